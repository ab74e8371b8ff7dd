package es.zensavia.transport.a;

/**
 * Реестр настроек, общий для процесса: настройки - системные свойства JVM
 */
public final class a {
    private static final a INSTANCE = new a();

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    /**
     * @param key имя настройки
     * @return true, если настройка задана
     */
    public boolean b(String key) {
        return System.getProperty(key) != null;
    }

    /**
     * @param key имя настройки
     * @return значение настройки или null
     */
    public String a(String key) {
        return System.getProperty(key);
    }

    /**
     * @param key имя настройки
     * @return значение настройки или null
     */
    public String getString(String key) {
        return a(key);
    }
}
