package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.document.core.master.device.SampleDevice;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import unnamed.AsyncTaskHandle;
import unnamed.AudioAnalysisCache;
import unnamed.ChecksumCache;
import unnamed.Completion;
import unnamed.ControllerDefinition;
import unnamed.ControllerService;
import unnamed.MidiEvent2;
import unnamed.MidiExpression;
import unnamed.Project2;
import unnamed.StringPairListener;
import unnamed.VirtualFileSystem;

/**
 * The application as the program's own tests see it (DrarovanStudioTest.getApplication): the
 * engine host calls a test forwards to it, and what tests look up or start in it.
 */
public interface TestApplication extends TestableApplication {

    void handleCompletion(Project2 project, Completion status);

    void openURL(Project2 project, String url);

    void showInformationDialog(Project2 project, boolean enabled);

    void pausePlayback(Project2 project);

    void startFloatingMode(Project2 project);

    void yieldProjectMutex(Project2 project);

    void reacquireProjectMutex(Project2 project, String s);

    void showSampleDevice(SampleDevice device);

    /**
     * Shows the project in a window of the application.
     */
    void showProject(Project2 project);

    /**
     * The file the device with this id is loaded from.
     */
    File fileForDeviceUUID(UUID deviceId) throws DeviceNotFoundException;

    ChecksumCache getChecksumCache();

    AudioAnalysisCache getAudioAnalysisCache();

    /**
     * The user guide in the language of that English display name, for example "English".
     */
    File getUserGuide(String language);

    File getControlSurfaceGuide();

    File getControlSurfaceApiReference();

    String readEulaText() throws IOException;

    VirtualFileSystem getResources();

    ControllerService getControllerService();

    /**
     * Starts the controller; initialized is completed once its script has initialized.
     */
    void startController(ControllerDefinition definition, AsyncTaskHandle initialized);

    void showConsole();

    void hideConsole();

    StringPairListener getConsole();

    /**
     * Has the engine evaluate the expression for the event; result is completed with its value.
     */
    void evaluateExpression(MidiExpression expression, MidiEvent2 event, AsyncTaskHandle result);
}
