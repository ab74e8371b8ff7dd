/*
 * Checks that b.toString prints the three strings in quotes and the file by its path, in one fixed
 * layout.
 */
package es.zensavia.a;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class bTest {

    @Test
    public void toStringShowsAllValues() {
        b value = new b();
        value.a("first");
        value.b("second");
        value.c("third");
        value.a(new File("data.xml"));

        assertEquals("b{first='first', second='second', third='third', file=data.xml}", value.toString());
    }
}
