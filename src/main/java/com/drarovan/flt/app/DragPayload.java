package com.drarovan.flt.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import unnamed.Action;
import unnamed.AssertCheck;
import unnamed.Project2;
import unnamed.ReportingAction;

/**
 * The command API (--command-api PORT): the application without a screen, taking commands over a
 * socket on the given port of this machine. Each line a client sends is one command, run on the
 * event dispatch thread as the running application runs it; the answer is one line, "ok" (after
 * "open PATH", with the opened project's name), or "error: " and the message.
 */
public class DragPayload extends DummyWindowingApp
{
    private final int port;
    private ServerSocket serverSocket;

    public DragPayload(final int port, final String[] args)
    {
        super(args);
        this.port = port;
    }

    @Override
    protected void initApp()
    {
        try {
            this.serverSocket = new ServerSocket(this.port, 50, InetAddress.getLoopbackAddress());
        }
        catch (IOException e) {
            // The start ends the process once runApplication returns; a failure thrown from here
            // would leave it running on its timer thread.
            AssertCheck.LOGGER.error("Could not open command API port " + this.port, e);
            quit();
            return;
        }
        final Thread acceptThread = new Thread(this::acceptClients, "Command API");
        acceptThread.setDaemon(true);
        acceptThread.start();
        AssertCheck.LOGGER.log("Command API listening on port " + this.serverSocket.getLocalPort());
    }

    /**
     * The port the command API listens on.
     */
    public int getLocalPort()
    {
        return this.serverSocket.getLocalPort();
    }

    private void acceptClients()
    {
        while (!this.serverSocket.isClosed()) {
            try {
                final Socket client = this.serverSocket.accept();
                final Thread clientThread = new Thread(() -> serveClient(client), "Command API client");
                clientThread.setDaemon(true);
                clientThread.start();
            }
            catch (IOException e) {
                // Closing the server socket at shutdown ends the wait for a client.
                if (!this.serverSocket.isClosed()) {
                    AssertCheck.LOGGER.warn("Error accepting command API client", e);
                }
            }
        }
    }

    private void serveClient(final Socket client)
    {
        try (client;
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(client.getOutputStream(), true, StandardCharsets.UTF_8)) {
            String line;
            while ((line = in.readLine()) != null) {
                if (!line.isBlank()) {
                    out.println(runCommand(line.trim()));
                }
            }
        }
        catch (IOException e) {
            AssertCheck.LOGGER.warn("Command API client connection failed", e);
        }
    }

    /**
     * Runs the command on the event dispatch thread and waits for its answer. A project file is
     * read and opened after the command returns; its answer waits for the outcome the opening
     * reports: "ok" and the opened project's name, or the error.
     */
    String runCommand(final String command)
    {
        final CompletableFuture<String> answer = new CompletableFuture<>();
        asyncExec(() -> {
            try {
                if (command.startsWith("open ")) {
                    openDocument(command.substring("open ".length()), Integer.MAX_VALUE, new ForwardingCallback(this,
                        new ReportingAction<Project2>() {
                            @Override
                            public void onResult(final Project2 project)
                            {
                                answer.complete("ok " + project.getName());
                            }

                            @Override
                            public void onError(final Exception e)
                            {
                                answer.complete("error: " + e.getMessage());
                            }
                        }));
                    return;
                }
                handleCommand(command);
                answer.complete("ok");
            }
            catch (RuntimeException e) {
                answer.complete("error: " + e.getMessage());
            }
        });
        return answer.join();
    }

    /**
     * A project opened at a client's request: the client's callback gets it.
     */
    void onOpened(final Action callback, final Project2 project)
    {
        AssertCheck.LOGGER.log("Command API opened project " + project);
        callback.complete(project);
    }

    /**
     * Opening failed: the client's callback is told why.
     */
    void onFailed(final ReportingAction callback, final Exception e)
    {
        AssertCheck.LOGGER.warn("Command API could not open a project", e);
        callback.fail(e);
    }

    @Override
    protected void shutdown()
    {
        // When the port could not be opened there is none to close.
        if (this.serverSocket != null) {
            try {
                this.serverSocket.close();
            }
            catch (IOException e) {
                AssertCheck.LOGGER.warn("Error closing command API port", e);
            }
        }
        super.shutdown();
    }
}
