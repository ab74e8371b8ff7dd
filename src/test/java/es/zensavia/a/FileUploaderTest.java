/*
 * Runs FileUploader end to end against UploadServer, which is published once for the class at its
 * fixed local address and stores finished files in a class-wide temporary folder. The tests cover
 * chunked sending of in-memory data, upload from the outgoing folder with deletion of the source,
 * resuming from the server's last position (also beyond 2 GB), a single retry after a token error,
 * the request context that createService builds, and a refused authorization. Settings and the
 * certificate-error flag are process-wide, so each test clears them afterwards.
 */
package es.zensavia.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.CookieHandler;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.soap.AddressingFeature;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import es.zensavia.transport.util.h;
import ru.fendelia.services.dataexchange._2014._03.IUploadService;
import ru.fendelia.services.dataexchange._2014._03.UploadServer;
import ru.fendelia.services.dataexchange._2014._03.UploadService;
import sun.security.pkcs11.wrapper.PKCS11Exception;

public class FileUploaderTest {

    /**
     * The class rule keeps received files across tests, so every test uses its own file name to
     * avoid clashes.
     */
    @ClassRule
    public static final TemporaryFolder SERVER = new TemporaryFolder();
    @Rule
    public final TemporaryFolder local = new TemporaryFolder();

    private static Endpoint endpoint;
    private static File received;

    @BeforeClass
    public static void startServer() throws IOException {
        received = SERVER.newFolder("received");
        endpoint = UploadServer.publish(received);
    }

    @AfterClass
    public static void stopServer() {
        endpoint.stop();
    }

    /**
     * out.dir, work.dir and h's error flag are shared by the whole JVM, so leaving them set would
     * leak into the next test.
     */
    @After
    public void clearSettings() {
        System.clearProperty("out.dir");
        System.clearProperty("work.dir");
        h.a().a(false);
    }

    private static byte[] bytes(int length) {
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            // The cast keeps the low 8 bits of 7i + 3, giving 3, 10, 17, …, so a misplaced chunk
            // changes the content.
            data[i] = (byte) (i * 7 + 3);
        }
        return data;
    }

    private static byte[] receivedFile(String name) throws IOException {
        return Files.readAllBytes(new File(received, name).toPath());
    }

    // Файл в исходящей папке, заданной через out.dir
    private File outgoingFile(String name, byte[] data) throws IOException {
        // newFolder fails when outgoing already exists, so each test may call this helper only
        // once.
        File outDir = local.newFolder("outgoing");
        System.setProperty("out.dir", outDir.getPath());
        File file = new File(outDir, name);
        Files.write(file.toPath(), data);
        return file;
    }

    private static FileUploader uploader() {
        FileUploader uploader = new FileUploader();
        // With 100-byte chunks, every payload here of more than 100 bytes needs several
        // appendChunk calls.
        uploader.setChunkSize(100);
        return uploader;
    }

    @Test
    public void uploadsInMemoryDataInChunks() throws IOException {
        FileUploader uploader = uploader();
        uploader.setClientId("client-1");
        Map<String, String> headers = new HashMap<>();
        // 1050 is not a multiple of 100, so the last chunk holds only 50 bytes.
        byte[] data = bytes(1050);

        uploader.upload("memory.bin", "docs", data, headers);

        assertArrayEquals(data, receivedFile("memory.bin"));
        // upload is expected to write the configured client id into the caller's headers map.
        assertEquals("client-1", headers.get("ClientId"));
    }

    @Test
    public void uploadsFileFromOutgoingFolderAndDeletesIt() throws IOException {
        byte[] data = bytes(777);
        File file = outgoingFile("from-out-dir.bin", data);

        // Null data means the named file is read from the outgoing folder, and only its name is
        // passed.
        uploader().upload(file.getName(), "docs", null, new HashMap<>());

        assertArrayEquals(data, receivedFile(file.getName()));
        assertFalse(file.exists());

        File workDir = local.newFolder("work");
        // With out.dir cleared, the outgoing folder is expected to be the out subfolder of
        // work.dir.
        System.clearProperty("out.dir");
        System.setProperty("work.dir", workDir.getPath());
        File workFile = new File(new File(workDir, "out"), "from-work-dir.bin");
        workFile.getParentFile().mkdirs();
        Files.write(workFile.toPath(), data);

        uploader().upload(workFile.getName(), "docs", null, new HashMap<>());

        assertArrayEquals(data, receivedFile(workFile.getName()));
        assertFalse(workFile.exists());
    }

    @Test
    public void resumesBrokenTransferFromServerPosition() throws Exception {
        byte[] data = bytes(500);
        outgoingFile("resumed.bin", data);
        IUploadService port = new UploadService(FileUploader.class.getResource("/wsdl/DataExchange.UploadService_1.wsdl"))
                .getBasicHttpBindingIUploadService(new AddressingFeature(false));
        // This is the transport id FileUploader is expected to register, so UploadServer hands
        // back the same id, which already holds 10 bytes.
        String id = port.registerFile("resumed.bin.upload", "resumed.bin", "docs");
        byte[] part = "ABCDEFGHIJ".getBytes(StandardCharsets.US_ASCII);
        // The ten letters at positions 0..9 differ from the file's real first bytes.
        port.appendChunk(id, BigInteger.ZERO, BigInteger.valueOf(part.length), part);

        uploader().upload("resumed.bin", "docs", null, new HashMap<>());

        // The expected result is the staged letters followed by data bytes 10..499, which proves
        // the upload resumed at position 10 instead of resending the start.
        byte[] expected = Arrays.copyOf(part, data.length);
        System.arraycopy(data, part.length, expected, part.length, data.length - part.length);
        assertArrayEquals(expected, receivedFile("resumed.bin"));
    }

    @Test
    public void resumesFileLargerThanTwoGigabytes() throws Exception {
        File large = outgoingFile("large.bin", new byte[0]);
        // sent = 2147483548; sent + 150 = 2147483698 exceeds Integer.MAX_VALUE (2147483647), so
        // these positions fit only in a long.
        long sent = (1L << 31) - 100;
        byte[] tail = bytes(150);
        try (RandomAccessFile file = new RandomAccessFile(large, "rw")) {
            file.seek(sent);
            file.write(tail);
        }
        IUploadService port = new UploadService(FileUploader.class.getResource("/wsdl/DataExchange.UploadService_1.wsdl"))
                .getBasicHttpBindingIUploadService();
        String id = port.registerFile("large.bin.upload", "large.bin", "docs");
        // Writing one byte at sent - 1 makes the server's part file exactly sent bytes long, and
        // that length is the position it reports.
        port.appendChunk(id, BigInteger.valueOf(sent - 1), BigInteger.valueOf(sent), new byte[1]);

        uploader().upload("large.bin", "docs", null, new HashMap<>());

        byte[] receivedTail = new byte[tail.length];
        try (RandomAccessFile file = new RandomAccessFile(new File(received, "large.bin"), "r")) {
            // Only the length and the tail are checked; the bytes before sent come from the staged
            // part file.
            assertEquals(sent + tail.length, file.length());
            file.seek(sent);
            file.readFully(receivedTail);
        }
        assertArrayEquals(tail, receivedTail);
        assertFalse(large.exists());
    }

    /**
     * Builds an auth checker that counts every call. For the first failures calls it throws
     * IllegalStateException caused by a PKCS#11 incorrect-PIN error, and after that it allows.
     */
    private static a tokenFailures(int failures, AtomicInteger calls) {
        return () -> {
            if (calls.incrementAndGet() <= failures) {
                throw new IllegalStateException(new PKCS11Exception(PKCS11Exception.CKR_PIN_INCORRECT, null));
            }
            return true;
        };
    }

    @Test
    public void retriesOnceAfterTokenError() throws IOException {
        FileUploader uploader = uploader();
        AtomicInteger calls = new AtomicInteger();
        uploader.setAuthChecker(tokenFailures(1, calls));
        byte[] data = bytes(10);

        uploader.upload("token-retry.bin", "docs", data, new HashMap<>());

        assertArrayEquals(data, receivedFile("token-retry.bin"));
        // Two calls: the failing one and the single retry.
        assertEquals(2, calls.get());
        // A successful retry leaves the process-wide certificate-error flag cleared.
        assertFalse(h.a().b());

        calls.set(0);
        uploader.setAuthChecker(tokenFailures(2, calls));
        try {
            uploader.upload("token-twice.bin", "docs", data, new HashMap<>());
            fail("ожидалась IOException");
        } catch (IOException expected) {
            // A second failure ends the upload with IOException after exactly two calls and sets
            // the flag that clearSettings resets.
            assertEquals(2, calls.get());
            assertTrue(h.a().b());
        }
        assertFalse(new File(received, "token-twice.bin").exists());
    }

    @Test
    public void tokenErrorOnCompletionKeepsFileForRetry() throws IOException {
        byte[] data = bytes(250);
        File file = outgoingFile("completion-retry.bin", data);
        AtomicInteger failures = new AtomicInteger();
        // Installs a JVM-wide cookie handler, which the HTTP client consults on each request, so
        // that the token error is thrown only on the first MarkAsCompleted request.
        CookieHandler.setDefault(new CookieHandler() {
            @Override
            public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) {
                // String.valueOf copes with a missing SOAPAction header, and because &&
                // short-circuits, only MarkAsCompleted requests are counted.
                if (String.valueOf(requestHeaders.get("SOAPAction")).contains("MarkAsCompleted") && failures.incrementAndGet() == 1) {
                    throw new IllegalStateException(new PKCS11Exception(PKCS11Exception.CKR_PIN_INCORRECT, null));
                }
                return Collections.emptyMap();
            }

            @Override
            public void put(URI uri, Map<String, List<String>> responseHeaders) {
            }
        });
        try {
            uploader().upload(file.getName(), "docs", null, new HashMap<>());
        } finally {
            // The finally block removes the failing handler even if upload throws, so later tests
            // are not affected.
            CookieHandler.setDefault(null);
        }

        // The count of 2 means MarkAsCompleted was sent twice: the failed attempt and one retry.
        assertEquals(2, failures.get());
        assertArrayEquals(data, receivedFile(file.getName()));
        assertFalse(file.exists());
    }

    @Test
    public void createServicePutsCredentialsAndHeadersIntoRequestContext() throws IOException {
        FileUploader uploader = new FileUploader();
        uploader.setUsername("terminal");
        uploader.setExtraValue("extra-value");
        uploader.setIncludeFirstKey(true);
        uploader.setIncludeSecondKey(true);
        Map<String, String> headers = new HashMap<>();
        headers.put("ClientId", "client-7");
        headers.put("ExtraKey", "key-9");

        // createService only builds the port; no request is sent here.
        Map<String, Object> ctx = ((BindingProvider) uploader.createService(headers)).getRequestContext();

        assertEquals("terminal", ctx.get(BindingProvider.USERNAME_PROPERTY));
        // The expected timeouts are 600000 ms (10 minutes) to read a reply and 300000 ms (5
        // minutes) to connect.
        assertEquals(600000, ctx.get("com.sun.xml.ws.request.timeout"));
        assertEquals(300000, ctx.get("com.sun.xml.ws.connect.timeout"));
        @SuppressWarnings("unchecked")
        Map<String, List<String>> http = (Map<String, List<String>>) ctx.get(MessageContext.HTTP_REQUEST_HEADERS);
        assertEquals(Collections.singletonList("extra-value"), http.get("ExtraValue"));
        assertEquals(Collections.singletonList("client-7"), http.get("ClientId"));
        assertEquals(Collections.singletonList("key-9"), http.get("ExtraKey"));
    }

    @Test
    public void refusedAuthorizationFailsWithoutRetryOrUpload() {
        FileUploader uploader = uploader();
        AtomicInteger calls = new AtomicInteger();
        // The count is never negative, so this checker always refuses.
        uploader.setAuthChecker(() -> calls.incrementAndGet() < 0);
        try {
            uploader.upload("refused.bin", "docs", bytes(10), new HashMap<>());
            fail("ожидалась IOException");
        } catch (IOException expected) {
            // Exactly one call: a plain refusal is expected to get no retry.
            assertEquals(1, calls.get());
        }
        assertFalse(new File(received, "refused.bin").exists());
        assertFalse(h.a().b());
    }
}
