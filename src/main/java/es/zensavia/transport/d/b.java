/*
 * Holds one process-wide instance whose d() logs out of each configured AuthProvider among the
 * installed security providers, so the next token access has to log in again.
 */
package es.zensavia.transport.d;

import java.security.AuthProvider;
import java.security.Provider;
import java.security.Security;

import javax.security.auth.login.LoginException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Сессия работы с токеном, общая для процесса
 */
public final class b {
    private static final Logger LOG = LoggerFactory.getLogger(b.class);
    /**
     * Created eagerly when the class loads; the private constructor keeps a() returning this
     * single instance.
     */
    private static final b INSTANCE = new b();

    private b() {
    }

    public static b a() {
        return INSTANCE;
    }

    /**
     * Сбросить сессию: следующее обращение к токену снова выполнит вход
     */
    public void d() {
        for (Provider provider : Security.getProviders()) {
            if (provider instanceof AuthProvider && provider.isConfigured()) {
                try {
                    ((AuthProvider) provider).logout();
                    LOG.info("Выполнен выход из токена {}", provider.getName());
                } catch (LoginException e) {
                    // A failed logout is only logged as a warning, and the loop goes on to the
                    // remaining providers instead of throwing.
                    LOG.warn("Не удалось выйти из токена {}", provider.getName(), e);
                }
            }
        }
    }
}
