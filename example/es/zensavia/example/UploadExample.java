package es.zensavia.example;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import es.zensavia.a.FileUploader;

/**
 * Пример: отправляет текст из памяти и файлы из исходящей папки (-Dout.dir), имена которых даны в командной строке
 */
public class UploadExample {

    public static void main(String[] args) throws IOException {
        FileUploader uploader = new FileUploader();
        uploader.setChunkSize(1024);
        uploader.setAuthChecker(() -> true);
        uploader.setClientId("example-terminal");

        Map<String, String> headers = new HashMap<>();
        byte[] text = "Привет от примера FileUploader\n".getBytes(StandardCharsets.UTF_8);
        uploader.upload("example.txt", "example", text, headers);

        for (String fileName : args) {
            uploader.upload(fileName, "example", null, headers);
        }
    }
}
