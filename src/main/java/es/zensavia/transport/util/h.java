package es.zensavia.transport.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Признак ошибки сертификата, общий для процесса
 */
public final class h {
    private static final Logger LOG = LoggerFactory.getLogger(h.class);
    private static final h INSTANCE = new h();
    private volatile boolean error;
    private volatile String message;
    private volatile String source;

    private h() {
    }

    public static h a() {
        return INSTANCE;
    }

    /**
     * @return true, если ошибка сертификата выставлена
     */
    public boolean b() {
        return error;
    }

    /**
     * Выставить или снять ошибку сертификата
     * @param error true - выставить
     */
    public void a(boolean error) {
        this.error = error;
    }

    /**
     * Установить текст ошибки
     * @param message текст ошибки
     */
    public void a(String message) {
        this.message = message;
    }

    /**
     * Установить имя того, кто выставил или снял ошибку
     * @param source имя источника
     */
    public void b(String source) {
        this.source = source;
        LOG.info("{}: ошибка сертификата {} ({})", source, error ? "выставлена" : "снята", message);
    }
}
