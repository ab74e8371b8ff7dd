/*
 * Checked exception the JAX-WS client throws when appendChunk gets back a SOAP fault whose detail
 * is an ArgumentNullException element; the unmarshalled detail is kept in faultInfo and returned
 * by getFaultInfo.
 */
package ru.fendelia.services.dataexchange._2014._03;

import javax.xml.ws.WebFault;

import org.datacontract.schemas._2004._07.system.ArgumentNullException;

/**
 * Name and namespace must equal the fault detail element, so that the runtime maps that fault to
 * this class.
 */
@WebFault(name = "ArgumentNullException", targetNamespace = "http://schemas.datacontract.org/2004/07/System")
public class IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private ArgumentNullException faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage(String message, ArgumentNullException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.datacontract.schemas._2004._07.system.ArgumentNullException
     */
    public ArgumentNullException getFaultInfo() {
        return faultInfo;
    }

}
