/*
 * Sends one file to a SOAP upload service in chunks, taking the bytes either from a
 * caller-supplied array or from a file in the configured out directory. The service first
 * registers the file and returns a token. The code then asks for the position already stored under
 * that token, sends chunks from there, marks the upload complete and deletes the local file after
 * that. createService builds the JAX-WS client and adds the user name, timeouts and optional HTTP
 * headers. A failure whose examined cause is a PKCS11Exception triggers one reset and one more
 * attempt. Many small static helpers forward their calls through lazily linked ConstantCallSites
 * whose targets bootstrap resolves from encoded strings, cached per index in CallSiteLinkage.
 */
package es.zensavia.a;

import es.zensavia.transport.a_2;
import es.zensavia.transport.util.h;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.math.BigInteger;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.xml.ws.BindingProvider;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.fendelia.services.dataexchange._2014._03.IUploadService;
import ru.fendelia.services.dataexchange._2014._03.IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage;
import ru.fendelia.services.dataexchange._2014._03.IUploadServiceAppendChunkSqlExceptionFaultFaultMessage;
import ru.fendelia.services.dataexchange._2014._03.IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage;
import ru.fendelia.services.dataexchange._2014._03.IUploadServiceGetFileLastPositionSqlExceptionFaultFaultMessage;
import ru.fendelia.services.dataexchange._2014._03.UploadService;

import sun.security.pkcs11.wrapper.PKCS11Exception;

/**
 * Сервис отправки файлов
 */
public class FileUploader {
    private static final Logger LOG = LoggerFactory.getLogger(FileUploader.class);
    /**
     * When null, createService returns the port without touching its request context, so no user
     * name, timeouts or extra HTTP headers are applied to any call.
     */
    private String username;
    /**
     * Optional gate checked in createService: when it is set, its a() must return true, or every
     * attempt to build a client ends in an IOException before a port is obtained.
     */
    private a authChecker;
    private File tempDir;
    /**
     * Used both as the size limit that bytesChunkEnd and fileChunkEnd receive and as the step by
     * which the send position moves after each chunk. Both loops read it on every pass.
     */
    private int chunkSize;
    /**
     * Sent as the ExtraValue HTTP header, but only when it is neither null nor empty and a user
     * name is set.
     */
    private String extraValue;
    /**
     * Gates the ClientId HTTP header. Because its setter only ever sets it, once enabled it stays
     * enabled for this instance.
     */
    private boolean includeFirstKey;
    /**
     * Written into the caller's header map under ClientId at the start of every attempt, which
     * makes it one source of the ClientId HTTP header that createService may add.
     */
    private String clientId;
    /**
     * Gates the ExtraKey HTTP header. Its value comes only from the caller's header map, because
     * nothing in this class writes that key.
     */
    private boolean includeSecondKey;

    public FileUploader() {
        this.tempDir = FileUtils.getTempDirectory();
        // The default chunk is 16381 bytes, so a 40000-byte payload is sent in three appendChunk
        // calls, starting at offsets 0, 16381 and 32762.
        this.chunkSize = 16381;
    }

    public final void setAuthChecker(a authChecker) {
        // Passing null turns the authorization gate in createService off.
        this.authChecker = authChecker;
    }

    /**
     * Установить директорию для хранения временных файлов
     * @param tempDir директория для хранения временных файлов
     */
    public final void setTempDir(File tempDir) {
        this.tempDir = tempDir;
    }

    /**
     * Получить директорию для хранения временных файлов
     * @return директорию для хранения временных файлов
     */
    public final File getTempDir() {
        return tempDir;
    }

    /**
     * Установить максимальный размер пакета передачи файла
     * @param chunkSize размер пакета в байтах
     */
    public final void setChunkSize(int chunkSize) {
        // The value is not range-checked here, and both transfer loops pick it up on their next
        // pass.
        this.chunkSize = chunkSize;
    }

    public final void setExtraValue(String extraValue) {
        // A null or empty value means no ExtraValue header, because createService tests it with
        // StringUtils.isNotEmpty.
        this.extraValue = extraValue;
    }

    // Значение параметра не используется: флаг только включается
    public final void setIncludeFirstKey(boolean includeFirstKey) {
        this.includeFirstKey = true;
    }

    public final void setClientId(String clientId) {
        // With null, the caller's header map is not modified, and any ClientId header then depends
        // on what the caller put in the map.
        this.clientId = clientId;
    }

    // Значение параметра не используется: флаг только включается
    public final void setIncludeSecondKey(boolean includeSecondKey) {
        this.includeSecondKey = true;
    }

    public final void setUsername(String username) {
        // Setting a user name is what enables all request-context settings in createService:
        // credentials, both timeouts and the optional headers.
        this.username = username;
    }

    /**
     * Runs the full register, send and complete sequence inside a loop. The loop leaves through
     * the break on success or by throwing IOException. Because retryOnError is cleared before the
     * only repeat, there are at most two passes.
     */
    private void uploadWithRetry(String fileName, String facadeSvc, byte[] data, Map<String, String> headers, boolean retryOnError) throws IOException {
        while (true) {
            // A new value from h.a() is taken on every pass. Its b() result decides whether the
            // failure branch or the success branch below updates it with a(...) and
            // b(certErrorSource).
            h certError = h.a();
            // Computed through the combine link. The first call links call-site cell 0 and later
            // calls reuse it, so this value is built the same way on each pass.
            String certErrorSource = combine("Отправка файлов", ": сертификат");
            try {
                // This writes into the caller's map, so that map must be mutable. An unmodifiable
                // map makes put throw, and that exception is caught below and rethrown as
                // IOException without a retry.
                if (clientId != null) {
                    headers.put("ClientId", clientId);
                }

                LOG.info("Отправка файла {} в сервис {}", fileName, facadeSvc);

                // A new client is built on each attempt, so a retry also repeats the WSDL lookup,
                // the authorization check and the request-context setup.
                IUploadService service = createService(headers);

                // The first argument is built by passing a new StringBuilder and fileName to
                // appendName, then passing the result with ".upload" to appendSuffix, and finally
                // turning it into a String with toText. The returned token identifies the upload
                // in every later service call.
                String token = service.registerFile(toText(appendSuffix(appendName(new StringBuilder(), fileName), ".upload")), fileName, facadeSvc);

                LOG.debug("Файл зарегистрирован под идентификатором {}: {}", token, fileName);

                // Stays null on the byte-array path, so only a file read from the out directory is
                // ever deleted.
                File sentFile = null;
                // Non-null data takes priority even if a file of the same name exists in the out
                // directory.
                if (data != null) {
                    appendBytes(token, service, data);
                } else {
                    sentFile = appendFile(token, service, fileName);
                }
                // Called after the chunk loop even when the loop sent nothing, for example when
                // the service already reports a position at or past the end of the data.
                service.markAsCompleted(token);
                // Локальный файл удаляется только после подтверждения сервером
                if (sentFile != null) {
                    deleteFile(sentFile);
                }

                LOG.debug("Передача файла {} завершена", token);

                // The mirror of the failure branch: a state set by an earlier failed pass is
                // switched back with a(false) and tagged with the same source text.
                if (certError.b()) {
                    certError.a(false);
                    certError.b(certErrorSource);
                }
                // This is the only way out of the loop without an exception.
                break;
            } catch (Exception e) {
                LOG.error("Ошибка при отправке файла", e);
                // Only the Throwable returned by a_2.a(e) is type-tested; the original exception e
                // is what gets wrapped if the upload gives up.
                Throwable throwable = a_2.a(e);
                // A retry needs both that retrying is still allowed and that the tested Throwable
                // is a PKCS11Exception. Every other failure, and a second PKCS11Exception, goes to
                // the else branch.
                if (retryOnError && throwable instanceof PKCS11Exception) {
                    // The state is updated with a(true), the error text and the source only when
                    // b() does not already report it, so repeated failures do not overwrite the
                    // first message.
                    if (!certError.b()) {
                        certError.a(true);
                        certError.a(errorText(e));
                        certError.b(certErrorSource);
                    }
                    LOG.warn("Ошибка токена: сессия будет сброшена, отправка повторится");
                    // This call chain runs between the two log lines and before the loop repeats
                    // with a new client.
                    es.zensavia.transport.d.b.a().d();
                    LOG.info("Сессия токена сброшена, повторная отправка");
                    // Clearing the flag limits the method to one retry. A second PKCS11Exception
                    // on the next pass is wrapped and thrown.
                    retryOnError = false;
                } else {
                    // Wrapping keeps the service fault or runtime exception as the cause, so
                    // callers see a single checked exception type.
                    throw new IOException(e);
                }
            }
        }
    }

    /**
     * Отправить файл
     *
     * @param fileName имя файла
     * @param facadeSvc имя сервиса, куда будет передаваться файл
     * @param data данные для отправки; если null, файл читается с диска
     * @param headers заголовки сообщения
     *
     * @throws IOException в случае если возникли проблемы при передаче файла
     */
    public final void upload(String fileName, String facadeSvc, byte[] data, Map<String, String> headers) throws IOException {
        // Every public upload allows exactly one retry after a PKCS11Exception.
        uploadWithRetry(fileName, facadeSvc, data, headers, true);
    }

    /**
     * Streams an in-memory array to the service, starting at the position the service already
     * reports for the token rather than at zero.
     */
    private void appendBytes(String token, IUploadService service, byte[] data) throws
            IOException, 
            IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage, 
            IUploadServiceGetFileLastPositionSqlExceptionFaultFaultMessage, 
            IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage, 
            IUploadServiceAppendChunkSqlExceptionFaultFaultMessage {

        int totalLength = data.length;
        // Asked once, before the loop. The chunk offsets that follow are computed locally from
        // this starting point.
        BigInteger start = service.getFileLastPosition(token);
        LOG.debug("Файл {}: всего байт {}, на сервере уже {}", token, boxBytesTotal(totalLength), start);
        // bytesStart turns the service's BigInteger position into the int used as the array
        // offset.
        int pos = bytesStart(start);
        // A stored position past the end is only logged: the while loop below does not run, and
        // the caller still marks the upload complete.
        if (pos > totalLength) {
            LOG.debug("Позиция на сервере {} больше размера данных {}", start, boxBytesTotalExceeded(totalLength));
        }

        // Trace with 40000 bytes, a starting position of 0 and chunkSize 16381: pos takes the
        // values 0, 16381 and 32762, then reaches 49143, which is at least 40000, so the loop
        // stops after three chunks.
        while (pos < totalLength) {
            // pos + chunkSize and the total length are given to bytesChunkEnd, and its result is
            // used as the exclusive end of this chunk.
            int endPos = bytesChunkEnd(pos + chunkSize, totalLength);
            int length = endPos - pos;
            // A new array sized by the computed length is made for each chunk and handed to
            // appendChunk.
            byte[] currentChunk = new byte[length];
            // Called with the data array, pos, the new array, 0 and length, in that order.
            copyChunk(data, pos, currentChunk, 0, length);
            // The int offsets widen to long for bytesFromPosition and bytesToPosition, and the
            // resulting BigIntegers give the chunk's start and end to appendChunk.
            service.appendChunk(token, bytesFromPosition(pos), bytesToPosition(endPos), currentChunk);
            
            LOG.debug("Файл {}: передан пакет {} - {}", token, boxBytesFrom(pos), boxBytesTo(endPos));

            // The position always moves by the configured chunk size, not by the length just sent.
            pos += chunkSize;
        }
    }

    /**
     * Sends a file from the out directory in the same chunked, resumable way as appendBytes and
     * returns that file so the caller can delete it after completion.
     */
    private File appendFile(String token, IUploadService service, String fileName) throws
            IOException, 
            IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage, 
            IUploadServiceGetFileLastPositionSqlExceptionFaultFaultMessage, 
            IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage, 
            IUploadServiceAppendChunkSqlExceptionFaultFaultMessage {
            
        File outDir;
        // The out directory comes from the "out.dir" setting when registry.b reports it present,
        // otherwise from an "out" folder under the "work.dir" setting.
        es.zensavia.transport.a.a registry = es.zensavia.transport.a.a.a();
        if (registry.b("out.dir")) {
            outDir = new File(registry.a("out.dir"));
        } else {
            outDir = new File(registry.getString("work.dir"), "out");
        }
        // fileName is resolved relative to the out directory, so it may carry a relative sub-path.
        File file = new File(outDir, fileName);
        // The length is taken once, before any reading, and all loop bounds use this value.
        long totalLength = fileLength(file);
        BigInteger start = service.getFileLastPosition(token);
        LOG.debug("Файл {}: всего байт {}, на сервере уже {}", token, boxFileTotal(totalLength), start);
        // fileStart turns the service's BigInteger position into the long starting offset.
        long pos = fileStart(start);
        
        // As in appendBytes, a position past the end is only logged, no chunk is read, and the
        // caller still completes the upload.
        if (pos > totalLength) {
            LOG.debug("Позиция на сервере {} больше размера файла {}", start, boxFileTotalExceeded(totalLength));
        }

        // Try-with-resources closes the stream before the file is returned. That order matters
        // because the caller deletes the file next, and some platforms refuse to delete a file
        // that is still open.
        try (FileInputStream fis = new FileInputStream(file)) {
            // skipTo receives the stream and the starting position before the first chunk is read.
            skipTo(fis, pos);

            while (pos < totalLength) {
                // fileChunkEnd receives pos + chunkSize and the total length, and its result is
                // used as the exclusive end of this chunk.
                long endPos = fileChunkEnd(pos + chunkSize, totalLength);
                // The difference is cast to int because a Java array length must be an int.
                int length = (int) (endPos - pos);
                byte[] currentChunk = new byte[length];
                // readChunk receives the stream and the new array. The array's length decides how
                // many bytes this chunk carries to appendChunk.
                readChunk(fis, currentChunk);
                service.appendChunk(token, fileFromPosition(pos), fileToPosition(endPos), currentChunk);
                
                LOG.debug("Файл {}: передан пакет {} - {} из {}", token, boxFileFrom(pos), boxFileTo(endPos), boxFileLength(totalLength));
                // As in appendBytes, the step is the configured chunk size, so chunk starts are
                // pos, pos + chunkSize, and so on.
                pos += chunkSize;
            }
        }
        // Returned only after the whole loop and the stream close have finished, so an exception
        // from any chunk leaves the file in place.
        return file;
    }

    /**
     * Создать клиент сервиса загрузки по указанным заголовкам
     *
     * @param headers базовые заголовки
     * @return клиент доступа к сервису
     */
    public final IUploadService createService(Map<String, String> headers) throws IOException {
        // The WSDL location is obtained by passing this class and the resource path to
        // serviceResource. The client is always built from that bundled description.
        final URL address = serviceResource(FileUploader.class, "/wsdl/DataExchange.UploadService_1.wsdl");
        // The trace text is composed before LOG.trace is called, so it is built on every call
        // whatever the log level.
        LOG.trace(builderText(appendAddress(new StringBuilder("Адрес описания сервиса: "), address)));

        // The service object is created before the authorization check, so the WSDL is processed
        // even when the check then refuses the send.
        UploadService service = new UploadService(address);

        // A null checker skips the check. Otherwise a false result from a() stops client creation
        // with an IOException, which uploadWithRetry catches and wraps again.
        if (authChecker != null && !authChecker.a()) {
            throw new IOException("Отправка запрещена: проверка авторизации не пройдена");
        }

        // servicePort turns the service object into the typed port used for all upload calls.
        IUploadService serviceProxy = servicePort(service);
        if (username != null) {
            LOG.debug("Пользователь сервиса: {}", username);
            // JAX-WS port proxies implement BindingProvider, which gives access to the per-port
            // request context.
            BindingProvider provider = (BindingProvider) serviceProxy;
            Map<String, Object> ctx = provider.getRequestContext();
            // This key is the standard JAX-WS user-name property of BindingProvider.
            ctx.put("javax.xml.ws.security.auth.username", username);
            // The JAX-WS reference implementation reads these two properties as milliseconds; the
            // values come from passing 600000 and 300000 through boxRequestTimeout and
            // boxConnectTimeout, that is ten and five minutes if passed on unchanged.
            ctx.put("com.sun.xml.ws.request.timeout", boxRequestTimeout(600000));
            ctx.put("com.sun.xml.ws.connect.timeout", boxConnectTimeout(300000));
            // A new header map is built for each client, so headers from one upload never carry
            // over to another.
            Map<String, List<String>> httpHeaders = new HashMap<>();
            if (StringUtils.isNotEmpty(extraValue)) {
                LOG.info("Добавлен заголовок дополнительного значения");
                // The single value is wrapped into a List because JAX-WS HTTP headers map each
                // name to a list of values.
                httpHeaders.put("ExtraValue", extraValueList(extraValue));
            }
            // This key is filled from clientId at the start of each attempt when clientId is set;
            // otherwise it holds whatever the caller put there.
            String key = headers.get("ClientId");
            if (includeFirstKey && key != null) {
                LOG.info("Добавлен заголовок {}: {}", "ClientId", key);
                httpHeaders.put("ClientId", keyList(key));
            }
            // Only the keys ClientId and ExtraKey are read from the caller's map. No other entry
            // of that map reaches the HTTP request.
            String extraKey = headers.get("ExtraKey");
            if (includeSecondKey && extraKey != null) {
                LOG.debug("Добавлен заголовок {}: {}", "ExtraKey", extraKey);
                httpHeaders.put("ExtraKey", extraKeyList(extraKey));
            }

            // The headers property is set only when at least one header qualified.
            if (!httpHeaders.isEmpty()) {
                ctx.put("javax.xml.ws.http.request.headers", httpHeaders);
            }
        }

        // Without a user name this is the plain port with no request-context changes.
        return serviceProxy;
    }

    // Связывает точку вызова: расшифровывает класс, имя и дескриптор целевого метода
    private static Object bootstrap(Object lookup, Object keySource, Object methodType, Object source) {
        // The loop runs at most once: attempt is set to 2 at the start, and the continue in the
        // catch block re-tests the condition, which is then false. Any failure therefore ends in
        // BootstrapMethodError.
        int attempt = 0;
        while (attempt == 0) {
            MethodHandle mh;
            try {
                attempt = 2;
                int mixA = 0;
                int mixB = 0;
                int mixC = 0;
                int mixD = 0;
                // Four 32-bit key words are built from the first eight characters of keySource,
                // which is the call-site name passed by createCallSite. A shorter name throws
                // ArrayIndexOutOfBoundsException, and that too ends in BootstrapMethodError.
                int[] keyParts = new int[4];
                char[] keyChars;
                // A String is not a char[], so the cast throws ClassCastException and the catch
                // falls back to toCharArray.
                try {
                    keyChars = (char[]) keySource;
                } catch (Exception e) {
                    keyChars = ((String) keySource).toCharArray();
                }
                // Each key word packs two characters, the odd-index one in the high 16 bits. For
                // example, characters 'A' (0x41) and 'B' (0x42) at indexes 0 and 1 give
                // 0x00420041.
                keyParts[0] = keyChars[1] << 16 | keyChars[0];
                keyParts[1] = keyChars[3] << 16 | keyChars[2];
                keyParts[2] = keyChars[5] << 16 | keyChars[4];
                keyParts[3] = keyChars[7] << 16 | keyChars[6];
                char[] encryptedNameBytes;
                // For a String source, toCharArray returns a new array, so the in-place XOR below
                // leaves the string constant unchanged.
                try {
                    encryptedNameBytes = (char[]) source;
                } catch (Exception e) {
                    encryptedNameBytes = ((String) source).toCharArray();
                }
                int length = encryptedNameBytes.length;
                for (int index = 0; index < length; index++) {
                    // Every eight characters the four mixing words advance by 48 more rounds. They
                    // are never reset, so each block of eight depends on all the blocks before it.
                    if (index % 8 == 0) {
                        for (int round = 0; round <= 47; round++) {
                            // int arithmetic wraps on overflow and >> keeps the sign. The round
                            // index also selects the key word (round % 4) and is added to it, so
                            // all four key words feed every block.
                            mixB += mixA + (mixA << 6 ^ mixA >> 8) + (keyParts[round % 4] + round);
                            mixA += mixB + (mixB << 6 ^ mixB >> 8) + (keyParts[round % 4] + round);
                            mixD += mixC + (mixC << 6 ^ mixC >> 8) + (keyParts[round % 4] + round);
                            mixC += mixD + (mixD << 6 ^ mixD >> 8) + (keyParts[round % 4] + round);
                        }
                    }
                    // Positions 0 and 4 of each block take the high half of mixA, 1 and 5 the low
                    // half of mixB, 2 and 6 the high half of mixC, and 3 and 7 the low half of
                    // mixD. The char cast keeps the low 16 bits after the shift.
                    switch (index % 8) {
                        case 0:
                            encryptedNameBytes[index] = (char) (mixA >> 16 ^ encryptedNameBytes[index]);
                            break;
                        case 1:
                            encryptedNameBytes[index] = (char) (mixB ^ encryptedNameBytes[index]);
                            break;
                        case 2:
                            encryptedNameBytes[index] = (char) (mixC >> 16 ^ encryptedNameBytes[index]);
                            break;
                        case 3:
                            encryptedNameBytes[index] = (char) (mixD ^ encryptedNameBytes[index]);
                            break;
                        case 4:
                            encryptedNameBytes[index] = (char) (mixA >> 16 ^ encryptedNameBytes[index]);
                            break;
                        case 5:
                            encryptedNameBytes[index] = (char) (mixB ^ encryptedNameBytes[index]);
                            break;
                        case 6:
                            encryptedNameBytes[index] = (char) (mixC >> 16 ^ encryptedNameBytes[index]);
                            break;
                        case 7:
                            encryptedNameBytes[index] = (char) (mixD ^ encryptedNameBytes[index]);
                            break;
                        default:
                            break;
                    }
                }

                // Decoded layout: character 0 is a tag, character 1 is the class-name length, and
                // the class name starts at index 2. Class.forName with one argument uses this
                // class's own loader.
                Class<?> declaringClass = Class.forName(new String(encryptedNameBytes, 2, encryptedNameBytes[1]));
                MethodHandle found;
                // One tag value selects a static lookup, and every other value selects a virtual
                // one.
                switch (encryptedNameBytes[0]) {
                    case '\u00b8':
                        // The method-name length is at index n + 2, where n is the class-name
                        // length. For n = 10, the class name fills 2 to 11, the length sits at 12
                        // and the name starts at 13. If that length is 5, the descriptor runs from
                        // 18 to the end.
                        found = ((MethodHandles.Lookup) lookup).findStatic(declaringClass,
                                new String(encryptedNameBytes, encryptedNameBytes[1] + 3, encryptedNameBytes[encryptedNameBytes[1] + 2]),
                                MethodType.fromMethodDescriptorString(
                                        new String(encryptedNameBytes, encryptedNameBytes[1] + encryptedNameBytes[encryptedNameBytes[1] + 2] + 3,
                                                encryptedNameBytes.length - (encryptedNameBytes[1] + encryptedNameBytes[encryptedNameBytes[1] + 2] + 3)),
                                        FileUploader.class.getClassLoader()));
                        break;
                    default:
                        // A virtual handle takes the receiver as its first parameter, so the
                        // call-site type must start with a parameter for the receiver.
                        found = ((MethodHandles.Lookup) lookup).findVirtual(declaringClass,
                                new String(encryptedNameBytes, encryptedNameBytes[1] + 3, encryptedNameBytes[encryptedNameBytes[1] + 2]),
                                MethodType.fromMethodDescriptorString(
                                        new String(encryptedNameBytes, encryptedNameBytes[1] + encryptedNameBytes[encryptedNameBytes[1] + 2] + 3,
                                                encryptedNameBytes.length - (encryptedNameBytes[1] + encryptedNameBytes[encryptedNameBytes[1] + 2] + 3)),
                                        FileUploader.class.getClassLoader()));
                        break;
                }
                // asType adapts the found handle to the exact type the call site asked for, such
                // as Object parameters and a boxed or primitive return. An impossible conversion
                // throws and is turned into BootstrapMethodError.
                mh = found.asType((MethodType) methodType);
            } catch (Exception e) {
                continue;
            }
            // A ConstantCallSite never changes its target, so each decoded method is looked up
            // once per cell.
            return new ConstantCallSite(mh);
        }
        // Reached only when any step above threw.
        throw new BootstrapMethodError();
    }

    /**
     * The two arguments and the String result must match stringOfTwo exactly. The linked call site
     * is cached in cell 0.
     */
    private static String combine(Object a, Object b) {
        // A filled cell skips linking entirely, whether it holds a call site or a stored error.
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(0);
        if (linkage == null) {
          try {
            // createCallSite calls bootstrap with the lookup, the eight-character name, the
            // requested type and the encoded string, in that order. bootstrap uses the name as its
            // key.
            linkage = CallSiteLinkage.keep(0, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "PMmErojb", stringOfTwo(), "\u81c8\ua457\u8114\ua426\u8108\ua426\u8150\ua42b\u6a9c\u8293\u6a9a\u82d3\u6aae\u8289\u6a8f\u8294\ua5dd\u8416\ua5b5\u8412\ua5dc\u841f\ua5d0\u8410\ua49b\ue041\ua4a3\ue003\ua48e\ue01f\ua48e\ue046\u3c20\u85d1\u3c22\u85d7\u3c63\u85e3\u3c38\u85c2\ubcee\ud47d\ubce0\ud428\ubcae\ud45f\ubced\ud472\u56ac\u5553\u56f5\u555e\u56bb\u555c\u56bd\u551d\ub460\u7723\ub441\u773e\ub45d\u7730\ub408"), null);
          }
          catch (LinkageError e) {
            // A linkage failure is stored too, so every later call rethrows the same error instead
            // of trying to link again.
            linkage = CallSiteLinkage.keep(0, null, e);
          }
        }
        try {
          // Declaring the parameters as Object and casting to String gives invokeExact exactly the
          // type (Object,Object)String; any other static type would throw
          // WrongMethodTypeException.
          return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
          // Checked exceptions from the target leave through rethrowUnchecked without being
          // wrapped. The throw keyword only tells the compiler that this path never returns.
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Supplies the handle to bootstrap itself, looked up once and stored in cell 1, which every
     * other helper uses when it links its own cell.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(1);
        if (linkage == null) {
          try {
            // bootstrapType must match bootstrap's declared signature exactly, or findStatic fails
            // with NoSuchMethodException.
            linkage = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(FileUploader.class, "bootstrap", bootstrapType()), null);
          }
          catch (ReflectiveOperationException re) {
            // The reflective exception becomes a LinkageError so it can be cached like any other
            // linking failure.
            linkage = CallSiteLinkage.keep(1, null, CallSiteLinkage.toLinkageError(re));
          }
          catch (LinkageError le) {
            linkage = CallSiteLinkage.keep(1, null, le);
          }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        // Four Object parameters and an Object result, the same as bootstrap's declaration.
        Class<?>[] parameters = { Object.class, Object.class, Object.class, Object.class };

        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * The type (Object,Object)String, shared by combine at linking time and at invocation.
     */
    private static MethodType stringOfTwo() {
        Class<?>[] parameters = { Object.class, Object.class };

        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Produces the String given to registerFile as its first argument. The link is cached in cell
     * 2 and has the type (Object)String.
     */
    private static String toText(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(2);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(2, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "b2WnH4h6", stringOfOne(), "\u910f\u0b21\u91d3\u0b57\u91cf\u0b57\u9197\u0b5a\u7b48\u0736\u7b4e\u0776\u7b7a\u072c\u7b5b\u0731\u5ed0\u4912\u5efc\u4900\u5ed7\u4919\u5eda\u4910\uc01f\u4862\uc019\u4805\uc03e\u481e\uc01f\u4803\uac21\u5a8b\uac67\u5ac5\uac03\u5a86\uac2e\u5a9a\u6a6d\u50ee\u6a60\u50a0\u6a62\u50a6\u6a23\u5092\u9e5b\u2c6e\u9e46\u2c72\u9e48\u2c27"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(2, null, e);
          }
        }
        try {
          return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (Object)String, used by toText, errorText and builderText.
     */
    private static MethodType stringOfOne() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Receives the StringBuilder from appendName together with ".upload" and returns a
     * StringBuilder. The link is cached in cell 3.
     */
    private static StringBuilder appendSuffix(Object a, Object b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(3);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(3, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "6DgWjur7", builderOfTwo(), "\ua324\u49c4\ua3f8\u49b2\ua3e4\u49b2\ua3bc\u49bf\u4fdf\u13be\u4fd9\u13fe\u4fed\u13a4\u4fcc\u13b9\uf0a0\uceff\uf08c\uceed\uf0a7\ucef4\uf0aa\ucefd\u9409\u758a\u941a\u75fc\u940b\u75e9\u9415\u75e8\u45b6\ue6d1\u45f4\ue6fc\u45e8\ue6fc\u45b1\ue6f1\u1aa2\ufab5\u1aa4\ufaf4\u1a90\ufaaf\u1ab1\ufab2\ubd5d\ud849\ubd08\ud807\ubd7f\ud844\ubd52\ud858\u7f469\u7f4bw\u7f49q\u7f08E\u1e8a\u6a7e\u1e97\u6a62\u1e99\u6a4e\u1e8b\u6a65\u770d\uace8\u7704\uacfe\u775a"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(3, null, e);
          }
        }
        try {
          return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (Object,Object)StringBuilder, shared by appendSuffix, appendName and appendAddress.
     */
    private static MethodType builderOfTwo() {
        Class<?>[] parameters = { Object.class, Object.class };

        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Receives a new StringBuilder and the file name while the registerFile argument is built. The
     * link is cached in cell 4.
     */
    private static StringBuilder appendName(Object a, Object b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(4);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(4, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "TXFkzMUR", builderOfTwo(), "\u0e8e\uc3b8\u0e52\uc3ce\u0e4e\uc3ce\u0e16\uc3c3\uc9f5\u9b2c\uc9f3\u9b6c\uc9c7\u9b36\uc9e6\u9b2b\u813f\u8369\u8113\u837b\u8138\u8362\u8135\u836b\u74ff\u6ab3\u74ec\u6ac5\u74fd\u6ad0\u74e3\u6ad1\uc43e\u1e04\uc47c\u1e29\uc460\u1e29\uc439\u1e24\ue874\uffd5\ue872\uff94\ue846\uffcf\ue867\uffd2\ubfaf\uf5ee\ubffa\uf5a0\ubf8d\uf5e3\ubfa0\uf5ff\u4025\u5cd1\u4028\u5c9f\u402a\u5c99\u406b\u5cad\u2071\u244c\u206c\u2450\u2062\u247c\u2070\u2457\uf1c2\ud1bc\uf1cb\ud1aa\uf195"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(4, null, e);
          }
        }
        try {
          return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Turns the caught exception into the text that uploadWithRetry passes to certError.a on the
     * first PKCS11Exception. The link is cached in cell 5.
     */
    private static String errorText(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(5);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(5, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "MgtYJtLS", stringOfOne(), "\uf919\u5351\uf9c5\u5323\uf9d9\u5323\uf981\u532e\udf3d\ud123\udf3b\ud163\udf08\ud125\udf2e\ud122\ua5f4\u36b8\ua5e1\u36b5\ua5e6\u36d3\ua5e4\u36bc\u8cd9\u7f4f\u8cc8\u7f71\u8cde\u7f63\u8cca\u7f67\u7d96\u030f\u7df2\u034c\u7ddf\u0350\u7ddf\u0309\u7dac\ud825\u7dae\ud823\u7def\ud817\u7db4\ud836\u1848\u0d20\u1846\u0d75"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(5, null, e);
          }
        }
        try {
          return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Produces the boxed total given to the first debug line in appendBytes. The link is cached in
     * cell 6 and has the type (int)Integer.
     */
    private static Integer boxBytesTotal(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(6);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(6, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "1UQU4PJL", integerOfInt(), "\u06e1\u6fda\u0633\u6faa\u062f\u6faa\u0677\u6fa7\ubab4\u3e0f\ubab2\u3e4f\uba9c\u3e0f\ubaa1\u3e04\ubc28\uf3ec\ubc3d\uf38e\ubc39\uf3e8\ubc23\uf3fc\u08a7\uf9bd\u08a4\uf9da\u088b\uf9db\u088e\uf998\u7eb4\ubdb4\u7eb4\ubded\u7eb9\ubda3\u7ebb\ubda5\uc40c\u7525\uc44d\u7518\uc446\u750b\uc446\u751e\u7f3e"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(6, null, e);
          }
        }
        try {
          return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (int)Integer. The int argument is not boxed by the caller, so the parameter stays
     * primitive to match invokeExact.
     */
    private static MethodType integerOfInt() {
        Class<?>[] parameters = { Integer.TYPE };

        return MethodType.methodType(Integer.class, parameters);
    }

    /**
     * Turns the service's BigInteger position into the int start offset for appendBytes. The link
     * is cached in cell 7.
     */
    private static int bytesStart(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(7);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(7, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "CAQAuGTN", intOfObject(), "\u87fd\u1bf4\u8721\u1b81\u873d\u1b81\u8765\u1b8d\u1dd0\u56d3\u1dd9\u5689\u1df3\u56ce\u1dd6\u56ee\ub6b7\ucc89\ub6bc\ucc9a\ub6bc\ucc8f\ub6d1\ucc94\uae09\u8ba8\uae31\u8bbd\uae0b\u8ba9\uae02\u8bf4\u31f4\ubbdc"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(7, null, e);
          }
        }
        try {
          return (int) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (Object)int. The cast to int at the call keeps the return primitive, as invokeExact
     * requires.
     */
    private static MethodType intOfObject() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Boxes the total for the debug line logged when the stored position exceeds the array length.
     * The link is cached in cell 8.
     */
    private static Integer boxBytesTotalExceeded(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(8);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(8, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "9D5yW72q", integerOfInt(), "\u1754\u8609\u1786\u8679\u179a\u8679\u17c2\u8674\ued18\u0f65\ued1e\u0f25\ued30\u0f65\ued0d\u0f6e\u4adf\u01df\u4aca\u01bd\u4ace\u01db\u4ad4\u01cf\uf57e\u6870\uf57d\u6817\uf552\u6816\uf557\u6855\u5a84\u8144\u5a84\u811d\u5a89\u8153\u5a8b\u8155\uaa92\u3b39\uaad3\u3b04\uaad8\u3b17\uaad8\u3b02\ud960"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(8, null, e);
          }
        }
        try {
          return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Returns the exclusive end offset of each array chunk from pos + chunkSize and the total
     * length. The link is cached in cell 9.
     */
    private static int bytesChunkEnd(int a, int b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(9);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(9, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "DvJ2hrGw", intOfTwoInts(), "\u5ca9\ufd33\u5c7b\ufd5c\u5c67\ufd5c\u5c3f\ufd51\u9c9d\u2257\u9c9b\u2217\u9cb1\u2258\u9c88\u2251\ub3c1\u7d9f\ub3ab\u7d9c\ub3ea\u7dbb\ub38b\u7ddb\u7b1d"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(9, null, e);
          }
        }
        try {
          return (int) ((CallSite) linkage.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (int,int)int, for bytesChunkEnd.
     */
    private static MethodType intOfTwoInts() {
        Class<?>[] parameters = { Integer.TYPE, Integer.TYPE };

        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Fills each new chunk array before appendChunk is called. Being void, the call at invocation
     * has no cast, which matches the void return of voidOfFive. The link is cached in cell 10.
     */
    private static void copyChunk(Object source, int sourcePos, Object target, int targetPos, int length) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(10);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(10, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "1Bz5vEyZ", voidOfFive(), "\ub557\u714d\ub585\u713c\ub599\u713c\ub5c1\u7131\u22e8\uc20a\u22ee\uc24a\u22da\uc21d\u22fa\uc210\u0c3c\u0ba8\u0c50\u0ba4\u0c2b\u0bb7\u0c38\u0bbc\uf04f\u5271\uf05c\u5267\uf004\u5252\uf046\u527f\u0184\ucf86\u01dd\ucf8b\u0193\ucf89\u0195\ucfc8\u69a8\ud473\u698d\ud474\u6984\ud465\u69dc\ud458\u0331\ud9a4\u031c\ud9b8\u031c\ud9e1\u0311\ud9af\u5f78\ufc2c\u5f39\ufc04\u5f74\ufc21\u5f73\ufc28\u53de\u498d\u53e3\u49ff\u5383\u49e0"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(10, null, e);
          }
        }
        try {
          ((CallSite) linkage.get()).getTarget().invokeExact(source, sourcePos, target, targetPos, length);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Two Object and three int parameters with a void return, in the argument order that copyChunk
     * uses.
     */
    private static MethodType voidOfFive() {
        Class<?>[] parameters = { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE };

        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Turns a chunk's start offset into the BigInteger that appendChunk expects. appendBytes
     * passes an int, which widens to long at the call. The link is cached in cell 11.
     */
    private static BigInteger bytesFromPosition(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(11);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(11, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "lJWssWlt", bigIntegerOfLong(), "\u8540\ud7f5\u8592\ud780\u858e\ud780\u85d6\ud78c\u1ee4\uf065\u1eed\uf03f\u1ec7\uf078\u1ee2\uf058\u3ef4\ub01c\u3eff\ub00f\u3eff\ub01a\u3e9d\ub01e\u6ea7\ub12f\u6eb3\ub126\u6e89\ub125\u6eee\ub109\ud218\u65dd\ud25b\u65f0\ud247\u65f0\ud21e\u65fc\ub101\u8b2c\ub108\u8b77\ub122\u8b31\ub107\u8b11\u045a\u3d12\u0451\u3d01\u0451\u3d14\u040f"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(11, null, e);
          }
        }
        try {
          return (BigInteger) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (long)BigInteger, shared by the four position helpers.
     */
    private static MethodType bigIntegerOfLong() {
        Class<?>[] parameters = { Long.TYPE };

        return MethodType.methodType(BigInteger.class, parameters);
    }

    /**
     * Turns a chunk's end offset into a BigInteger for appendChunk. The link is cached in cell 12.
     */
    private static BigInteger bytesToPosition(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(12);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(12, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "M8gT8uqW", bigIntegerOfLong(), "\ubaff\uea5f\uba2d\uea2a\uba31\uea2a\uba69\uea26\u1ce6\ua0b9\u1cef\ua0e3\u1cc5\ua0a4\u1ce0\ua084\uf810\u6998\uf81b\u698b\uf81b\u699e\uf879\u699a\ua46f\u8fb8\ua47b\u8fb1\ua441\u8fb2\ua426\u8f9e\uace1\ua0b2\uaca2\ua09f\uacbe\ua09f\uace7\ua093\uee1d\u1475\uee14\u142e\uee3e\u1468\uee1b\u1448\u0bbb\ub42e\u0bb0\ub43d\u0bb0\ub428\u0bee"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(12, null, e);
          }
        }
        try {
          return (BigInteger) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Boxes a chunk start for the per-chunk debug line in appendBytes. The link is cached in cell
     * 13.
     */
    private static Integer boxBytesFrom(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(13);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(13, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "E3wCOpDO", integerOfInt(), "\udeda\ud957\ude08\ud927\ude14\ud927\ude4c\ud92a\u9056\u7b47\u9050\u7b07\u907e\u7b47\u9043\u7b4c\uc480\u6b22\uc495\u6b40\uc491\u6b26\uc48b\u6b32\ube01\u1ee8\ube02\u1e8f\ube2d\u1e8e\ube28\u1ecd\u82c3\u5246\u82c3\u521f\u82ce\u5251\u82cc\u5257\udfd2\u46ed\udf93\u46d0\udf98\u46c3\udf98\u46d6\u65c1"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(13, null, e);
          }
        }
        try {
          return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Boxes a chunk end for the same debug line. The link is cached in cell 14.
     */
    private static Integer boxBytesTo(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(14);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(14, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "8sZ8wv5m", integerOfInt(), "\u44b3\uf540\u4461\uf530\u447d\uf530\u4425\uf53d\ub20b\u3a80\ub20d\u3ac0\ub223\u3a80\ub21e\u3a8b\uba3f\u526a\uba2a\u5208\uba2e\u526e\uba34\u527a\ue7dd\u3a4c\ue7de\u3a2b\ue7f1\u3a2a\ue7f4\u3a69\u9412\u37fa\u9412\u37a3\u941f\u37ed\u941d\u37eb\uc63a\u63f5\uc67b\u63c8\uc670\u63db\uc670\u63ce\ud88a"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(14, null, e);
          }
        }
        try {
          return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Gives the file length that bounds the appendFile loop. The link is cached in cell 15 and has
     * the type (Object)long.
     */
    private static long fileLength(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(15);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(15, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "lPFTzghh", longOfObject(), "\ub75a\uc9e3\ub786\uc98e\ub79a\uc98e\ub7c2\uc986\uf44c\ud77d\uf465\ud73a\uf44f\ud736\uf425\ud73f\ue7a9\u18d4\ue7ab\u18ce\ue7a4\u1892\ue7e5\u18f0"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(15, null, e);
          }
        }
        try {
          return (long) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (Object)long, for fileLength and fileStart.
     */
    private static MethodType longOfObject() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(Long.TYPE, parameters);
    }

    /**
     * The type (long)Long, for the file-path logging helpers.
     */
    private static MethodType boxedLongOfLong() {
        Class<?>[] parameters = { Long.TYPE };

        return MethodType.methodType(Long.class, parameters);
    }

    /**
     * Boxes the file length for the first debug line in appendFile. The link is cached in cell 16.
     */
    private static Long boxFileTotal(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(16);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(16, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "qAEJVPWr", boxedLongOfLong(), "\u215c\u97aa\u218e\u97c5\u2192\u97c5\u21ca\u97c8\u8419\ue71a\u841f\ue75a\u8434\ue71b\u8416\ue713\uaceb\ua549\uac8d\ua553\uac99\ua55a\uaca3\ua559\u0280\ue11d\u0281\ue11b\u02c2\ue136\u02de\ue136\u2831\u1229\u287f\u122b\u2879\u126a\u2852\u122a\ue215\ub219\ue240"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(16, null, e);
          }
        }
        try {
          return (Long) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Turns the service's BigInteger position into the long start offset for appendFile. The link
     * is cached in cell 17.
     */
    private static long fileStart(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(17);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(17, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "Pii95i4x", longOfObject(), "\u33c3\u1b8f\u331f\u1bfa\u3303\u1bfa\u335b\u1bf6\ua1eb\u774f\ua1e2\u7715\ua1c8\u7752\ua1ed\u7772\ufaf3\u4ac9\ufaf8\u4ada\ufaf8\u4acf\ufa94\u4ad1\u2b17\u34fa\u2b1f\u34c2\u2b19\u34f8\u2b0d\u34f1\ud04d\u9909\ud02f"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(17, null, e);
          }
        }
        try {
          return (long) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Boxes the file length for the debug line logged when the stored position exceeds it. The
     * link is cached in cell 18.
     */
    private static Long boxFileTotalExceeded(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(18);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(18, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "bjK2peLZ", boxedLongOfLong(), "\ufdb0\u910a\ufd62\u9165\ufd7e\u9165\ufd26\u9168\u3d86\u12c6\u3d80\u1286\u3dab\u12c7\u3d89\u12cf\ub2c3\u228b\ub2a5\u2291\ub2b1\u2298\ub28b\u229b\u1cb4\uf1ef\u1cb5\uf1e9\u1cf6\uf1c4\u1cea\uf1c4\u56d4\u20f6\u569a\u20f4\u569c\u20b5\u56b7\u20f5\u8f81\u2c1e\u8fd4"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(18, null, e);
          }
        }
        try {
          return (Long) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Called once per file with the open stream and the starting position, before the first chunk
     * is read. The link is cached in cell 19 and has the type (Object,long)long.
     */
    private static long skipTo(Object stream, long b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(19);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(19, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "oGfnKdu1", longOfObjectLong(), "\uaec8\u441a\uae14\u446c\uae08\u446c\uae50\u4464\ua48d\u84fd\ua4a4\u84ba\ua48e\u84b6\ua4ab\u84bd\u5a77\u9cd5\u5a73\u9cf3\u5a73\u9cd2\u5a62\u9cc1\u3ead\u1b77\u3eb3\u1b18\u3ea9\u1b03\u3ee8\u1b39\ue9fc\u80b6"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(19, null, e);
          }
        }
        try {
          return (long) ((CallSite) linkage.get()).getTarget().invokeExact(stream, b);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (Object,long)long, for skipTo.
     */
    private static MethodType longOfObjectLong() {
        Class<?>[] parameters = { Object.class, Long.TYPE };

        return MethodType.methodType(Long.TYPE, parameters);
    }

    /**
     * The type (long,long)long, for fileChunkEnd.
     */
    private static MethodType longOfTwoLongs() {
        Class<?>[] parameters = { Long.TYPE, Long.TYPE };

        return MethodType.methodType(Long.TYPE, parameters);
    }

    /**
     * Returns the exclusive end of each file chunk from pos + chunkSize and the file length. The
     * link is cached in cell 20.
     */
    private static long fileChunkEnd(long a, long b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(20);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(20, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "kP8f43n2", longOfTwoLongs(), "\uae19\u32c3\uaecb\u32ac\uaed7\u32ac\uae8f\u32a1\u13a0\uc879\u13a6\uc839\u138c\uc876\u13b5\uc87f\u13ba\uc6f1\u13d0\uc6f2\u1391\uc6d6\u13f3\uc6b5\ued18"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(20, null, e);
          }
        }
        try {
          return (long) ((CallSite) linkage.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Gets the stream and the new chunk array for every chunk of the file. The link is cached in
     * cell 21 and has the type (Object,byte[])int.
     */
    private static int readChunk(Object a, byte[] b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(21);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(21, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "PqJkRTxH", intOfObjectBytes(), "\u85c1\uca8c\u851d\ucafa\u8501\ucafa\u8559\ucaf2\ud40b\uc577\ud422\uc530\ud408\uc53c\ud42d\uc537\u3f10\uc7e4\u3f14\uc7c2\u3f14\uc7e3\u3f05\uc7f0\u6709\u8570\u6716\u8511\u6705\u8510\u674c\u852f\u7e0e\uff0d\u7e05"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(21, null, e);
          }
        }
        try {
          return (int) ((CallSite) linkage.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * byte[] stays as an exact parameter type here, unlike the Object parameters elsewhere,
     * because readChunk declares its second parameter as byte[].
     */
    private static MethodType intOfObjectBytes() {
        Class<?>[] parameters = { Object.class, byte[].class };

        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Turns a file chunk's start into a BigInteger for appendChunk. The link is cached in cell 22.
     */
    private static BigInteger fileFromPosition(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(22);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(22, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "nyQQkJBh", bigIntegerOfLong(), "\ud16f\u8b65\ud1bd\u8b10\ud1a1\u8b10\ud1f9\u8b1c\uc557\u1b66\uc55e\u1b3c\uc574\u1b7b\uc551\u1b5b\u90ea\u2401\u90e1\u2412\u90e1\u2407\u9083\u2403\u581f\u5faa\u580b\u5fa3\u5831\u5fa0\u5856\u5f8c\ud35c\u9f84\ud31f\u9fa9\ud303\u9fa9\ud35a\u9fa5\u6d03\uf84b\u6d0a\uf810\u6d20\uf856\u6d05\uf876\ua1ad\u9e2e\ua1a6\u9e3d\ua1a6\u9e28\ua1f8"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(22, null, e);
          }
        }
        try {
          return (BigInteger) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Turns a file chunk's end into a BigInteger for appendChunk. The link is cached in cell 23.
     */
    private static BigInteger fileToPosition(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(23);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(23, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "awWydAtN", bigIntegerOfLong(), "\u9bd3\u8038\u9b01\u804d\u9b1d\u804d\u9b45\u8041\u114e\ub905\u1147\ub95f\u116d\ub918\u1148\ub938\u5cb6\u63f3\u5cbd\u63e0\u5cbd\u63f5\u5cdf\u63f1\ue350\ufeb8\ue344\ufeb1\ue37e\ufeb2\ue319\ufe9e\udd19\uf070\udd5a\uf05d\udd46\uf05d\udd1f\uf051\u3d61\u2f41\u3d68\u2f1a\u3d42\u2f5c\u3d67\u2f7c\uc797\ud52d\uc79c\ud53e\uc79c\ud52b\uc7c2"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(23, null, e);
          }
        }
        try {
          return (BigInteger) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Boxes a file chunk start for the per-chunk debug line. The link is cached in cell 24.
     */
    private static Long boxFileFrom(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(24);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(24, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "TspNqut8", boxedLongOfLong(), "\u18b2\u1ec9\u1860\u1ea6\u187c\u1ea6\u1824\u1eab\u26ab\u2fe4\u26ad\u2fa4\u2686\u2fe5\u26a4\u2fed\u6351\uc161\u6337\uc17b\u6323\uc172\u6319\uc171\u55e1\u0701\u55e0\u0707\u55a3\u072a\u55bf\u072a\u4356\u72c7\u4318\u72c5\u431e\u7284\u4335\u72c4\u5779\u9d55\u572c"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(24, null, e);
          }
        }
        try {
          return (Long) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Boxes a file chunk end for the same debug line. The link is cached in cell 25.
     */
    private static Long boxFileTo(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(25);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(25, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "twXHgPPg", boxedLongOfLong(), "\u02d5\u2e31\u0207\u2e5e\u021b\u2e5e\u0243\u2e53\u441a\uaf08\u441c\uaf48\u4437\uaf09\u4415\uaf01\u2288\uc94e\u22ee\uc954\u22fa\uc95d\u22c0\uc95e\u5bf9\ubdbb\u5bf8\ubdbd\u5bbb\ubd90\u5ba7\ubd90\ufe4e\u3e1c\ufe00\u3e1e\ufe06\u3e5f\ufe2d\u3e1f\u983e\u2a66\u986b"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(25, null, e);
          }
        }
        try {
          return (Long) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Boxes the file length for the per-chunk debug line. The link is cached in cell 26.
     */
    private static Long boxFileLength(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(26);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(26, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "6PS4NwAG", boxedLongOfLong(), "\u72e7\ud7c2\u7235\ud7ad\u7229\ud7ad\u7271\ud7a0\u23f8\ucc40\u23fe\ucc00\u23d5\ucc41\u23f7\ucc49\u23b3\u7b42\u23d5\u7b58\u23c1\u7b51\u23fb\u7b52\u80d2\u2708\u80d3\u270e\u8090\u2723\u808c\u2723\ue851\ueea9\ue81f\ueeab\ue819\ueeea\ue832\ueeaa\u0fcd\u4c4e\u0f98"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(26, null, e);
          }
        }
        try {
          return (Long) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Gets the sent file after markAsCompleted has succeeded. Its boolean result is not examined
     * by uploadWithRetry. The link is cached in cell 31.
     */
    private static boolean deleteFile(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(31);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(31, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "lE6rdrgQ", booleanOfObject(), "\u4407\u3e6d\u44db\u3e00\u44c7\u3e00\u449f\u3e08\u474e\ue045\u4767\ue002\u474d\ue00e\u4727\ue00f\u5e0d\u407a\u5e0d\u4062\u5e0d\u403e\u5e41\u404c"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(31, null, e);
          }
        }
        try {
          return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (Object)boolean. The cast at invocation keeps the return primitive.
     */
    private static MethodType booleanOfObject() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Receives FileUploader.class and the WSDL resource path and returns the URL that the service
     * is built from. The link is cached in cell 32.
     */
    private static URL serviceResource(Object owner, Object b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(32);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(32, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "qBYpu3bE", urlOfTwo(), "\u8f62\u5552\u8fbe\u553c\u8fa2\u553c\u8ffa\u5531\u774e\u23be\u7748\u23fe\u776c\u23bc\u774e\u23a3\uf358\uda61\uf34c\uda0f\uf35f\uda38\uf34e\uda19\u31cf\ua092\u31d2\ua084\u31c5\ua0cf\u31ec\ua08d\ub305\u11c0\ub305\u1199\ub308\u11d7\ub30a\u11d1\u452b\u2700\u4570\u2721\u456d\u273d\u4563\u2768\u8edd\u3374\u8e9e\u3359\u8e82\u3359\u8edb\u3356\u8b9b\u6d48\u8bd1\u6d69\u8bac\u6d70\u8bc5"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(32, null, e);
          }
        }
        try {
          return (URL) ((CallSite) linkage.get()).getTarget().invokeExact(owner, b);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (Object,Object)URL, for serviceResource.
     */
    private static MethodType urlOfTwo() {
        Class<?>[] parameters = { Object.class, Object.class };

        return MethodType.methodType(URL.class, parameters);
    }

    /**
     * Turns the StringBuilder from appendAddress into the trace message. The link is cached in
     * cell 33.
     */
    private static String builderText(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(33);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(33, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "Iil1Og5m", stringOfOne(), "\u07b0\ufaca\u076c\ufabc\u0770\ufabc\u0728\ufab1\u1abb\ud314\u1abd\ud354\u1a89\ud30e\u1aa8\ud313\ua9de\u091e\ua9f2\u090c\ua9d9\u0915\ua9d4\u091c\ub6a4\uae0d\ub6a2\uae6a\ub685\uae71\ub6a4\uae6c\u4526\ue353\u4560\ue31d\u4504\ue35e\u4529\ue342\u40a6\u7297\u40ab\u72d9\u40a9\u72df\u40e8\u72eb\u798e\u5835\u7993\u5829\u799d\u587c"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(33, null, e);
          }
        }
        try {
          return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Receives the prefixed StringBuilder and the WSDL URL for the trace message. The link is
     * cached in cell 34.
     */
    private static StringBuilder appendAddress(Object a, Object b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(34);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(34, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "JmB53lMp", builderOfTwo(), "\ubf2b\u7b68\ubff7\u7b1e\ubfeb\u7b1e\ubfb3\u7b13\u92c5\ucd65\u92c3\ucd25\u92f7\ucd7f\u92d6\ucd62\uda94\ubd05\udab8\ubd17\uda93\ubd0e\uda9e\ubd07\uad36\u819d\uad25\u81eb\uad34\u81fe\uad2a\u81ff\ub0fc\u381b\ub0be\u3836\ub0a2\u3836\ub0fb\u383b\u22a4\u32f4\u22a2\u32b5\u228a\u32f8\u22af\u32ff\u2446\u1236\u241e\u126b\u2469\u1228\u2444\u1234\ue6db\u2960\ue6d6\u292e\ue6d4\u2928\ue695\u291c\u6d7f\udb41\u6d62\udb5d\u6d6c\udb71\u6d7e\udb5a\u2357\u269b\u235e\u268d\u2300"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(34, null, e);
          }
        }
        try {
          return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Receives the UploadService object and returns the typed port that createService configures.
     * The link is cached in cell 35.
     */
    private static IUploadService servicePort(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(35);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(35, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "aQQbkvo9", uploadOfObject(), "\u1c07\uf197\u1cc3\uf1db\u1c9f\uf1c8\u1cd4\uf1c0\ue4fe\u50ce\ue4f6\u50c2\ue4fb\u5085\ue4e9\u50ce\u068d\ufa52\u0696\ufa47\u069a\ufa57\u06d1\ufa40\u0b00\uaa87\u0b00\uaa96\u0b19\uaa90\u0b09\uaa92\u5e45\u0eb8\u5e4e\u0ef1\u5e74\u0eed\u5e1b\u0eee\u3565\ud241\u350e\ud25f\u3562\ud241\u3504\ud21f\udd5b\u1756\udd56\u175d\udd64\u175c\udd45\u174f\udbe8\u8a65\udbe4\u8a27\udbe6\u8a63\udbf5\u8a44\u1d31\u4d8b\u1d39\u4d9b\u1d18\u4d8c\u1d24\u4d88\uea45\u64fd\uea69\u64f0\uea6e\u64fa\uea60\u64dd\u5545\uf094\u557c\uf08b\u5571\uf080\u5543\uf081\ue457\u3f09\ue44c\u3f1c\ue440\u3f57\ue40c\u3f33\ub5d8\u31f5\ub585\u31e6\ub5cf\u31ee\ub5ce\u31e5\u8000\u1426\u800d\u1460\u801f\u142a\u801e\u1439\uffc4\uae07\uffc8\uae17\uff82\uae00\uffcc\uae10\ub1e0\uf894\ub1f9\uf892\ub1e9\uf890\ub1ef\uf896\u2501\u0465\u253b\u0478\u2554\u047b\u2550\u0465\u47bc\u0d51\u47d0\u0d4e\u47aa\u0d34\u4793\u0d0d\ucc64\uf877\ucc6f\uf845\ucc6e\uf864\ucc7d\uf87f\u5412\ub770\u544a"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(35, null, e);
          }
        }
        try {
          return (IUploadService) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (Object)IUploadService, for servicePort.
     */
    private static MethodType uploadOfObject() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(IUploadService.class, parameters);
    }

    /**
     * Produces the request-timeout value stored in the request context. The link is cached in cell
     * 36.
     */
    private static Integer boxRequestTimeout(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(36);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(36, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "qpa9MPtL", integerOfInt(), "\u223d\udee0\u22ef\ude90\u22f3\ude90\u22ab\ude9d\u3871\u0214\u3877\u0254\u3859\u0214\u3864\u021f\u5015\u96a4\u5000\u96c6\u5004\u96a0\u501e\u96b4\uaa62\u8ce5\uaa61\u8c82\uaa4e\u8c83\uaa4b\u8cc0\uf1ca\u5738\uf1ca\u5761\uf1c7\u572f\uf1c5\u5729\uc7dd\u6472\uc79c\u644f\uc797\u645c\uc797\u6449\u4a47"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(36, null, e);
          }
        }
        try {
          return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Produces the connect-timeout value stored in the request context. The link is cached in cell
     * 37.
     */
    private static Integer boxConnectTimeout(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(37);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(37, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "4WNwdy5G", integerOfInt(), "\ue873\u0ace\ue8a1\u0abe\ue8bd\u0abe\ue8e5\u0ab3\u1f3d\u6eb5\u1f3b\u6ef5\u1f15\u6eb5\u1f28\u6ebe\u29ec\u0c67\u29f9\u0c05\u29fd\u0c63\u29e7\u0c77\u908e\u86b1\u908d\u86d6\u90a2\u86d7\u90a7\u8694\ued92\ua5f9\ued92\ua5a0\ued9f\ua5ee\ued9d\ua5e8\u0e96\u5922\u0ed7\u591f\u0edc\u590c\u0edc\u5919\ud9ac"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(37, null, e);
          }
        }
        try {
          return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Wraps the ExtraValue header value in the List form that JAX-WS HTTP headers use. The link is
     * cached in cell 38.
     */
    private static List extraValueList(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(38);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(38, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "LYWfWP19", listOfObject(), "\u0853\ud207\u0881\ud273\u089d\ud273\u08c5\ud267\u73b8\uab2b\u73a0\uab6c\u738f\uab2d\u73a0\uab2e\u9287\u90b3\u9296\u90b9\u928d\u90be\u9291\u90dd\u9f90\ua2c3\u9f8d\ua2cd\u9f8f\ua2cf\u9f97\ua2c5\u6344\uf4f8\u6343\uf4c7\u635e\uf49c\u6366\uf4de\u3436\ua80f\u3436\ua856\u343b\ua818\u3439\ua81e\ufe24\u7e8a\ufe69\u7eaf\ufe6e\u7ea6\ufe7f\u7efe\u4c10\u9653\u4c53\u967e\u4c4f\u967e\u4c16\u966a\uf735\u0b5b\uf72d\u0b1d\uf70d\u0b5b\uf732\u0b46\u87bb"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(38, null, e);
          }
        }
        try {
          return (List) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * The type (Object)List, shared by the three header-list helpers.
     */
    private static MethodType listOfObject() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Wraps the ClientId header value into a List. The link is cached in cell 39.
     */
    private static List keyList(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(39);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(39, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "0yhDZoUO", listOfObject(), "\ubcf6\u1414\ubc24\u1460\ubc38\u1460\ubc60\u1474\u3876\ub538\u386e\ub57f\u3841\ub53e\u386e\ub53d\ua1b1\u737a\ua1a0\u7370\ua1bb\u7377\ua1a7\u7314\u44af\ucbcd\u44b2\ucbc3\u44b0\ucbc1\u44a8\ucbcb\ua526\uea31\ua521\uea0e\ua53c\uea55\ua504\uea17\u2b8c\u12a1\u2b8c\u12f8\u2b81\u12b6\u2b83\u12b0\u01c2\u3ccc\u018f\u3ce9\u0188\u3ce0\u0199\u3cb8\ub0ee\u49c1\ub0ad\u49ec\ub0b1\u49ec\ub0e8\u49f8\u1f9e\u802c\u1f86\u806a\u1fa6\u802c\u1f99\u8031\u5e08"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(39, null, e);
          }
        }
        try {
          return (List) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    /**
     * Wraps the ExtraKey header value into a List. The link is cached in cell 40.
     */
    private static List extraKeyList(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(40);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(40, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "iOn0nRVy", listOfObject(), "\u546e\u9cae\u54bc\u9cda\u54a0\u9cda\u54f8\u9cce\uebb8\ubbd3\ueba0\ubb94\ueb8f\ubbd5\ueba0\ubbd6\u6699\u948e\u6688\u9484\u6693\u9483\u668f\u94e0\ua443\u3115\ua45e\u311b\ua45c\u3119\ua444\u3113\ub9e0\ud500\ub9e7\ud53f\ub9fa\ud564\ub9c2\ud526\u8f23\ue41e\u8f23\ue447\u8f2e\ue409\u8f2c\ue40f\u27b9\uef5b\u27f4\uef7e\u27f3\uef77\u27e2\uef2f\u8750\u6574\u8713\u6559\u870f\u6559\u8756\u654d\u8944\udeed\u895c\udeab\u897c\udeed\u8943\udef0\u648a"), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(40, null, e);
          }
        }
        try {
          return (List) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    // Кэш связанных точек вызова и ошибок связывания
    private static final class CallSiteLinkage
    {
      /**
       * One slot per helper index, 0 to 40. A slot holds either a linked value or a linking error,
       * and once filled it never changes.
       */
      static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(41);
      /**
       * A CallSite for the helpers or, in cell 1, the bootstrap MethodHandle. It is null when
       * linking failed.
       */
      final Object value;
      /**
       * Non-null only for a failed link, so get() throws it on every later use of that cell.
       */
      final LinkageError error;
      CallSiteLinkage(Object value, LinkageError error)
      {
        this.value = value;
        this.error = error;
      }

      /**
       * compareAndSet lets only the first of several racing threads store its result. Each thread
       * then reads the stored entry back, so all of them use the same linkage and a losing
       * thread's value is dropped.
       */
      static CallSiteLinkage keep(int index, Object value, LinkageError error)
      {
        cells.compareAndSet(index, null, new CallSiteLinkage(value, error));
        return cells.get(index);
      }

      /**
       * Throwing the stored error means a cell that failed to link fails the same way on every
       * call, without linking again.
       */
      Object get() {
        if (this.error != null) {
          throw this.error;
        }
        return this.value;
      }

      /**
       * args must be the lookup, the name, the requested MethodType and the encoded string, in
       * that order. args[2] is the type the result is checked against.
       */
      static Object createCallSite(MethodHandle bootstrap, Object... args) {
        try {
          // invokeWithArguments spreads the array over bootstrap's four Object parameters.
          Object result = bootstrap.invokeWithArguments(args);
          if (!(result instanceof CallSite)) {
            throw new ClassCastException();
          }
          // The target must have exactly the requested type. A mismatch, like a non-CallSite
          // result, is a plain exception and becomes BootstrapMethodError below.
          if (!((CallSite) result).getTarget().type().equals(args[2])) {
            throw new WrongMethodTypeException();
          }

          return result;
        } catch (Error e) {
          throw e;
        } catch (Throwable t) {
          throw new BootstrapMethodError(t);
        }
      }

      static Object createConstant(MethodHandle bootstrap, Object... args) {
        try {
          if (bootstrap.type().parameterCount() < 2) {
            throw new BootstrapMethodError();
          }
          if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
            throw new BootstrapMethodError();
          }

          return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
        } catch (Error e) {
          throw e;
        } catch (Throwable t) {
          throw new BootstrapMethodError(t);
        }
      }
      /**
       * A LinkageError cause is returned as it is. Otherwise the exception type picks the error:
       * IllegalAccessException gives IllegalAccessError, NoSuchMethodException gives
       * NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and anything else gives
       * IncompatibleClassChangeError.
       */
      static LinkageError toLinkageError(ReflectiveOperationException e) {
        LinkageError le;
        if (e.getCause() instanceof LinkageError) {
          le = (LinkageError) e.getCause();
        }
        else {
          le = new IncompatibleClassChangeError(e.getMessage());
          if ((e instanceof IllegalAccessException)) {
            le = new IllegalAccessError(e.getMessage());
          }
          if ((e instanceof NoSuchMethodException)) {
            le = new NoSuchMethodError(e.getMessage());
          }
          if ((e instanceof NoSuchFieldException)) {
            le = new NoSuchFieldError(e.getMessage());
          }
          // The new error's cause is the original exception's cause when it has one, else the
          // exception itself, so the reflective detail is kept.
          le.initCause(e.getCause() == null ? e : e.getCause());
        }
        return le;
      }
      /**
       * T is inferred as RuntimeException at each call, so any Throwable, including a checked
       * exception, is thrown unchanged without being declared. The RuntimeException return type
       * lets callers write throw in front of the call.
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e)
        throws T
      {
        throw (T) e;
      }
    }
  }
