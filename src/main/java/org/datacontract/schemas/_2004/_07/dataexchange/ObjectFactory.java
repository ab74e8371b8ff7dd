/*
 * Registers the JAXB factory for the DataExchange data-contract namespace, so a JAXBContext built
 * on this package can create FileInfo and ArrayOfFileInfo objects and map element names to Java
 * types. The no-argument methods supply empty beans, while the annotated methods wrap a value in a
 * JAXBElement carrying its qualified name. Each QName constant must match the namespace and name
 * in its method's @XmlElementDecl, or marshalled output would disagree with what unmarshalling
 * expects.
 */
package org.datacontract.schemas._2004._07.dataexchange;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
	private final static QName _FileInfo_QNAME = new QName(
			"http://schemas.datacontract.org/2004/07/DataExchange",
			"FileInfo");
	private final static QName _ArrayOfFileInfo_QNAME = new QName(
			"http://schemas.datacontract.org/2004/07/DataExchange",
			"ArrayOfFileInfo");
	/**
	 * These four names are scoped to FileInfo: their factory methods pass FileInfo.class as scope,
	 * so they are recognised only as child elements of a FileInfo, not as top-level elements.
	 */
	private final static QName _FileInfoReplyId_QNAME = new QName(
			"http://schemas.datacontract.org/2004/07/DataExchange",
			"ReplyId");
	private final static QName _FileInfoReplyDocType_QNAME = new QName(
			"http://schemas.datacontract.org/2004/07/DataExchange",
			"ReplyDocType");
	private final static QName _FileInfoFileId_QNAME = new QName(
			"http://schemas.datacontract.org/2004/07/DataExchange",
			"FileId");
	private final static QName _FileInfoSenderId_QNAME = new QName(
			"http://schemas.datacontract.org/2004/07/DataExchange",
			"SenderId");

	public ArrayOfFileInfo createArrayOfFileInfo() {
		return new ArrayOfFileInfo();
	}

	public FileInfo createFileInfo() {
		return new FileInfo();
	}

	@XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "FileInfo")
	public JAXBElement<FileInfo> createFileInfo(FileInfo body) {
		// A null scope declares FileInfo as a global element, usable as the root of a document.
		return new JAXBElement<FileInfo>(_FileInfo_QNAME, FileInfo.class, null,
				body);
	}

	@XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "ArrayOfFileInfo")
	public JAXBElement<ArrayOfFileInfo> createArrayOfFileInfo(
			ArrayOfFileInfo body) {
		return new JAXBElement<ArrayOfFileInfo>(_ArrayOfFileInfo_QNAME,
				ArrayOfFileInfo.class, null, body);
	}

	@XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "ReplyId", scope = FileInfo.class)
	public JAXBElement<String> createFileInfoReplyId(String body) {
		// Wrapping the string instead of returning it lets the marshaller emit the value under the
		// ReplyId name; for example a body of "42" is written as a ReplyId element holding 42
		// inside its FileInfo.
		return new JAXBElement<String>(_FileInfoReplyId_QNAME, String.class,
				FileInfo.class, body);
	}

	@XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "ReplyDocType", scope = FileInfo.class)
	public JAXBElement<String> createFileInfoReplyDocType(String body) {
		return new JAXBElement<String>(_FileInfoReplyDocType_QNAME,
				String.class, FileInfo.class, body);
	}

	@XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "FileId", scope = FileInfo.class)
	public JAXBElement<String> createFileInfoFileId(String body) {
		return new JAXBElement<String>(_FileInfoFileId_QNAME, String.class,
				FileInfo.class, body);
	}

	@XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "SenderId", scope = FileInfo.class)
	public JAXBElement<String> createFileInfoSenderId(String body) {
		return new JAXBElement<String>(_FileInfoSenderId_QNAME, String.class,
				FileInfo.class, body);
	}

}
