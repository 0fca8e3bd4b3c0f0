package com.drarovan.base.io;

/**
 * What a finished child process left: its exit code and what it wrote to its output and error
 * streams.
 */
public final class ProcessResult {

    /**
     * The result of a run that produced nothing: exit code 0 and no output.
     */
    public static final ProcessResult EMPTY = new ProcessResult(0, "", "");

    private final int exitCode;
    private final String output;
    private final String errorOutput;

    public ProcessResult(final int exitCode, final String output, final String errorOutput) {
        this.exitCode = exitCode;
        this.output = output;
        this.errorOutput = errorOutput;
    }

    public int getExitCode() {
        return exitCode;
    }

    public String getOutput() {
        return output;
    }

    public String getErrorOutput() {
        return errorOutput;
    }
}
