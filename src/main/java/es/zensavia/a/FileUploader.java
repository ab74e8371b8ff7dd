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
    private String username;
    private a authChecker;
    private File tempDir;
    private int chunkSize;
    private String extraValue;
    private boolean includeFirstKey;
    private String clientId;
    private boolean includeSecondKey;

    public FileUploader() {
        this.tempDir = FileUtils.getTempDirectory();
        this.chunkSize = 16381;
    }

    public final void setAuthChecker(a authChecker) {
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
        this.chunkSize = chunkSize;
    }

    public final void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    // Значение параметра не используется: флаг только включается
    public final void setIncludeFirstKey(boolean includeFirstKey) {
        this.includeFirstKey = true;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    // Значение параметра не используется: флаг только включается
    public final void setIncludeSecondKey(boolean includeSecondKey) {
        this.includeSecondKey = true;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    private void uploadWithRetry(String fileName, String facadeSvc, byte[] data, Map<String, String> headers, boolean retryOnError) throws IOException {
        while (true) {
            h certError = h.a();
            String cevrMessage = combine(b$c.Y(""), b$c.Y(""));
            try {
                if (clientId != null) {
                    headers.put(b$c.Y(""), clientId);
                }

                LOG.info(b$c.Y(""), fileName, facadeSvc);

                IUploadService service = createService(headers);

                String token = service.registerFile(toText(appendSuffix(appendName(new StringBuilder(), fileName), b$c.Y(""))), fileName, facadeSvc);

                LOG.debug(b$c.Y(""), token, fileName);

                if (data != null) {
                    appendBytes(token, service, data);
                } else {
                    appendFile(token, service, fileName);
                }
                service.markAsCompleted(token);

                LOG.debug(b$c.Y(""), token);

                if (certError.b()) {
                    certError.a(false);
                    certError.b(cevrMessage);
                }
                break;
            } catch (Exception e) {
                LOG.error(b$c.Y(""), e);
                Throwable throwable = a_2.a(e);
                if (retryOnError && throwable instanceof PKCS11Exception) {
                    if (!certError.b()) {
                        certError.a(true);
                        certError.a(errorText(e));
                        certError.b(cevrMessage);
                    }
                    LOG.warn(b$c.Y(""));
                    es.zensavia.transport.d.b.a().d();
                    LOG.info(b$c.Y(""));
                    retryOnError = false;
                } else {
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
        uploadWithRetry(fileName, facadeSvc, data, headers, true);
    }

    private void appendBytes(String token, IUploadService service, byte[] data) throws
            IOException, 
            IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage, 
            IUploadServiceGetFileLastPositionSqlExceptionFaultFaultMessage, 
            IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage, 
            IUploadServiceAppendChunkSqlExceptionFaultFaultMessage {

        int totalLength = data.length;
        BigInteger start = service.getFileLastPosition(token);
        LOG.debug(b$c.Y(""), token, boxBytesTotal(totalLength), start);
        int pos = bytesStart(start);
        if (pos > totalLength) {
            LOG.debug(b$c.Y(""), start, boxBytesTotalExceeded(totalLength));
        }

        while (pos < totalLength) {
            int endPos = bytesChunkEnd(pos + chunkSize, totalLength);
            int length = endPos - pos;
            byte[] currentChunk = new byte[length];
            copyChunk(data, pos, currentChunk, 0, length);
            service.appendChunk(token, bytesFromPosition(pos), bytesToPosition(endPos), currentChunk);
            
            LOG.debug(b$c.Y(""), token, boxBytesFrom(pos), boxBytesTo(endPos));

            pos += chunkSize;
        }
    }

    private void appendFile(String token, IUploadService service, String fileName) throws
            IOException, 
            IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage, 
            IUploadServiceGetFileLastPositionSqlExceptionFaultFaultMessage, 
            IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage, 
            IUploadServiceAppendChunkSqlExceptionFaultFaultMessage {
            
        File fileToSend;
        es.zensavia.transport.a.a registeryService = es.zensavia.transport.a.a.a();
        if (registeryService.b(b$c.Y(""))) {
            String path = registeryService.a(b$c.Y(""));
            fileToSend = new File(path);
        } else {
            String pathRaw = registeryService.getString(b$c.Y(""));
            String subdir = b$c.Y("");
            String path = pathRaw;
            fileToSend = new File(path, subdir);
        }
        File file = new File(fileToSend, fileName);
        int totalLength = (int) fileLength(file);
        BigInteger start = service.getFileLastPosition(token);
        LOG.debug(b$c.Y(""), token, boxFileTotal(totalLength), start);
        int pos = fileStart(start);
        
        if (pos > totalLength) {
            LOG.debug(b$c.Y(""), start, boxFileTotalExceeded(totalLength));
        }

        try (FileInputStream fis = new FileInputStream(file)) {
            skipTo(fis, pos);

            while (pos < totalLength) {
                int endPos = fileChunkEnd(pos + chunkSize, totalLength);
                int length = endPos - pos;
                byte[] currentChunk = new byte[length];
                readChunk(fis, currentChunk);
                service.appendChunk(token, fileFromPosition(pos), fileToPosition(endPos), currentChunk);
                
                LOG.debug(b$c.Y(""), token, boxFileFrom(pos), boxFileTo(endPos), boxFileLength(totalLength));
                pos += chunkSize;
            }
        }
        deleteFile(file);
    }

    /**
     * Создать клиент сервиса загрузки по указанным заголовкам
     *
     * @param headers базовые заголовки
     * @return клиент доступа к сервису
     */
    public final IUploadService createService(Map<String, String> headers) throws IOException {
        final URL address = serviceResource(FileUploader.class, b$c.Y(""));
        LOG.trace(builderText(appendAddress(new StringBuilder(b$c.Y("")), address)));

        UploadService service = new UploadService(address);

        if (authChecker != null && !authChecker.a()) {
            throw new IOException(b$c.Y(""));
        }

        IUploadService serviceProxy = servicePort(service);
        if (username != null) {
            LOG.debug(b$c.Y(""), username);
            BindingProvider provider = (BindingProvider) serviceProxy;
            Map<String, Object> ctx = provider.getRequestContext();
            ctx.put(b$c.Y(""), username);
            ctx.put(b$c.Y(""), boxFirstNumber(600000));
            ctx.put(b$c.Y(""), boxSecondNumber(300000));
            Map<String, List<String>> httpHeaders = new HashMap<>();
            if (StringUtils.isNotEmpty(extraValue)) {
                LOG.info(b$c.Y(""));
                httpHeaders.put(b$c.Y(""), extraValueList(extraValue));
            }
            String key = headers.get(b$c.Y(""));
            if (includeFirstKey && key != null) {
                LOG.info(b$c.Y(""), b$c.Y(""), key);
                httpHeaders.put(b$c.Y(""), keyList(key));
            }
            String extraKey = headers.get(b$c.Y(""));
            if (includeSecondKey && extraKey != null) {
                LOG.debug(b$c.Y(""), b$c.Y(""), extraKey);
                httpHeaders.put(b$c.Y(""), extraKeyList(extraKey));
            }

            if (!httpHeaders.isEmpty()) {
                ctx.put(b$c.Y(""), httpHeaders);
            }
        }

        return serviceProxy;
    }

    // Связывает точку вызова: расшифровывает класс, имя и дескриптор целевого метода
    private static Object Yw(Object lookup, Object keySource, Object methodType, Object source) {
        int attempt = 0;
        while (attempt == 0) {
            MethodHandle mh;
            try {
                attempt = 2;
                int mixA = 0;
                int mixB = 0;
                int mixC = 0;
                int mixD = 0;
                int[] keyParts = new int[4];
                char[] keyChars;
                try {
                    keyChars = (char[]) keySource;
                } catch (Exception e) {
                    keyChars = ((String) keySource).toCharArray();
                }
                keyParts[0] = keyChars[1] << 16 | keyChars[0];
                keyParts[1] = keyChars[3] << 16 | keyChars[2];
                keyParts[2] = keyChars[5] << 16 | keyChars[4];
                keyParts[3] = keyChars[7] << 16 | keyChars[6];
                char[] encryptedNameBytes;
                try {
                    encryptedNameBytes = (char[]) source;
                } catch (Exception e) {
                    encryptedNameBytes = ((String) source).toCharArray();
                }
                int length = encryptedNameBytes.length;
                for (int index = 0; index < length; index++) {
                    if (index % 8 == 0) {
                        for (int round = 0; round <= 47; round++) {
                            mixB += mixA + (mixA << 6 ^ mixA >> 8) + (keyParts[round % 4] + round);
                            mixA += mixB + (mixB << 6 ^ mixB >> 8) + (keyParts[round % 4] + round);
                            mixD += mixC + (mixC << 6 ^ mixC >> 8) + (keyParts[round % 4] + round);
                            mixC += mixD + (mixD << 6 ^ mixD >> 8) + (keyParts[round % 4] + round);
                        }
                    }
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

                Class<?> declaringClass = Class.forName(new String(encryptedNameBytes, 2, encryptedNameBytes[1]));
                MethodHandle found;
                switch (encryptedNameBytes[0]) {
                    case '\u00b8':
                        found = ((MethodHandles.Lookup) lookup).findStatic(declaringClass,
                                new String(encryptedNameBytes, encryptedNameBytes[1] + 3, encryptedNameBytes[encryptedNameBytes[1] + 2]),
                                MethodType.fromMethodDescriptorString(
                                        new String(encryptedNameBytes, encryptedNameBytes[1] + encryptedNameBytes[encryptedNameBytes[1] + 2] + 3,
                                                encryptedNameBytes.length - (encryptedNameBytes[1] + encryptedNameBytes[encryptedNameBytes[1] + 2] + 3)),
                                        FileUploader.class.getClassLoader()));
                        break;
                    default:
                        found = ((MethodHandles.Lookup) lookup).findVirtual(declaringClass,
                                new String(encryptedNameBytes, encryptedNameBytes[1] + 3, encryptedNameBytes[encryptedNameBytes[1] + 2]),
                                MethodType.fromMethodDescriptorString(
                                        new String(encryptedNameBytes, encryptedNameBytes[1] + encryptedNameBytes[encryptedNameBytes[1] + 2] + 3,
                                                encryptedNameBytes.length - (encryptedNameBytes[1] + encryptedNameBytes[encryptedNameBytes[1] + 2] + 3)),
                                        FileUploader.class.getClassLoader()));
                        break;
                }
                mh = found.asType((MethodType) methodType);
            } catch (Exception e) {
                continue;
            }
            return new ConstantCallSite(mh);
        }
        throw new BootstrapMethodError();
    }

    private static String combine(Object a, Object b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(0);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(0, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", stringOfTwo(), ""), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(0, null, e);
          }
        }
        try {
          return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(1);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(FileUploader.class, "", bootstrapType()), null);
          }
          catch (ReflectiveOperationException re) {
            linkage = CallSiteLinkage.keep(1, null, CallSiteLinkage.toLinkageError(re));
          }
          catch (LinkageError le) {
            linkage = CallSiteLinkage.keep(1, null, le);
          }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = { Object.class, Object.class, Object.class, Object.class };

        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType stringOfTwo() {
        Class<?>[] parameters = { Object.class, Object.class };

        return MethodType.methodType(String.class, parameters);
    }

    private static String toText(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(2);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(2, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", stringOfOne(), ""), null);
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

    private static MethodType stringOfOne() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(String.class, parameters);
    }

    private static StringBuilder appendSuffix(Object a, Object b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(3);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(3, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", builderOfTwo(), ""), null);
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

    private static MethodType builderOfTwo() {
        Class<?>[] parameters = { Object.class, Object.class };

        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static StringBuilder appendName(Object a, Object b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(4);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(4, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", builderOfTwo(), ""), null);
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

    private static String errorText(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(5);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(5, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", stringOfOne(), ""), null);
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

    private static Integer boxBytesTotal(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(6);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(6, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", integerOfInt(), ""), null);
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

    private static MethodType integerOfInt() {
        Class<?>[] parameters = { Integer.TYPE };

        return MethodType.methodType(Integer.class, parameters);
    }

    private static int bytesStart(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(7);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(7, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", intOfObject(), ""), null);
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

    private static MethodType intOfObject() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(Integer.TYPE, parameters);
    }

    private static Integer boxBytesTotalExceeded(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(8);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(8, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", integerOfInt(), ""), null);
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

    private static int bytesChunkEnd(int a, int b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(9);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(9, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", intOfTwoInts(), ""), null);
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

    private static MethodType intOfTwoInts() {
        Class<?>[] parameters = { Integer.TYPE, Integer.TYPE };

        return MethodType.methodType(Integer.TYPE, parameters);
    }

    private static void copyChunk(Object source, int sourcePos, Object target, int targetPos, int length) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(10);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(10, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", voidOfFive(), ""), null);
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

    private static MethodType voidOfFive() {
        Class<?>[] parameters = { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE };

        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static BigInteger bytesFromPosition(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(11);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(11, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", bigIntegerOfLong(), ""), null);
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

    private static MethodType bigIntegerOfLong() {
        Class<?>[] parameters = { Long.TYPE };

        return MethodType.methodType(BigInteger.class, parameters);
    }

    private static BigInteger bytesToPosition(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(12);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(12, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", bigIntegerOfLong(), ""), null);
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

    private static Integer boxBytesFrom(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(13);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(13, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", integerOfInt(), ""), null);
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

    private static Integer boxBytesTo(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(14);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(14, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", integerOfInt(), ""), null);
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

    private static long fileLength(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(15);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(15, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", longOfObject(), ""), null);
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

    private static MethodType longOfObject() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(Long.TYPE, parameters);
    }

    private static Integer boxFileTotal(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(16);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(16, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", integerOfInt(), ""), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(16, null, e);
          }
        }
        try {
          return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    private static int fileStart(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(17);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(17, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", intOfObject(), ""), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(17, null, e);
          }
        }
        try {
          return (int) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    private static Integer boxFileTotalExceeded(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(18);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(18, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", integerOfInt(), ""), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(18, null, e);
          }
        }
        try {
          return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    private static long skipTo(Object stream, long b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(19);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(19, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", longOfObjectLong(), ""), null);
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

    private static MethodType longOfObjectLong() {
        Class<?>[] parameters = { Object.class, Long.TYPE };

        return MethodType.methodType(Long.TYPE, parameters);
    }

    private static int fileChunkEnd(int a, int b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(20);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(20, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", intOfTwoInts(), ""), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(20, null, e);
          }
        }
        try {
          return (int) ((CallSite) linkage.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    private static int readChunk(Object a, byte[] b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(21);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(21, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectBytes(), ""), null);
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

    private static MethodType intOfObjectBytes() {
        Class<?>[] parameters = { Object.class, byte[].class };

        return MethodType.methodType(Integer.TYPE, parameters);
    }

    private static BigInteger fileFromPosition(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(22);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(22, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", bigIntegerOfLong(), ""), null);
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

    private static BigInteger fileToPosition(long a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(23);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(23, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", bigIntegerOfLong(), ""), null);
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

    private static Integer boxFileFrom(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(24);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(24, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", integerOfInt(), ""), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(24, null, e);
          }
        }
        try {
          return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    private static Integer boxFileTo(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(25);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(25, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", integerOfInt(), ""), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(25, null, e);
          }
        }
        try {
          return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    private static Integer boxFileLength(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(26);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(26, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", integerOfInt(), ""), null);
          }
          catch (LinkageError e) {
            linkage = CallSiteLinkage.keep(26, null, e);
          }
        }
        try {
          return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(a);
        } catch (Throwable t) {
          throw CallSiteLinkage.rethrowUnchecked(t);
        }
    }

    private static boolean deleteFile(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(31);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(31, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", booleanOfObject(), ""), null);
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

    private static MethodType booleanOfObject() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    private static URL serviceResource(Object owner, Object b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(32);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(32, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", urlOfTwo(), ""), null);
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

    private static MethodType urlOfTwo() {
        Class<?>[] parameters = { Object.class, Object.class };

        return MethodType.methodType(URL.class, parameters);
    }

    private static String builderText(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(33);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(33, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", stringOfOne(), ""), null);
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

    private static StringBuilder appendAddress(Object a, Object b) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(34);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(34, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", builderOfTwo(), ""), null);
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

    private static IUploadService servicePort(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(35);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(35, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", uploadOfObject(), ""), null);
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

    private static MethodType uploadOfObject() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(IUploadService.class, parameters);
    }

    private static Integer boxFirstNumber(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(36);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(36, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", integerOfInt(), ""), null);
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

    private static Integer boxSecondNumber(int a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(37);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(37, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", integerOfInt(), ""), null);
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

    private static List extraValueList(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(38);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(38, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", listOfObject(), ""), null);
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

    private static MethodType listOfObject() {
        Class<?>[] parameters = { Object.class };

        return MethodType.methodType(List.class, parameters);
    }

    private static List keyList(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(39);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(39, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", listOfObject(), ""), null);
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

    private static List extraKeyList(Object a) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(40);
        if (linkage == null) {
          try {
            linkage = CallSiteLinkage.keep(40, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", listOfObject(), ""), null);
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
      static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(41);
      final Object value;
      final LinkageError error;
      CallSiteLinkage(Object value, LinkageError error)
      {
        this.value = value;
        this.error = error;
      }

      static CallSiteLinkage keep(int index, Object value, LinkageError error)
      {
        cells.compareAndSet(index, null, new CallSiteLinkage(value, error));
        return cells.get(index);
      }

      Object get() {
        if (this.error != null) {
          throw this.error;
        }
        return this.value;
      }

      static Object createCallSite(MethodHandle bootstrap, Object... args) {
        try {
          Object result = bootstrap.invokeWithArguments(args);
          if (!(result instanceof CallSite)) {
            throw new ClassCastException();
          }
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
          le.initCause(e.getCause() == null ? e : e.getCause());
        }
        return le;
      }
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e)
        throws T
      {
        throw (T) e;
      }
    }
  }
