/*
 * Starts a child process from a command or a ProcessBuilder, drains its output and error streams
 * into memory on two daemon threads, optionally writes text to its input, waits with or without a
 * timeout, and returns the exit code and both outputs decoded in the default charset. Failing to
 * start, to write, to finish in time or to wait without interruption becomes a ProcessException.
 */
package com.drarovan.base.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs a child process to its end, collecting what it writes to its output and error streams.
 */
public final class ProcessRunner {

    private ProcessRunner() {
    }

    public static ProcessResult run(final String[] command, final File directory) throws ProcessException {
        return run(command, directory, 0, null, null);
    }

    /**
     * A timeout of 0 waits for as long as the process runs; the input, when not null, is written
     * to the process and its input closed; the environment entries are added to this process's.
     */
    public static ProcessResult run(final String[] command, final File directory, final long timeoutMillis,
        final String input, final Map<String, String> environment) throws ProcessException {
        final ProcessBuilder builder = new ProcessBuilder(command);
        builder.directory(directory);
        if (environment != null) {
            builder.environment().putAll(environment);
        }
        return run(builder, timeoutMillis, input);
    }

    /**
     * The int timeout widens to long; 0 waits without limit, and with no input the process's input
     * is closed at once.
     */
    public static ProcessResult run(final ProcessBuilder builder, final int timeoutMillis) throws ProcessException {
        return run(builder, timeoutMillis, null);
    }

    private static ProcessResult run(final ProcessBuilder builder, final long timeoutMillis, final String input)
        throws ProcessException {
        final Process process;
        try {
            process = builder.start();
        } catch (final IOException e) {
            throw new ProcessException("Could not start " + builder.command() + ": " + e.getMessage());
        }
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        final ByteArrayOutputStream errorOutput = new ByteArrayOutputStream();
        // Both streams are drained before writing or waiting, so a process that fills its pipe
        // buffers doesn't block forever waiting for a reader.
        final Thread outputReader = copyInBackground(process.getInputStream(), output);
        final Thread errorReader = copyInBackground(process.getErrorStream(), errorOutput);
        try {
            // The input is closed even when nothing is written, so a process reading it sees end
            // of file instead of waiting.
            try (OutputStream in = process.getOutputStream()) {
                if (input != null) {
                    in.write(input.getBytes(Charset.defaultCharset()));
                }
            }
            if (timeoutMillis > 0) {
                if (!process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)) {
                    // On timeout the process is killed before the exception is thrown.
                    process.destroyForcibly();
                    throw new ProcessException(builder.command() + " did not finish within " + timeoutMillis + " ms");
                }
            } else {
                process.waitFor();
            }
            // Joining the readers ensures all output is in the buffers before they are turned into
            // strings.
            outputReader.join();
            errorReader.join();
        } catch (final IOException e) {
            throw new ProcessException("Could not write to " + builder.command() + ": " + e.getMessage());
        } catch (final InterruptedException e) {
            process.destroyForcibly();
            // Restoring the interrupt flag lets callers still see the interruption.
            Thread.currentThread().interrupt();
            throw new ProcessException(builder.command() + " was interrupted");
        }
        return new ProcessResult(process.exitValue(), output.toString(Charset.defaultCharset()),
            errorOutput.toString(Charset.defaultCharset()));
    }

    private static Thread copyInBackground(final InputStream from, final ByteArrayOutputStream to) {
        final Thread thread = new Thread(() -> {
            try (InputStream in = from) {
                in.transferTo(to);
            } catch (final IOException e) {
                // The process closed its stream; what was read so far is kept.
            }
        }, "process output reader");
        // Daemon threads don't keep the JVM alive if a reader stays blocked.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
