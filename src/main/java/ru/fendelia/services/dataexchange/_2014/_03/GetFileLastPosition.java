/*
 * JAXB request wrapper for the GetFileLastPosition operation, carrying one id element in the
 * service namespace.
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
    "id"
})
@XmlRootElement(name = "GetFileLastPosition", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
public class GetFileLastPosition {

    // Wrapped in JAXBElement with required = false, so the id element may be absent or nil rather
    // than always present.
    @XmlElementRef(name = "id", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> id;

}
