/*
 * Calls every method whose name starts with create in the five JAXB object factories, using
 * reflection. A method without @XmlElementDecl must return a fresh object of exactly its declared
 * return type on each call. An annotated method, called with null, must return a JAXBElement named
 * by the annotation's namespace and name.
 */
package ru.fendelia.services.dataexchange._2014._03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.namespace.QName;

import org.junit.Test;

public class ObjectFactoriesTest {

    private static final Class<?>[] FACTORIES = {
        ObjectFactory.class,
        org.datacontract.schemas._2004._07.dataexchange.ObjectFactory.class,
        org.datacontract.schemas._2004._07.system.ObjectFactory.class,
        org.datacontract.schemas._2004._07.system_data.ObjectFactory.class,
        org.datacontract.schemas._2004._07.system_runtime.ObjectFactory.class
    };

    @Test
    public void everyFactoryMethodCreatesItsObjectOrElement() throws Exception {
        int elements = 0;
        for (Class<?> factoryClass : FACTORIES) {
            Object factory = factoryClass.getConstructor().newInstance();
            for (Method method : factoryClass.getDeclaredMethods()) {
                if (!method.getName().startsWith("create")) {
                    continue;
                }
                XmlElementDecl decl = method.getAnnotation(XmlElementDecl.class);
                if (decl == null) {
                    Object created = method.invoke(factory);
                    assertEquals(method.toString(), method.getReturnType(), created.getClass());
                    // A second call must give a different object, so a factory that caches
                    // instances fails.
                    assertNotSame(created, method.invoke(factory));
                    continue;
                }
                // This assumes each annotated method takes one argument; null checks the element
                // name without needing a real value.
                JAXBElement<?> element = (JAXBElement<?>) method.invoke(factory, new Object[] { null });
                assertEquals(method.toString(), new QName(decl.namespace(), decl.name()), element.getName());
                elements++;
            }
        }
        // This keeps the test from passing vacuously when no annotated method is found.
        assertTrue(elements > 0);
    }
}
