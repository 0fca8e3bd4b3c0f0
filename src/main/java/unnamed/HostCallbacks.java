/*
 * Each project-scoped member takes the Project2 it concerns, and each dialog member that can end
 * in more than one way takes a Runnable for each outcome.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ParameterNode;
import com.drarovan.flt.document.core.master.device.SampleDevice;
import com.drarovan.nitro.ResourceContext;

import java.io.File;

/**
 * What the document and the engine connection ask of the program that hosts them: dialogs, the
 * engine's executable and settings, the project mutex and the names of new devices.
 */
public interface HostCallbacks {

    boolean canOpenExternally();

    void handleCompletion(Project2 project, Completion status);

    void openURL(Project2 project, String url);

    void showErrorDialog(Project2 project, String message);

    void showInformationDialog(Project2 project, boolean enabled);

    void pausePlayback(Project2 project);

    void stopFloatingMode(Project2 project);

    void startFloatingMode(Project2 project);

    /**
     * Yielding and reacquiring both act on the given project's mutex; reacquiring also takes a
     * string with the request.
     */
    void yieldProjectMutex(Project2 project);

    void reacquireProjectMutex(Project2 project, String s);

    AudioTimingSettings getAudioTimingSettings();

    ResourceBinding2 getEngineSampleFormat(Project2 project);

    void confirmAction(Project2 project, String s, Runnable startAction, Runnable actionOnError);

    boolean isTestMode();

    void showSampleDevice(SampleDevice device);

    boolean isEngineTracingEnabled(Project2 project);

    boolean isEngineProfilingEnabled(Project2 project);

    File getEngineExecutable(Project2 project);

    File getEngineLogFile();

    /**
     * Receives the engine's resource context and returns the one to use, so callers should carry
     * on with the returned context.
     */
    ResourceContext configureResourceContext(ResourceContext resourceContext);

    File getNitroAssertsFile(Project2 project);

    boolean isEngineValidationEnabled();

    /**
     * Builds a name for a new device from its track id, the track name and the device name.
     */
    String createUniqueName(com.drarovan.flt.device.DeviceId track, String trackName, String deviceName);

    /**
     * Tells whether a device on the given track is accepted.
     */
    boolean acceptsDevice(com.drarovan.flt.device.DeviceId deviceTrack);

    void showPluginStateSaveError(String s, Runnable dialogCompletionCallback, Runnable dialogCancelledCallback);

    void parameterNodeChanged(ParameterNode parameterNode, int i, int i1);
}
