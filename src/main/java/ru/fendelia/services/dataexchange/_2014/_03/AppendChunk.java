/*
 * JAXB request wrapper for the AppendChunk operation of IUploadService. Field access makes JAXB
 * read and write the four fields directly, with no accessors, and propOrder fixes the element
 * order as fileId, fromPosition, toPosition, chunk.
 */
package ru.fendelia.services.dataexchange._2014._03;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fileId",
    "fromPosition",
    "toPosition",
    "chunk"
})
@XmlRootElement(name = "AppendChunk", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
public class AppendChunk {

    // fileId and chunk are JAXBElement references with required = false, so each element can be
    // left out or sent with its nil flag, apart from an empty value.
    @XmlElementRef(name = "fileId", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fileId;
    // Positions are BigInteger, so values beyond the long range still marshal.
    @XmlElement(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
    protected BigInteger fromPosition;
    @XmlElement(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
    protected BigInteger toPosition;
    @XmlElementRef(name = "chunk", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> chunk;

}
