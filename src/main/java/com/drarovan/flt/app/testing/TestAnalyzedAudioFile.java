/*
 * Runs an audio analysis from a test and blocks until it returns a result. Both files must already
 * exist. The analysis starts through execute with an AsyncTaskHandle, and the caller waits on that
 * handle for up to 30 seconds.
 */
package com.drarovan.flt.app.testing;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyzedAudio;
import unnamed.AnalysisResult;
import unnamed.AsyncTaskHandle;

/**
 * Test wrapper for {@link AnalyzedAudio}
 */
public class TestAnalyzedAudioFile extends TestWrappedObject {

    public TestAnalyzedAudioFile(final DrarovanStudioTest test, final AnalyzedAudio delegate) {
        super(test, delegate);
    }

    public AnalysisResult analyze(final File audioFile, final File destinationFile) {
        // The destination must exist beforehand too, not only the source.
        this.checkFile(audioFile).assertExists();
        this.checkFile(destinationFile).assertExists();

        final AsyncTaskHandle result = new AsyncTaskHandle();
        this.execute(() -> ((AnalyzedAudio) this.model).analyze(audioFile, destinationFile, result));

        return (AnalysisResult) result.waitFor(30, TimeUnit.SECONDS);

    }
}
