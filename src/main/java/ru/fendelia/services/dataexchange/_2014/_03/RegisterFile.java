/*
 * JAXB request wrapper for the RegisterFile operation, holding its three string arguments in the
 * order transportId, orgFileName, docType, as fixed by propOrder.
 */
package ru.fendelia.services.dataexchange._2014._03;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "transportId",
    "orgFileName",
    "docType"
})
@XmlRootElement(name = "RegisterFile", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
public class RegisterFile {

    // Each argument is a JAXBElement reference with required = false, so it can be omitted or sent
    // nil; a null field produces no element at all.
    @XmlElementRef(name = "transportId", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> transportId;
    @XmlElementRef(name = "orgFileName", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> orgFileName;
    @XmlElementRef(name = "docType", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> docType;

}
