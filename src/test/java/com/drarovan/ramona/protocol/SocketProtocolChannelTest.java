/*
 * Exercises the socket-backed channel and stream against a real loopback server socket that plays
 * the engine side. Each socket test binds port 0 so the system picks a free port, accepts the one
 * connection, then writes on one side and reads on the other. The last test checks the element
 * lifecycle: REGISTERED, then initialize, start and stop, each accepted once and only in that
 * order.
 */
package com.drarovan.ramona.protocol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class SocketProtocolChannelTest {

    @Test
    void bytesTravelBothWaysAndCloseClosesTheSocket() throws Exception {
        // Backlog 1 is enough since only one client connects, and the loopback address keeps the
        // test off the network.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            final SocketProtocolChannel client = new SocketProtocolChannel(new Socket(server.getInetAddress(), server.getLocalPort()));
            try (Socket engine = server.accept()) {
                assertFalse(client.isInProcess());
                // A channel built from a socket alone is not in-process and uses the default
                // request timeout.
                assertEquals(ProtocolStream.DEFAULT_REQUEST_TIMEOUT, client.getRequestTimeout());

                final OutputStream out = client.getOutputStream();
                out.write(new byte[] { 1, 2, 3 });
                out.flush();
                final InputStream engineIn = engine.getInputStream();
                assertEquals(1, engineIn.read());
                assertEquals(2, engineIn.read());
                assertEquals(3, engineIn.read());

                engine.getOutputStream().write(42);
                engine.getOutputStream().flush();
                assertEquals(42, client.getInputStream().read());

                client.close();
                assertTrue(client.getSocket().isClosed());
                // After close the engine reads -1, end of stream, showing the client socket really
                // shut.
                assertEquals(-1, engineIn.read());
            }
        }
    }

    @Test
    void unflushedBytesReachTheEngineWhenTheChannelCloses() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The first of the two numbers comes back as the request interval.
            final SocketProtocolStream client = new SocketProtocolStream(new Socket(server.getInetAddress(), server.getLocalPort()), 0.5, 4.0);
            try (Socket engine = server.accept()) {
                assertEquals(0.5, client.getRequestInterval());
                client.getOutputStream().write(7);
                // No flush before close, so the close itself must push the buffered byte out;
                // otherwise the engine would read end of stream instead of 7.
                client.close();
                assertEquals(7, engine.getInputStream().read());
                assertTrue(client.getSocket().isClosed());
            }
        }
    }

    @Test
    void elementPassesRunInOrderOnce() {
        final ProtocolElement element = new ProtocolElement("test_element") { };
        assertEquals(ProtocolElement.State.REGISTERED, element.getState());
        // Starting before initialize is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, element::start);
        element.initialize();
        assertThrows(IllegalStateException.class, element::initialize);
        element.start();
        element.stop();
        assertEquals(ProtocolElement.State.STOPPED, element.getState());
        // Stopping a second time is rejected as well.
        assertThrows(IllegalStateException.class, element::stop);
    }
}
