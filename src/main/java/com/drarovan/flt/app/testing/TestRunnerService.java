package com.drarovan.flt.app.testing;

/**
 * What the runner of the tests asks for: whether a person watches the run, and how the audio
 * engine is started and checked while tests run.
 */
public interface TestRunnerService {

    /**
     * Whether the tests run from the test runner window rather than unattended.
     */
    boolean isInteractive();

    boolean isEngineTracingEnabled();

    boolean isEngineProfilingEnabled();

    /**
     * Whether the debug build of the engine is started instead of the release build.
     */
    boolean isDebugEngineEnabled();

    EngineOptions getEngineOptions();

    /**
     * Whether tests replace the expected results that differ from what they got.
     */
    boolean isAutoCorrectEnabled();

    /**
     * The engine settings the runner chose.
     */
    interface EngineOptions {

        boolean isValidationEnabled();
    }
}
