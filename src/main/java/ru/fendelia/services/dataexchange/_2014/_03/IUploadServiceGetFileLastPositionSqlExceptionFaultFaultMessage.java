/*
 * Checked exception the JAX-WS client throws when getFileLastPosition gets back a SOAP fault whose
 * detail is an SqlException element, keeping that detail in faultInfo.
 */
package ru.fendelia.services.dataexchange._2014._03;

import javax.xml.ws.WebFault;

import org.datacontract.schemas._2004._07.system_data.SqlException;

/**
 * Name and namespace identify the detail element mapped to this class; a fault with any other
 * detail element is not turned into this exception.
 */
@WebFault(name = "SqlException", targetNamespace = "http://schemas.datacontract.org/2004/07/System.Data.SqlClient")
public class IUploadServiceGetFileLastPositionSqlExceptionFaultFaultMessage
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SqlException faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public IUploadServiceGetFileLastPositionSqlExceptionFaultFaultMessage(String message, SqlException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.datacontract.schemas._2004._07.system_data.SqlException
     */
    public SqlException getFaultInfo() {
        return faultInfo;
    }

}
