package es.zensavia.a;

/**
 * Проверка авторизации, которую передаёт вызывающая программа
 */
public interface a {

    /**
     * @return true, если отправка разрешена
     */
    boolean a();
}
