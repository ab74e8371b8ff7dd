/*
 * Заглушка (stand-in) сервера загрузки DataExchange: сам .NET WCF сервис недоступен, поэтому здесь
 * небольшая рабочая замена - реализация IUploadService, опубликованная через javax.xml.ws.Endpoint
 * по адресу из WSDL. Принятые файлы записываются в указанную папку, незавершённые - как <id>.part.
 */
package ru.fendelia.services.dataexchange._2014._03;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

import org.datacontract.schemas._2004._07.system.ArgumentNullException;

@WebService(endpointInterface = "ru.fendelia.services.dataexchange._2014._03.IUploadService",
        targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/",
        serviceName = "UploadService", portName = "BasicHttpBinding_IUploadService")
public class UploadServer implements IUploadService {

    public static final String ADDRESS = "http://localhost:8733/DataExchange/UploadService.svc";

    // Незавершённая загрузка
    private static final class Upload {
        final String transportId;
        final String orgFileName;
        final File data;

        Upload(String transportId, String orgFileName, File data) {
            this.transportId = transportId;
            this.orgFileName = orgFileName;
            this.data = data;
        }
    }

    private final File folder;
    private final Map<String, Upload> uploads = new HashMap<>();

    public UploadServer(File folder) {
        this.folder = folder;
    }

    /**
     * Опубликовать заглушку по адресу из WSDL
     * @param folder папка для принятых файлов
     */
    public static Endpoint publish(File folder) {
        folder.mkdirs();
        return Endpoint.publish(ADDRESS, new UploadServer(folder));
    }

    public static void main(String[] args) throws InterruptedException {
        File folder = new File(args.length > 0 ? args[0] : "received");
        publish(folder);
        System.out.println("Сервис загрузки слушает " + ADDRESS + ", файлы в " + folder.getAbsolutePath());
        Thread.currentThread().join();
    }

    @Override
    public synchronized String registerFile(String transportId, String orgFileName, String docType) {
        for (Map.Entry<String, Upload> entry : uploads.entrySet()) {
            if (entry.getValue().transportId.equals(transportId)) {
                return entry.getKey();
            }
        }
        String id = UUID.randomUUID().toString();
        uploads.put(id, new Upload(transportId, orgFileName, new File(folder, id + ".part")));
        return id;
    }

    @Override
    public synchronized BigInteger getFileLastPosition(String id) throws IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage {
        Upload upload = uploads.get(id);
        if (upload == null) {
            throw new IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage("Неизвестный файл: " + id, new ArgumentNullException());
        }
        return BigInteger.valueOf(upload.data.length());
    }

    @Override
    public synchronized void appendChunk(String fileId, BigInteger fromPosition, BigInteger toPosition, byte[] chunk) throws IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage {
        Upload upload = uploads.get(fileId);
        if (upload == null) {
            throw new IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage("Неизвестный файл: " + fileId, new ArgumentNullException());
        }
        try (RandomAccessFile file = new RandomAccessFile(upload.data, "rw")) {
            file.seek(fromPosition.longValue());
            file.write(chunk);
        } catch (IOException e) {
            throw new WebServiceException(e);
        }
    }

    @Override
    public synchronized void markAsCompleted(String fileId) {
        Upload upload = uploads.remove(fileId);
        if (upload == null) {
            throw new WebServiceException("Неизвестный файл: " + fileId);
        }
        File file = new File(folder, upload.orgFileName);
        try {
            // для пустого файла часть ещё не создана
            new RandomAccessFile(upload.data, "rw").close();
            Files.move(upload.data.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new WebServiceException(e);
        }
        System.out.println("Получен файл " + file.getAbsolutePath() + " (" + file.length() + " байт)");
    }
}
