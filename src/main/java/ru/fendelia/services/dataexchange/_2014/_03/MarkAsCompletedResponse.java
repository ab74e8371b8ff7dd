/*
 * JAXB root element for the reply to markAsCompleted; it has no fields, matching that operation's
 * void result, so the reply body carries no data.
 */
package ru.fendelia.services.dataexchange._2014._03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "MarkAsCompletedResponse", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
public class MarkAsCompletedResponse {

}
