/*
 * Host callback implementation used while tests drive the application. Several calls are forwarded
 * to the current test's application, and engine settings come from the test and its runner
 * service. Error dialogs become test failures, and confirmations skip to the error branch. A
 * plug-in save error fails the test before the completion callback runs. setTest can replace the
 * test, and later calls read the replacement.
 */
package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.SampleDevice;
import com.drarovan.flt.document.core.master.device.ParameterNode;
import com.drarovan.nitro.ResourceContext;

import java.io.File;

import unnamed.EngineLocator;
import unnamed.HostCallbacks;
import unnamed.TestFailure;
import unnamed.ResourceBinding2;
import unnamed.Completion;
import unnamed.DebugUtil;
import unnamed.ContentType2;
import unnamed.Project2;
import unnamed.AudioTimingSettings;

/**
 * Forwarded calls from users of HostCallbacks to the Application.
 */
public class TestHostCallbacks implements HostCallbacks {

    public TestHostCallbacks(final DrarovanStudioTest test) {
        super();
        this.test = test;
    }

    public DrarovanStudioTest getTest() {
        return this.test;
    }

    /**
     * Replaces the test for later callbacks; a null test is rejected only when assertions are on.
     */
    public void setTest(final DrarovanStudioTest test) {
        assert DebugUtil.check(test != null);
        this.test = test;
    }

    @Override
    public boolean canOpenExternally() {
        return false;
    }

    @Override
    public void handleCompletion(final Project2 project, final Completion status) {
        this.getTest().getApplication().handleCompletion(project, status);
    }

    @Override
    public void openURL(final Project2 project, final String url) {
        this.getTest().getApplication().openURL(project, url);
    }

    /**
     * Instead of showing a dialog, this records a failure with the current stack, then checks that
     * the engine log file is empty. The null checks repeat the assertions, so with assertions off
     * and no test or runner the call does nothing.
     */
    @Override
    public void showErrorDialog(final Project2 project, final String message) {
        final DrarovanStudioTest test = this.getTest();
        assert DebugUtil.check(test != null);
        assert DebugUtil.check(test.getTestRunner() != null);
        if (test != null && test.getTestRunner() != null) {
            test.getTestRunner().addFailure(new TestFailure(
                    "Error running engine process: " + message, false, false, Thread.currentThread().getStackTrace()));

            test.check(this.getEngineLogFile()).assertEmpty();
        }
    }

    @Override
    public void showInformationDialog(final Project2 project, final boolean enabled) {
        this.getTest().getApplication().showInformationDialog(project, enabled);
    }

    /**
     * Notifies the test through engineStarting before forwarding the pause.
     */
    @Override
    public void pausePlayback(final Project2 project) {
        this.getTest().engineStarting();
        this.getTest().getApplication().pausePlayback(project);
    }

    /**
     * Does nothing here, while startFloatingMode is forwarded.
     */
    @Override
    public void stopFloatingMode(final Project2 project) {
    }

    @Override
    public void startFloatingMode(final Project2 project) {
        this.getTest().getApplication().startFloatingMode(project);
    }

    @Override
    public void yieldProjectMutex(final Project2 project) {
        this.getTest().getApplication().yieldProjectMutex(project);
    }

    @Override
    public void reacquireProjectMutex(final Project2 project, final String s) {
        this.getTest().getApplication().reacquireProjectMutex(project, s);
    }

    /**
     * Built fresh on each call from the test's current sample rate and block size.
     */
    @Override
    public AudioTimingSettings getAudioTimingSettings() {
        return new AudioTimingSettings(this.test.getSampleRate(), this.test.getBlockSize());
    }

    /**
     * Always 32-bit float, whatever the project.
     */
    @Override
    public ResourceBinding2 getEngineSampleFormat(final Project2 project) {
        return ResourceBinding2.FLOAT32;
    }

    /**
     * Skips any prompt and runs only actionOnError; startAction is never called here.
     */
    @Override
    public void confirmAction(final Project2 project, final String s, final Runnable startAction, final Runnable actionOnError) {
        actionOnError.run();
    }

    @Override
    public boolean isTestMode() {
        return true;
    }

    @Override
    public void showSampleDevice(final SampleDevice cx) {
        this.getTest().getApplication().showSampleDevice(cx);
    }

    /**
     * False when the test has no runner service, otherwise the service decides; the profiling and
     * validation checks below follow the same rule.
     */
    @Override
    public boolean isEngineTracingEnabled(final Project2 project) {
        final TestRunnerService testRunnerService = this.test.getTestRunnerService();
        return testRunnerService != null ? testRunnerService.isEngineTracingEnabled() : false;
    }

    @Override
    public boolean isEngineProfilingEnabled(final Project2 project) {
        final TestRunnerService testRunnerService = this.test.getTestRunnerService();
        return testRunnerService != null ? testRunnerService.isEngineProfilingEnabled() : false;
    }

    /**
     * Chooses the Debug engine build when the runner service asks for a debug engine, and Release
     * otherwise, including when there is no service.
     */
    @Override
    public File getEngineExecutable(final Project2 project) {
        final TestRunnerService testRunnerService = this.test.getTestRunnerService();
        final boolean debugEngine = testRunnerService != null ? testRunnerService.isDebugEngineEnabled() : false;
        ContentType2 cm = ContentType2.Release;
        if (debugEngine) {
            cm = ContentType2.Debug;
        }
        return EngineLocator.getInstance().getEngineExecutable(cm);
    }

    @Override
    public File getEngineLogFile() {
        return this.test.getEngineLogFile();
    }

    /**
     * Only turns assertions on; when the test does not ask for them, the context's setting is left
     * as it was. The same context object is returned.
     */
    @Override
    public ResourceContext configureResourceContext(final ResourceContext ernResourceContext) {
        if (this.test.shouldEnableNitroAssertions()) {
            ernResourceContext.getSettings().setAssertionsEnabled(true);
        }
        return ernResourceContext;
    }

    @Override
    public File getNitroAssertsFile(final Project2 project) {
        return this.test.getNitroAssertsFile();
    }

    @Override
    public boolean isEngineValidationEnabled() {
        final TestRunnerService testRunnerService = this.test.getTestRunnerService();
        return testRunnerService != null ? testRunnerService.getEngineOptions().isValidationEnabled() : false;
    }

    /**
     * Appends a counter shared by all instances that is never reset. Track "Bass", device "EQ" and
     * counter 3 give "Bass-EQ3", and the next call gets 4.
     */
    @Override
    public String createUniqueName(final com.drarovan.flt.device.DeviceId track, final String trackName, final String deviceName) {
        return trackName + "-" + deviceName + suffixCounter++;
    }

    @Override
    public boolean acceptsDevice(final com.drarovan.flt.device.DeviceId deviceTrack) {
        return true;
    }

    /**
     * Fails the test with the message, then still runs the completion callback and never the
     * cancel one, so the caller carries on as though the dialog had closed.
     */
    @Override
    public void showPluginStateSaveError(final String s,
                    final Runnable dialogCompletionCallback,
                    final Runnable dialogCancelledCallback) {
        assert DebugUtil.check(this.test != null);
        if (this.test != null) {
            this.test.fail("Error saving the state of some plug-ins: " + s, false);
        }
        dialogCompletionCallback.run();
    }

    @Override
    public void parameterNodeChanged(final ParameterNode parameterNode, final int i, final int i1) {
    }

    /**
     * Counter for createUniqueName, shared by all instances and starting at 1.
     */
    private static int suffixCounter = 1;
    /**
     * The test these callbacks read; set in the constructor and replaced by setTest.
     */
    private DrarovanStudioTest test;

}
