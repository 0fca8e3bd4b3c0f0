/*
 * Checks how the two protocol exceptions build their messages. The simple class name comes first,
 * then the given text, then the cause's message, joined by colon and space.
 */
package com.drarovan.ramona.protocol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ProtocolExceptionTest {

    @Test
    void requestErrorTellsItsCause() {
        final IllegalStateException cause = new IllegalStateException("x");
        final InvalidRequestException e = new InvalidRequestException("bad field", cause);
        assertSame(cause, e.getCause());
        // With cause "x" the cause's message is appended; built without a cause, the message stops
        // after the given text.
        assertEquals("InvalidRequestException: bad field: x", e.getMessage());
        assertEquals("InvalidRequestException: bad field", new InvalidRequestException("bad field").getMessage());
    }

    @Test
    void valueErrorCarriesTheValueEvenWhenNull() {
        assertEquals("InvalidProtocolValueException: 12", new InvalidProtocolValueException("12").getMessage());
        // A null value is written as the word null instead of failing.
        assertEquals("InvalidProtocolValueException: null", new InvalidProtocolValueException(null).getMessage());
    }
}
