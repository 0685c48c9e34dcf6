/*
 * Tests that SMDMethod orders methods by name first and then by parameter count, regardless of
 * parameter names, and that adding a second parameter with an existing name keeps only one.
 */
package com.googlecode.draveno.smd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SMDMethodTest {

    /**
     * Builds an SMDMethod with one parameter for each given name, in order.
     */
    private static SMDMethod method(String name, String... parameters) {
        SMDMethod method = new SMDMethod(name);
        for (String parameter : parameters) {
            method.addSMDMethodParameter(new SMDMethodParameter(parameter));
        }
        return method;
    }

    @Test
    public void sortsByNameThenParameterCount() {
        assertTrue(method("alpha", "x", "y").compareTo(method("beta")) < 0);
        assertTrue(method("alpha", "x").compareTo(method("alpha", "x", "y")) < 0);
        // The name and the parameter count match, so the result is 0 even though the parameter
        // names differ.
        assertEquals(0, method("alpha", "x").compareTo(method("alpha", "y")));
    }

    @Test
    public void parametersWithOneNameAreKeptOnce() {
        assertEquals(1, method("alpha", "x", "x").getParameters().size());
    }
}
