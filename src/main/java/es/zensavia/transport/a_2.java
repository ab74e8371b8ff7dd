package es.zensavia.transport;

/**
 * Разбор цепочки исключений
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Получить исходную причину исключения
     * @param throwable исключение
     * @return последняя причина в цепочке
     */
    public static Throwable a(Throwable throwable) {
        Throwable cause = throwable;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }
}
