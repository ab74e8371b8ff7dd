/*
 * Empty class, extending no exception type, with only a public no-argument constructor.
 */
package org.datacontract.schemas._2004._07.system_runtime;

public class ExternalException {

    public ExternalException() {
    }

}
