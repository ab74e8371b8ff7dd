/*
 * Builds the JAXB objects for the request and response types of a file-exchange service, and wraps
 * their optional child elements in JAXBElement values under qualified names in a single service
 * namespace. Plain factory methods return empty instances for each operation's request and
 * response class. Methods annotated with XmlElementDecl tie each element name to one enclosing
 * class through their scope, so a JAXB context can map a local name such as fileId back to the
 * right owner. The static QName constants are the only names used, and several methods share one
 * constant when the same local name appears under different owners.
 */
package ru.fendelia.services.dataexchange._2014._03;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import org.datacontract.schemas._2004._07.dataexchange.ArrayOfFileInfo;

/**
 * XmlRegistry lets a JAXBContext built from this package or class find these factory methods and
 * element declarations; without it the scoped element mappings below would not be known to the
 * context.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each constant pairs the service namespace with one local element name, and they are built
     * once at class load. The scoped factory methods pass these exact objects into every
     * JAXBElement they create, so a renamed constant changes the XML element name on the wire.
     */
    private static final QName _TestCallValue_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "value");
    /**
     * This single fileId name is reused by the element factories for MarkAsCompleted,
     * GetProcessingStatus, GetFileChunk, CloseFile and AppendChunk. Only the scope class passed
     * alongside it tells those elements apart, so changing this constant renames fileId for all
     * five owners at once.
     */
    private static final QName _MarkAsCompletedFileId_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "fileId");
    private static final QName _RegisterFileOrgFileName_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "orgFileName");
    private static final QName _RegisterFileDocType_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "docType");
    private static final QName _RegisterFileTransportId_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "transportId");
    private static final QName _GetFilesToDownloadResponseGetFilesToDownloadResult_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "GetFilesToDownloadResult");
    private static final QName _RegisterFileResponseRegisterFileResult_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "RegisterFileResult");
    /**
     * A separate local name, id rather than fileId, is used only inside GetFileLastPosition. It
     * must stay distinct from the fileId constant above, or that element would serialize under the
     * wrong tag.
     */
    private static final QName _GetFileLastPositionId_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "id");
    private static final QName _UploadSpeedTestTestData_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "testData");
    private static final QName _TestCallResponseTestCallResult_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "TestCallResult");
    private static final QName _DownloadSpeedTestResponseDownloadSpeedTestResult_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "DownloadSpeedTestResult");
    private static final QName _TestDatabaseCallResponseTestDatabaseCallResult_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "TestDatabaseCallResult");
    private static final QName _GetFileChunkResponseGetFileChunkResult_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "GetFileChunkResult");
    /**
     * Names the binary chunk element of AppendChunk. AppendChunk also carries a fileId element,
     * which uses the shared fileId constant.
     */
    private static final QName _AppendChunkChunk_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/",
            "chunk");

    /**
     * Each no-argument creator simply returns a new, empty bean. The same pattern repeats for
     * every request and response class down to GetFileChunkResponse, and callers fill the fields
     * through the beans' own setters.
     */
    public GetFilesToDownloadResponse createGetFilesToDownloadResponse() {
        return new GetFilesToDownloadResponse();
    }

    public RegisterFile createRegisterFile() {
        return new RegisterFile();
    }

    public GetProcessingStatusResponse createGetProcessingStatusResponse() {
        return new GetProcessingStatusResponse();
    }

    public TestCall createTestCall() {
        return new TestCall();
    }

    public RegisterFileResponse createRegisterFileResponse() {
        return new RegisterFileResponse();
    }

    public GetFileLastPositionResponse createGetFileLastPositionResponse() {
        return new GetFileLastPositionResponse();
    }

    public AppendChunkResponse createAppendChunkResponse() {
        return new AppendChunkResponse();
    }

    public DownloadSpeedTest createDownloadSpeedTest() {
        return new DownloadSpeedTest();
    }

    public UploadSpeedTest createUploadSpeedTest() {
        return new UploadSpeedTest();
    }

    public UploadSpeedTestResponse createUploadSpeedTestResponse() {
        return new UploadSpeedTestResponse();
    }

    public GetFileLastPosition createGetFileLastPosition() {
        return new GetFileLastPosition();
    }

    public DownloadSpeedTestResponse createDownloadSpeedTestResponse() {
        return new DownloadSpeedTestResponse();
    }

    public MarkAsCompleted createMarkAsCompleted() {
        return new MarkAsCompleted();
    }

    public GetFileChunk createGetFileChunk() {
        return new GetFileChunk();
    }

    public TestCallResponse createTestCallResponse() {
        return new TestCallResponse();
    }

    public TestDatabaseCallResponse createTestDatabaseCallResponse() {
        return new TestDatabaseCallResponse();
    }

    public CloseFileResponse createCloseFileResponse() {
        return new CloseFileResponse();
    }

    public GetProcessingStatus createGetProcessingStatus() {
        return new GetProcessingStatus();
    }

    public GetFilesToDownload createGetFilesToDownload() {
        return new GetFilesToDownload();
    }

    public TestDatabaseCall createTestDatabaseCall() {
        return new TestDatabaseCall();
    }

    public MarkAsCompletedResponse createMarkAsCompletedResponse() {
        return new MarkAsCompletedResponse();
    }

    public CloseFile createCloseFile() {
        return new CloseFile();
    }

    public AppendChunk createAppendChunk() {
        return new AppendChunk();
    }

    public GetFileChunkResponse createGetFileChunkResponse() {
        return new GetFileChunkResponse();
    }

    /**
     * The scope attribute limits this value declaration to elements inside TestCall.
     * TestDatabaseCall declares the same local name with its own scope further down. The
     * JAXBElement records the QName, declared type, scope class and value together, and it reports
     * isNil as true when the value is null.
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "value", scope = TestCall.class)
    public JAXBElement<String> createTestCallValue(String value) {
        return new JAXBElement<>(_TestCallValue_QNAME, String.class, TestCall.class, value);
    }

    /**
     * This declaration, together with the fileId declarations for GetProcessingStatus,
     * GetFileChunk, CloseFile and AppendChunk, all carry the same namespace and name. They differ
     * only in scope, which is what lets JAXB accept the repeated name.
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "fileId", scope = MarkAsCompleted.class)
    public JAXBElement<String> createMarkAsCompletedFileId(String value) {
        return new JAXBElement<>(_MarkAsCompletedFileId_QNAME, String.class, MarkAsCompleted.class, value);
    }

    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "orgFileName", scope = RegisterFile.class)
    public JAXBElement<String> createRegisterFileOrgFileName(String value) {
        return new JAXBElement<>(_RegisterFileOrgFileName_QNAME, String.class, RegisterFile.class, value);
    }

    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "docType", scope = RegisterFile.class)
    public JAXBElement<String> createRegisterFileDocType(String value) {
        return new JAXBElement<>(_RegisterFileDocType_QNAME, String.class, RegisterFile.class, value);
    }

    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "transportId", scope = RegisterFile.class)
    public JAXBElement<String> createRegisterFileTransportId(String value) {
        return new JAXBElement<>(_RegisterFileTransportId_QNAME, String.class, RegisterFile.class, value);
    }

    /**
     * This is the only element here whose value type comes from another package. The list type
     * ArrayOfFileInfo lives in a separate schema package, so the JAXB context must know that class
     * too in order to read a GetFilesToDownloadResponse.
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "GetFilesToDownloadResult", scope = GetFilesToDownloadResponse.class)
    public JAXBElement<ArrayOfFileInfo> createGetFilesToDownloadResponseGetFilesToDownloadResult(ArrayOfFileInfo value) {
        return new JAXBElement<>(_GetFilesToDownloadResponseGetFilesToDownloadResult_QNAME, ArrayOfFileInfo.class, GetFilesToDownloadResponse.class, value);
    }

    /**
     * Reuses the MarkAsCompleted fileId QName object. The different scope class passed as the
     * third argument marks the element as belonging to GetProcessingStatus.
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "fileId", scope = GetProcessingStatus.class)
    public JAXBElement<String> createGetProcessingStatusFileId(String value) {
        return new JAXBElement<>(_MarkAsCompletedFileId_QNAME, String.class, GetProcessingStatus.class, value);
    }

    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "RegisterFileResult", scope = RegisterFileResponse.class)
    public JAXBElement<String> createRegisterFileResponseRegisterFileResult(String value) {
        return new JAXBElement<>(_RegisterFileResponseRegisterFileResult_QNAME, String.class, RegisterFileResponse.class, value);
    }

    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "fileId", scope = GetFileChunk.class)
    public JAXBElement<String> createGetFileChunkFileId(String value) {
        return new JAXBElement<>(_MarkAsCompletedFileId_QNAME, String.class, GetFileChunk.class, value);
    }

    /**
     * Uses the id constant and not fileId. It is the one identifier element here whose local name
     * differs from the others.
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "id", scope = GetFileLastPosition.class)
    public JAXBElement<String> createGetFileLastPositionId(String value) {
        return new JAXBElement<>(_GetFileLastPositionId_QNAME, String.class, GetFileLastPosition.class, value);
    }

    /**
     * A byte array value is mapped by JAXB to base64Binary by default, so the raw bytes travel as
     * base64 text inside the testData element. The cast is a no-op because value is already a byte
     * array.
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "testData", scope = UploadSpeedTest.class)
    public JAXBElement<byte[]> createUploadSpeedTestTestData(byte[] value) {
        return new JAXBElement<>(_UploadSpeedTestTestData_QNAME, byte[].class, UploadSpeedTest.class, ((byte[]) value));
    }

    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "TestCallResult", scope = TestCallResponse.class)
    public JAXBElement<String> createTestCallResponseTestCallResult(String value) {
        return new JAXBElement<>(_TestCallResponseTestCallResult_QNAME, String.class, TestCallResponse.class, value);
    }

    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "DownloadSpeedTestResult", scope = DownloadSpeedTestResponse.class)
    public JAXBElement<byte[]> createDownloadSpeedTestResponseDownloadSpeedTestResult(byte[] value) {
        return new JAXBElement<>(_DownloadSpeedTestResponseDownloadSpeedTestResult_QNAME, byte[].class, DownloadSpeedTestResponse.class, ((byte[]) value));
    }

    /**
     * Shares the value QName with TestCall, and only the TestDatabaseCall scope separates the two.
     * Both wrap a String under that same name.
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "value", scope = TestDatabaseCall.class)
    public JAXBElement<String> createTestDatabaseCallValue(String value) {
        return new JAXBElement<>(_TestCallValue_QNAME, String.class, TestDatabaseCall.class, value);
    }

    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "TestDatabaseCallResult", scope = TestDatabaseCallResponse.class)
    public JAXBElement<String> createTestDatabaseCallResponseTestDatabaseCallResult(String value) {
        return new JAXBElement<>(_TestDatabaseCallResponseTestDatabaseCallResult_QNAME, String.class, TestDatabaseCallResponse.class, value);
    }

    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "fileId", scope = CloseFile.class)
    public JAXBElement<String> createCloseFileFileId(String value) {
        // Scoped to CloseFile. In the same way as the other fileId factories, it differs from its
        // siblings only in the class argument.
        return new JAXBElement<>(_MarkAsCompletedFileId_QNAME, String.class, CloseFile.class, value);
    }

    /**
     * Wraps a byte array under GetFileChunkResult, so the chunk bytes a GetFileChunkResponse
     * carries travel as base64 text.
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "GetFileChunkResult", scope = GetFileChunkResponse.class)
    public JAXBElement<byte[]> createGetFileChunkResponseGetFileChunkResult(byte[] value) {
        return new JAXBElement<>(_GetFileChunkResponseGetFileChunkResult_QNAME, byte[].class, GetFileChunkResponse.class, ((byte[]) value));
    }

    /**
     * AppendChunk has two scoped elements: this binary chunk and the fileId below. A caller
     * filling an AppendChunk needs both factory methods, one for each element.
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "chunk", scope = AppendChunk.class)
    public JAXBElement<byte[]> createAppendChunkChunk(byte[] value) {
        return new JAXBElement<>(_AppendChunkChunk_QNAME, byte[].class, AppendChunk.class, ((byte[]) value));
    }

    /**
     * This is the last of the five fileId declarations and is scoped to AppendChunk. Adding
     * another owner of fileId means adding one more method like this with a new scope class while
     * reusing the same QName constant.
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "fileId", scope = AppendChunk.class)
    public JAXBElement<String> createAppendChunkFileId(String value) {
        return new JAXBElement<>(_MarkAsCompletedFileId_QNAME, String.class, AppendChunk.class, value);
    }

}
