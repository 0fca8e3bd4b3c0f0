package unnamed;

import java.io.File;
import java.io.IOException;

import org.apache.commons.exec.CommandLine;

import com.drarovan.ramona.protocol.SocketProtocolStream;

/**
 * The program's launcher of the audio engine: it starts the engine executable of the settings
 * with the port of the active document's service as its only argument; the engine connects to
 * that port and introduces itself, and the service hands on its connection.
 */
public class EngineController extends AudioEngineLauncher implements EngineClient {
    private static final int EXIT_TIMEOUT_MILLIS = 5000;

    private final EngineSettings settings;
    private ServiceServer service;
    private volatile ClientConnection connection;

    public EngineController(final EngineSettings settings) {
        this.settings = settings;
    }

    @Override
    public File getEngineExecutable() {
        return this.settings.getExecutable();
    }

    @Override
    public File getWorkingDirectory() {
        return this.settings.getWorkingDirectory();
    }

    @Override
    public File getLogFile() {
        return this.settings.getLogFile();
    }

    @Override
    public int getPort() {
        return this.service.getPort();
    }

    @Override
    protected void configureCommandLine(final CommandLine commandLine) {
        // A playing engine needs only the port, which the launcher puts first.
    }

    /**
     * Makes the engine play the given document service: the service is started when it is not
     * listening yet, and an engine running for another service is shut down before the engine is
     * launched for this one; with no service, the running engine is let go.
     */
    public void setActiveService(final ServiceServer service) throws IOException {
        if (service == this.service && isRunning()) {
            return;
        }
        shutdown();
        this.service = service;
        this.connection = null;
        if (service == null) {
            return;
        }
        service.setEngineClient(this);
        service.start();
        if (!this.settings.isConfigured()) {
            onLaunchError("Engine executable has not been specified");
            return;
        }
        start();
    }

    /**
     * Lets the running engine go: the program's side of its connection is closed, upon which the
     * engine ends the connection and exits; one that has not connected yet is let go as it connects,
     * and one that has not exited in time is terminated.
     */
    public void shutdown() throws IOException {
        if (!isRunning()) {
            return;
        }
        synchronized (this) {
            this.exitRequested = true;
            if (this.connection != null) {
                letGo(this.connection);
            }
        }
        waitForExit(EXIT_TIMEOUT_MILLIS);
    }

    private static void letGo(final ClientConnection connection) throws IOException {
        ((SocketProtocolStream) connection.getChannel()).getSocket().shutdownOutput();
    }

    /**
     * The running engine's connection, waiting up to the given time for it to connect; null when
     * no engine runs or it has not connected in that time.
     */
    public ClientConnection waitForEngine(final long timeoutMillis) throws InterruptedException {
        if (this.service == null || !isRunning()) {
            return null;
        }
        this.connection = this.service.waitForEngine(timeoutMillis);
        return this.connection;
    }

    /**
     * True while the launched engine is connected.
     */
    public boolean isEngineReady() {
        return this.connection != null && this.connection.isOpen();
    }

    @Override
    public synchronized void engineConnected(final ClientConnection connection) throws IOException {
        this.connection = connection;
        if (this.exitRequested) {
            letGo(connection);
        }
    }

    public void onEngineStopped() {
        this.connection = null;
    }

    @Override
    protected void onExited() {
        super.onExited();
        onEngineStopped();
    }
}
