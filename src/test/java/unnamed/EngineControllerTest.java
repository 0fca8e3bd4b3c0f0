/*
 * Launches an engine process from a generated shell script, lets it connect to a local document
 * service, and checks how the controller tracks it. The stages checked are start, replacement by a
 * second service, termination and shutdown. DocumentService accepts a socket only if its first
 * byte is 1; it then starts a connection and reports it as the engine's. The script runs
 * StandInAudioEngine with the test's own Java and class path, so the engine is a separate process.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.engine.standin.StandInAudioEngine;
import com.drarovan.ramona.protocol.ProtocolChannel;

class EngineControllerTest {
    /**
     * The document's service as far as the engine sees it: a client that introduces itself with
     * type 1 gets the engine connection, as ServiceConnection hands it on.
     */
    private static final class DocumentService extends ServiceServer {
        DocumentService() {
            super("document", null);
        }

        @Override
        protected ClientConnection openConnection(final Socket socket) throws IOException {
            // The first byte names the client type; anything other than 1 closes the socket and
            // fails the connection with an IOException.
            if (socket.getInputStream().read() != 1) {
                socket.close();
                throw new IOException("Unknown client type");
            }
            final ClientConnection connection = new ClientConnection(getRegistry(), new SocketTunnel(this, socket)) {
            };
            connection.start();
            // Marks this connection as the engine's, which is what the waitForEngine calls in the
            // tests return.
            engineConnected(connection);
            return connection;
        }

        @Override
        protected ClientConnection createConnection(final ProtocolChannel channel) {
            throw new IllegalStateException();
        }

        @Override
        protected Connection accept(final Socket socket) throws IOException {
            // Every accepted socket goes through the client-type check in openConnection.
            return openConnection(socket);
        }
    }

    /** The stand-in engine's start script, as the setting would name it. */
    private static File standInEngine(final Path dir) throws Exception {
        // The folder or jar holding the engine class, turned from its URL into a file path for the
        // class path.
        final String classes = new File(StandInAudioEngine.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        final String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        final File script = dir.resolve("engine").toFile();
        // exec replaces the shell with Java, so the process the controller starts is the engine
        // itself, and "$@" passes on whatever arguments the controller gives.
        Files.writeString(script.toPath(), "#!/bin/sh\nexec '" + java + "' -cp '" + classes + "' "
                + StandInAudioEngine.class.getName() + " \"$@\"\n");
        // The script has to be executable to be launched directly.
        assertTrue(script.setExecutable(true));
        return script;
    }

    @Test
    void launchedEngineConnectsToTheActiveDocumentServiceUntilItIsLetGo(@TempDir final Path dir) throws Exception {
        final File log = dir.resolve("logs/engine.log").toFile();
        // The settings name the script to launch and the log file the engine writes to.
        final EngineController controller = new EngineController(new EngineSettings(standInEngine(dir), log));
        final DocumentService service = new DocumentService();

        // Setting an active service launches the engine at once, so isRunning is true before any
        // connection exists.
        controller.setActiveService(service);
        assertTrue(controller.isRunning());
        // Waits up to 30 s; a null result would mean the engine did not connect in time.
        final ClientConnection connection = controller.waitForEngine(30000);

        assertNotNull(connection, "the engine did not connect to port " + service.getPort());
        assertTrue(controller.isEngineReady());
        // The log shows that the engine was told the service's port.
        assertTrue(Files.readString(log.toPath()).contains("connecting to port " + service.getPort()));

        // Shut down, the engine exits and the service sees its connection close.
        controller.shutdown();
        // Polls every 20 ms for up to 5 s for the engine's exit to close the connection; the
        // assertions after it run either way.
        final long end = System.currentTimeMillis() + 5000;
        while (connection.isOpen() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse(controller.isRunning());
        assertFalse(controller.isEngineReady());
        service.stop();
    }

    @Test
    void theEndOfAnEngineLetGoLeavesTheEngineLaunchedAfterIt(@TempDir final Path dir) throws Exception {
        final EngineController controller = new EngineController(new EngineSettings(standInEngine(dir), dir.resolve("logs/engine.log").toFile()));
        final DocumentService first = new DocumentService();
        final DocumentService second = new DocumentService();
        controller.setActiveService(first);
        assertNotNull(first.waitForEngine(30000));
        // Made while the first engine is current; its onProcessComplete is called later by hand.
        final EngineProcessHandler firstEnded = new EngineProcessHandler(controller);

        // The first engine's end is heard only once the engine of the second service runs.
        controller.setActiveService(second);
        assertNotNull(second.waitForEngine(30000));
        // An end reported after the second engine has connected leaves the controller running and
        // ready.
        firstEnded.onProcessComplete(0);
        assertTrue(controller.isRunning());
        assertTrue(controller.isEngineReady());
        controller.shutdown();
        assertFalse(controller.isRunning());
        first.stop();
        second.stop();
    }

    @Test
    void aTerminatedEngineIsNoLongerRunningAndTheNextOneStarts(@TempDir final Path dir) throws Exception {
        final EngineController controller = new EngineController(new EngineSettings(standInEngine(dir), dir.resolve("logs/engine.log").toFile()));
        final DocumentService service = new DocumentService();
        controller.setActiveService(service);
        assertNotNull(controller.waitForEngine(30000));

        // terminate ends the engine, and the controller reports not running right away.
        controller.terminate();
        assertFalse(controller.isRunning());
        // The next engine is let go before it has connected: it ends as it connects, within the wait.
        controller.setActiveService(service);
        assertTrue(controller.isRunning());
        controller.shutdown();
        assertFalse(controller.isRunning());
        service.stop();
    }

    @Test
    void withoutTheSettingNoEngineIsLaunched(@TempDir final Path dir) throws Exception {
        // The settings come from system properties with no engine named, so setting a service
        // launches nothing, and waitForEngine gives null after 100 ms.
        final EngineController controller = new EngineController(EngineSettings.fromSystemProperties(dir.resolve("engine.log").toFile()));
        final DocumentService service = new DocumentService();

        controller.setActiveService(service);

        assertFalse(controller.isRunning());
        assertNull(controller.waitForEngine(100));
        // A service that was set active has a port above 0, while a new one that was never used
        // reports -1.
        assertTrue(service.getPort() > 0);
        assertEquals(-1, new DocumentService().getPort());
        service.stop();
    }
}
