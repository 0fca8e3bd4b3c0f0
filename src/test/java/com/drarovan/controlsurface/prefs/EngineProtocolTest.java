/*
 * Checks the EngineProtocol instance. Sends made while no engine is attached are queued and
 * delivered in order on attach. Sends while attached go straight through with their arguments.
 * Attaching null detaches, and later sends queue again.
 */
package com.drarovan.controlsurface.prefs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EngineProtocolTest {

    private final EngineProtocol protocol = EngineProtocol.getInstance();

    /**
     * Runs after each test so a handler attached in one test is not still attached when the next
     * begins.
     */
    @AfterEach
    void detach() {
        protocol.attach(null);
    }

    @Test
    void requestsMadeBeforeTheEngineIsUpReachItInOrderOnceItAttaches() {
        final List<String> sent = new ArrayList<>();
        protocol.send("restart_audio");
        protocol.send("request_callback", 7);
        assertFalse(protocol.isAttached());
        assertEquals(2, protocol.getPendingCount());

        // Attaching flushes the queue: the handler gets restart_audio with 0 arguments and
        // request_callback with 1, leaving a pending count of 0.
        protocol.attach((message, arguments) -> sent.add(message + arguments.length));

        assertEquals(List.of("restart_audio0", "request_callback1"), sent);
        assertEquals(0, protocol.getPendingCount());
    }

    @Test
    void anAttachedEngineGetsEachRequestAtOnceWithItsArguments() {
        final List<Object[]> sent = new ArrayList<>();
        protocol.attach((message, arguments) -> sent.add(arguments));
        protocol.send("request_listener", 3, "x");
        assertTrue(protocol.isAttached());
        assertEquals(1, sent.size());
        assertArrayEquals(new Object[] {3, "x"}, sent.get(0));
        assertEquals(0, protocol.getPendingCount());
    }

    @Test
    void requestsAreKeptAgainOnceTheEngineDetaches() {
        protocol.attach((message, arguments) -> { });
        // Attaching null detaches, so the next send is queued and reaches the handler attached
        // after it.
        protocol.attach(null);
        protocol.send("stop_engine");
        assertEquals(1, protocol.getPendingCount());
        final List<String> sent = new ArrayList<>();
        protocol.attach((message, arguments) -> sent.add(message));
        assertEquals(List.of("stop_engine"), sent);
    }
}
