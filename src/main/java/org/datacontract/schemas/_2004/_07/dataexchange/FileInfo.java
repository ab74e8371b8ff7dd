/*
 * Data class with no fields, only a public no-argument constructor.
 */
package org.datacontract.schemas._2004._07.dataexchange;

public class FileInfo {

    public FileInfo() {
    }

}
