/*
 * Registers the JAXB factory for the System data-contract namespace, which describes serialized
 * exception types. JAXB calls the no-argument methods to build empty instances of the five
 * exception types while reading XML, and calls the annotated methods to pair a value with its
 * element name when writing. Every element here is declared with a null scope, so each exception
 * name can appear as a top-level element rather than only inside a parent type.
 */
package org.datacontract.schemas._2004._07.system;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _ArgumentNullException_QNAME = new QName(
			"http://schemas.datacontract.org/2004/07/System",
			"ArgumentNullException");
	private final static QName _Exception_QNAME = new QName(
			"http://schemas.datacontract.org/2004/07/System",
			"Exception");
	private final static QName _SystemException_QNAME = new QName(
			"http://schemas.datacontract.org/2004/07/System",
			"SystemException");
	private final static QName _ArgumentException_QNAME = new QName(
			"http://schemas.datacontract.org/2004/07/System",
			"ArgumentException");
	private final static QName _ArgumentOutOfRangeException_QNAME = new QName(
			"http://schemas.datacontract.org/2004/07/System",
			"ArgumentOutOfRangeException");

	/**
	 * JAXB instantiates the registry reflectively, which needs this public no-argument
	 * constructor.
	 */
	public ObjectFactory() {
	}

	public SystemException createSystemException() {
		return new SystemException();
	}

	public ArgumentOutOfRangeException createArgumentOutOfRangeException() {
		return new ArgumentOutOfRangeException();
	}

	public ArgumentNullException createArgumentNullException() {
		return new ArgumentNullException();
	}

	public ArgumentException createArgumentException() {
		return new ArgumentException();
	}

	/**
	 * With no explicit import of java.lang.Exception, the simple name Exception resolves to a type
	 * of that name declared in this package when one exists, ahead of java.lang.
	 */
	public Exception createException() {
		return new Exception();
	}

	@XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System", name = "ArgumentNullException")
	public JAXBElement<ArgumentNullException> createArgumentNullException(ArgumentNullException value) {
		// The QName, declared type and annotation must agree; changing one without the others
		// makes the names written on marshalling differ from those JAXB maps back when reading.
		return new JAXBElement<ArgumentNullException>(
				_ArgumentNullException_QNAME, ArgumentNullException.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System", name = "Exception")
	public JAXBElement<Exception> createException(Exception value) {
		return new JAXBElement<Exception>(_Exception_QNAME, Exception.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System", name = "SystemException")
	public JAXBElement<SystemException> createSystemException(SystemException value) {
		return new JAXBElement<SystemException>(_SystemException_QNAME,
				SystemException.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System", name = "ArgumentException")
	public JAXBElement<ArgumentException> createArgumentException(ArgumentException value) {
		return new JAXBElement<ArgumentException>(_ArgumentException_QNAME,
				ArgumentException.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System", name = "ArgumentOutOfRangeException")
	public JAXBElement<ArgumentOutOfRangeException> createArgumentOutOfRangeException(
			ArgumentOutOfRangeException value) {
		return new JAXBElement<ArgumentOutOfRangeException>(
				_ArgumentOutOfRangeException_QNAME,
				ArgumentOutOfRangeException.class, null, value);
	}

}
