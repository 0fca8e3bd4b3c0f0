package com.drarovan.flt.app.testing;

import java.io.IOException;

import unnamed.AbstractTestRunner;
import unnamed.Connector;
import unnamed.EventThreadDispatcher;
import unnamed.TestConnection;

/**
 * The test runner window (flag --test-runner): connects to a running application that serves its
 * tests, "--port N" on this machine or on "--host NAME", and runs them from the window. "--session
 * NAME" is sent as the session name, which the application uses as the category of tests to list.
 */
public class TestRunnerLauncher extends AbstractTestRunner implements EventThreadDispatcher
{
    public static void launch(String[] args)
    {
        new TestRunnerLauncher(args).run();
    }

    protected TestRunnerLauncher(String[] args)
    {
        super(args);
        String host = null;
        int port = -1;
        String session = "";
        for (int i = 0; i + 1 < args.length; ++i) {
            if (args[i].equals("--host")) {
                host = args[++i];
            }
            else if (args[i].equals("--port")) {
                port = Integer.parseInt(args[++i]);
            }
            else if (args[i].equals("--session")) {
                session = args[++i];
            }
        }
        if (port < 0) {
            throw new IllegalArgumentException("The test runner needs --port with the port the application serves its tests on");
        }
        this.host = host;
        this.port = port;
        this.session = session;
    }

    @Override
    protected Connector createConnector()
    {
        return new Connector() {
            @Override
            public TestConnection connect(AbstractTestRunner runner) throws IOException
            {
                // A null host connects to this machine.
                return TestConnection.connect(TestRunnerLauncher.this, host, port, getTitle(), VERSION, session);
            }

            /**
             * The runner ends: each application it connected to is asked to end its serving, then
             * the connection closes its socket; both are sent before the runner's process ends.
             */
            @Override
            public void close()
            {
                for (TestConnection connection : getRunnerModel().getConnections()) {
                    connection.requestExit();
                    connection.requestExitAndClose();
                    connection.awaitClosed();
                }
            }
        };
    }

    /**
     * The runner's events run one after another, so the next event is the one posted now.
     */
    @Override
    public void runAsNextEvent(Runnable runnable)
    {
        asyncExec(runnable);
    }

    private static final String VERSION = "0.1";

    private final String host;
    private final int port;
    private final String session;
}
