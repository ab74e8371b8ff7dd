/*
 * Builds JAX-WS client proxies for an upload endpoint described by a WSDL location fixed in the
 * code. The static initializer parses that location once and keeps any parse failure as a
 * WebServiceException instead of throwing it, so the class still loads. Constructors without a URL
 * go through __getWsdlLocation, which rethrows that stored exception. Constructors given a URL
 * never use the fixed location or the stored exception. Typed IUploadService proxies come from the
 * Service superclass, looked up by port QName.
 */
package ru.fendelia.services.dataexchange._2014._03;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UploadService", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", wsdlLocation = "file:/D:/NetBeansProjects/transporter/terminal-ws-sender/src/main/resources/wsdl/DataExchange.UploadService_1.wsdl")
public class UploadService
    extends Service
{

    private final static URL UPLOADSERVICE_WSDL_LOCATION;
    private final static WebServiceException UPLOADSERVICE_EXCEPTION;
    private final static QName UPLOADSERVICE_QNAME = new QName("http://www.fendelia.ru/services/DataExchange/2014/03/", "UploadService");

    static {
        // Working in locals lets each final static field be assigned exactly once, whether parsing
        // succeeds or fails.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/D:/NetBeansProjects/transporter/terminal-ws-sender/src/main/resources/wsdl/DataExchange.UploadService_1.wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping the parse error delays the failure until a constructor that needs the
            // default location is called.
            e = new WebServiceException(ex);
        }
        UPLOADSERVICE_WSDL_LOCATION = url;
        UPLOADSERVICE_EXCEPTION = e;
    }

    public UploadService() {
        super(__getWsdlLocation(), UPLOADSERVICE_QNAME);
    }

    public UploadService(WebServiceFeature... features) {
        super(__getWsdlLocation(), UPLOADSERVICE_QNAME, features);
    }

    /**
     * The caller's URL replaces the fixed location, so a malformed default never affects this
     * constructor.
     */
    public UploadService(URL wsdlLocation) {
        super(wsdlLocation, UPLOADSERVICE_QNAME);
    }

    public UploadService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, UPLOADSERVICE_QNAME, features);
    }

    public UploadService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UploadService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns IUploadService
     */
    @WebEndpoint(name = "BasicHttpBinding_IUploadService")
    public IUploadService getBasicHttpBindingIUploadService() {
        // The port name must match a port of the service in the loaded WSDL for the superclass to
        // build the proxy.
        return super.getPort(new QName("http://www.fendelia.ru/services/DataExchange/2014/03/", "BasicHttpBinding_IUploadService"), IUploadService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IUploadService
     */
    @WebEndpoint(name = "BasicHttpBinding_IUploadService")
    public IUploadService getBasicHttpBindingIUploadService(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.fendelia.ru/services/DataExchange/2014/03/", "BasicHttpBinding_IUploadService"), IUploadService.class, features);
    }

    /**
     * The same stored exception instance is thrown on every call, so each default-location
     * constructor fails the same way.
     */
    private static URL __getWsdlLocation() {
        if (UPLOADSERVICE_EXCEPTION!= null) {
            throw UPLOADSERVICE_EXCEPTION;
        }
        return UPLOADSERVICE_WSDL_LOCATION;
    }

}
