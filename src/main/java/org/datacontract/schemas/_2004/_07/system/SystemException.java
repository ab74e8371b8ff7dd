/*
 * Plain class, not a Throwable, with no fields and only a public no-argument constructor.
 */
package org.datacontract.schemas._2004._07.system;

public class SystemException {

    public SystemException() {
    }

}
