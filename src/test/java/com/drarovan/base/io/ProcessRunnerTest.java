/*
 * Runs small shell commands through ProcessRunner and checks three things: exit code, standard
 * output and standard error come back separately; input text and extra environment variables reach
 * the child; and a timeout or a program that cannot start surfaces as ProcessException.
 */
package com.drarovan.base.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ProcessRunnerTest {

    @Test
    void collectsExitCodeOutputAndErrors() throws Exception {
        final ProcessResult result = ProcessRunner.run(new String[]{"sh", "-c", "echo out; echo err >&2; exit 3"}, null);

        assertEquals(3, result.getExitCode());
        assertEquals("out\n", result.getOutput());
        assertEquals("err\n", result.getErrorOutput());
    }

    @Test
    void passesInputAndEnvironment() throws Exception {
        final ProcessResult result = ProcessRunner.run(new String[]{"sh", "-c", "cat; printf \"$GREETING\""}, null, 0,
            "in ", java.util.Map.of("GREETING", "hi"));

        assertEquals("in hi", result.getOutput());
    }

    @Test
    void timeoutAndMissingProgramRaiseProcessException() {
        // Sleeping five seconds against a limit of 200 ends the run early and raises
        // ProcessException instead of returning a result.
        assertThrows(ProcessException.class, () -> ProcessRunner.run(new ProcessBuilder("sleep", "5"), 200));
        assertThrows(ProcessException.class, () -> ProcessRunner.run(new String[]{"/no/such/program"}, null));
    }
}
