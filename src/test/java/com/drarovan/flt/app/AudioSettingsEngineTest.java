package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.controlsurface.prefs.AlsaAudioHostResource;
import com.drarovan.controlsurface.prefs.AudioDeviceEntry;
import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.controlsurface.prefs.AudioDeviceState;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.DevicePreferencesBase;
import com.drarovan.controlsurface.prefs.EngineProtocol;
import com.drarovan.controlsurface.prefs.FloatEnginePreferences;
import com.drarovan.controlsurface.prefs.MidiPreferenceState;
import com.drarovan.controlsurface.prefs.PreferenceDevice;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import unnamed.EngineSettings;
import unnamed.Notifications;
import unnamed.Project2;

/**
 * The audio and MIDI preferences with the stand-in engine, started through its shipped script as
 * the setting engineExecutable names it: the devices and MIDI inputs its settings name are listed,
 * a listed device chosen is opened at the chosen rate and block size, one it doesn't report is
 * refused and shown as the program shows a failed open, and an input enabled is registered with
 * the engine. Behind the licence step, which stays in force.
 */
class AudioSettingsEngineTest {
    @Test
    @Timeout(120)
    void theEnginesDevicesAreListedOneChosenOpensOneUnknownIsRefusedAndAnEnabledInputIsRegistered(
        @TempDir final File home) throws Exception {
        final String userHome = System.getProperty("user.home");
        System.setProperty("user.home", home.getPath());
        final File logFile = DrarovanStudioMain.logFile;
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
        final java.lang.reflect.Field logDirField = DrarovanStudioMain.class.getDeclaredField("logDir");
        logDirField.setAccessible(true);
        final Object logDir = logDirField.get(null);
        logDirField.set(null, home);
        PlainApplication.letGoOfContext();
        // The stand-in's settings, in its working folder (the log folder).
        Files.writeString(new File(home, "stand-in-engine.properties").toPath(),
            "audioDevices=Built-in Audio, Interface\nmidiInputs=Keys, Pads\n");
        System.setProperty(EngineSettings.EXECUTABLE_PROPERTY,
            new File("stubs/com/drarovan/engine/standin/drarovan-audio-engine").getAbsolutePath());
        final List<String> errors = new CopyOnWriteArrayList<>();
        final Notifications.Listener shown = (text, error, seconds) -> {
            if (error) {
                errors.add(text);
            }
        };
        Notifications.addListener(shown);
        final AudioDeviceManager[] manager = new AudioDeviceManager[1];
        final MainApplication application = new MainApplication(new String[0], new String[0]) {
            @Override
            protected void init() {
            }

            @Override
            public AudioDeviceManager getAudioDeviceManager() {
                return manager[0];
            }

            @Override
            protected void startup() {
                // As finishStartup does past the licence step; then a document opens.
                FloatEnginePreferences.register(getLayerEvents());
                loadPreferences();
                manager[0] = createAudioDeviceManager();
                initLibraryBrowser();
                openDocument(new ProjectDocumentAdapter(this, Project2.createNamed("Demo")), true, null, null);
            }
        };
        final Thread events = new Thread(application::runApplication);
        events.start();
        final MidiPreferenceState midi = MidiPreferenceState.getInstance();
        try {
            assertNotNull(onEvents(application, application::getEngineController).waitForEngine(30000));
            final DevicePreferencesBase alsa = onEvents(application, () -> {
                final DevicePreferencesBase api = (DevicePreferencesBase) application.getSettings().getAudioSettings()
                    .getDevices().findByType(AlsaAudioHostResource.class);
                application.getSettings().getAudioSettings().getDevices().setSelectedAudioHostApi(api);
                return api;
            });
            // The engine lists the devices its settings name.
            waitFor(application, () -> alsa.getSelectableDeviceInfoCount() == 2);
            final AudioDeviceEntry listed = alsa.getSelectableDeviceInfo(1);
            assertEquals("Interface", listed.getDeviceName());
            assertEquals(AudioDeviceState.ACTIVE, listed.getStatus());

            // The user chooses the listed device, then its block size and sample rate.
            final AudioOutputPrefs device = onEvents(application, () -> {
                alsa.setSelectedDeviceInfo(listed);
                final AudioOutputPrefs chosen = alsa.getSelectedDevice();
                chosen.blockSizeProperty().setValue(128);
                chosen.sampleRateProperty().setValue(48000.0);
                return chosen;
            });
            assertEquals(List.of(device), alsa.getConfiguredDevices());
            waitFor(application, () -> manager[0].isDeviceOpen() && manager[0].getBufferConfig().getSampleRate() == 48000);
            assertEquals(128, manager[0].getBufferConfig().getBlockSize());
            assertSame(device, manager[0].getOutputDevice());
            assertTrue(onEvents(application, manager[0]::isOutputReady));

            // A device the engine doesn't report (a stored choice) is refused, as a failed open shows.
            onEvents(application, () -> {
                alsa.setSelectedDeviceInfo(AudioDeviceEntry.create("USB Box", "USB Box", AudioDeviceState.NOT_PRESENT,
                    "Vendor", "Maker", "usb"));
                return null;
            });
            waitFor(application, () -> !manager[0].isDeviceOpen());
            assertTrue(errors.contains("Audio engine error: No audio device named \"USB Box\" is connected"), errors.toString());

            // The MIDI preferences list the inputs named; enabling one registers it with the engine,
            // which answers with the port it takes for it.
            waitFor(application, () -> midi.getMidiInputDeviceCount() == 2);
            final PreferenceDevice input = midi.getMidiInputDevice(1);
            assertEquals("Pads", input.getName());
            final int reported = onEvents(application, () -> (Integer) application.getMidiDeviceChanges().getValue());
            onEvents(application, () -> {
                input.startMetering(false, input.getName());
                return null;
            });
            assertFalse(input.isIdle());
            waitFor(application, () -> (Integer) application.getMidiDeviceChanges().getValue() == reported + 1);
        } finally {
            application.quit();
            events.join(20000);
            application.getTimer().cancel();
            Notifications.removeListener(shown);
            midi.resetMidiInputDevices();
            System.clearProperty(EngineSettings.EXECUTABLE_PROPERTY);
            EngineProtocol.getInstance().attach(null);
            // One manager per process, as in the program: this one is let go for the tests after.
            final java.lang.reflect.Field instance = AudioDeviceManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            DrarovanStudioMain.logFile = logFile;
            logDirField.set(null, logDir);
            System.setProperty("user.home", userHome);
        }
    }

    /** Runs the task on the application's event thread and gives its result. */
    private static <T> T onEvents(final Application application, final Callable<T> task) throws Exception {
        final CompletableFuture<T> result = new CompletableFuture<>();
        application.asyncExec(() -> {
            try {
                result.complete(task.call());
            } catch (final Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    private static void waitFor(final Application application, final Callable<Boolean> condition) throws Exception {
        final long end = System.currentTimeMillis() + 15000;
        while (!onEvents(application, condition)) {
            assertTrue(System.currentTimeMillis() < end, "timed out");
            Thread.sleep(20);
        }
    }
}
