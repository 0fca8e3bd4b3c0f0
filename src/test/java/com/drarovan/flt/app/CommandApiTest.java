package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialOptions;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.FileContents;
import unnamed.Project2;

/**
 * The command API (--command-api PORT), started behind the licence step: MainApplication.init sets up
 * the licence and only a valid activation reaches finishStartup; the tests begin after them, as that
 * activation leaves the application, where DummyWindowingApp.startup runs initApp.
 */
class CommandApiTest
{
    @Test
    void aClientOpensAProjectAndQuitsOverLoopback(@TempDir final File home) throws Exception
    {
        // The kinds of file that init's set-up makes known (skipped with it).
        FileContents.load();
        final File file = new File(home, "Demo.bwproject");
        ((ModelObject) Project2.createNamed("Demo")).save(file, SerialOptions.defaults(), null);
        final CompletableFuture<Integer> port = new CompletableFuture<>();
        final CompletableFuture<String> opening = new CompletableFuture<>();
        final DragPayload app = start(home, 0, port, opening);
        final Thread thread = new Thread(app::runApplication);
        thread.start();
        final int localPort = port.get(10, TimeUnit.SECONDS);
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), localPort);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
            out.println("open " + file.getPath());
            assertEquals("ok", in.readLine());
            // Read off the event thread, the project comes to the check of its licence limits.
            assertEquals("Demo", opening.get(10, TimeUnit.SECONDS));
            out.println("quit");
            assertEquals("ok", in.readLine());
        }
        thread.join(10000);
        assertTrue(app.isQuitRequested());
        // The run has ended (its shutdown closed the port); a connect to the freed port can't tell,
        // as the system may connect a socket to itself there.
        assertFalse(thread.isAlive());
    }

    @Test
    void aPortInUseEndsTheRun(@TempDir final File home) throws Exception
    {
        try (ServerSocket taken = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            final DragPayload app = start(home, taken.getLocalPort(), null, null);
            assertTimeoutPreemptively(Duration.ofSeconds(10), app::runApplication);
            assertTrue(app.isQuitRequested());
        }
    }

    private static DragPayload start(final File home, final int port, final CompletableFuture<Integer> listening,
        final CompletableFuture<String> opening) throws Exception
    {
        final File logFile = DrarovanStudioMain.logFile;
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
        // One application per process: the context an earlier test's application set is let go first.
        PlainApplication.letGoOfContext();
        try {
            return new DragPayload(port, new String[0])
            {
                @Override
                protected void init()
                {
                    // The licence step and the set-up that ends in it; a valid activation leaves this.
                    this.startupComplete = true;
                }

                @Override
                protected void initApp()
                {
                    super.initApp();
                    if (listening != null) {
                        listening.complete(getLocalPort());
                    }
                }

                @Override
                void openProject(final Project2 project, final int index, final unnamed.Envelope callback)
                {
                    opening.complete(project.getName());
                    super.openProject(project, index, callback);
                }
            };
        }
        finally {
            DrarovanStudioMain.logFile = logFile;
        }
    }
}
