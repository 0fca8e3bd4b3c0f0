package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.controlsurface.prefs.AlsaAudioHostResource;
import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.DevicePreferencesBase;
import com.drarovan.controlsurface.prefs.EngineProtocol;
import com.drarovan.controlsurface.prefs.FloatEnginePreferences;
import com.drarovan.controlsurface.prefs.ResourceDocument;
import com.drarovan.engine.standin.StandInAudioEngine;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.EngineController;
import unnamed.EngineSettings;
import unnamed.Project2;

/**
 * The audio settings chosen in the preferences reach the engine (the stand-in) over its connection to
 * an open document's service, and the program takes the engine's answer. The tests begin behind the
 * licence step, with the preferences and the audio device manager as the start makes them.
 */
class AudioSettingsEngineTest {
    @Test
    void aDeviceSetUpInThePreferencesIsOpenedByTheEngineAtItsRateAndBlockSize(@TempDir final File home)
        throws Exception {
        final String userHome = System.getProperty("user.home");
        System.setProperty("user.home", home.getPath());
        final File logFile = DrarovanStudioMain.logFile;
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
        PlainApplication.letGoOfContext();
        final AudioDeviceManager[] manager = new AudioDeviceManager[1];
        final MainApplication application = new MainApplication(new String[0], new String[0]) {
            @Override
            protected void init() {
            }

            @Override
            protected void startup() {
                // As init sets them up: the preference kinds, then the preferences (the members of
                // the kinds are checked for localized descriptions there) and, once the licence
                // step is passed, the audio device manager.
                FloatEnginePreferences.register(getLayerEvents());
                loadPreferences();
                manager[0] = createAudioDeviceManager();
            }

            @Override
            public AudioDeviceManager getAudioDeviceManager() {
                return manager[0];
            }
        };
        final Thread events = new Thread(application::runApplication);
        events.start();
        final EngineController engine = new EngineController(new EngineSettings(standInEngine(home),
            new File(home, "engine.log")));
        try {
            // The engine is launched for the service of an open document and connects to it.
            engine.setActiveService(onEvents(application,
                () -> new ServiceConnection(new ProjectDocumentAdapter(application, Project2.create()), null)));
            assertNotNull(engine.waitForEngine(30000));
            waitFor(application, () -> manager[0].isEngineConnected());
            // A callback request (as a device refresh makes one) is answered by the engine.
            final CompletableFuture<Object> answered = new CompletableFuture<>();
            onEvents(application, () -> {
                manager[0].enqueueCallback(new unnamed.Envelope() {
                    @Override
                    public void onComplete() {
                        answered.complete(null);
                    }

                    @Override
                    public void onError(final Exception e) {
                        answered.completeExceptionally(e);
                    }
                });
                return null;
            });
            answered.get(10, TimeUnit.SECONDS);

            // The user chooses ALSA, sets up a device of it (block size, then sample rate) and
            // selects the device in the page's device list.
            final AudioOutputPrefs device = onEvents(application, () -> {
                final ResourceDocument devices = application.getSettings().getAudioSettings().getDevices();
                final DevicePreferencesBase alsa = (DevicePreferencesBase) devices.findByType(AlsaAudioHostResource.class);
                devices.setSelectedAudioHostApi(alsa);
                final AudioOutputPrefs chosen = AudioOutputPrefs.create("hw:1", "Interface");
                alsa.addItem(chosen);
                chosen.blockSizeProperty().setValue(256);
                chosen.sampleRateProperty().setValue(48000.0);
                alsa.getDeviceSection().setValue(chosen);
                return chosen;
            });

            // The engine opened the chosen device as it was set up, and the program took it.
            waitFor(application, () -> manager[0].isDeviceOpen());
            assertSame(device, onEvents(application, () -> application.getSettings().getAudioSettings().getDevices()
                .getActiveDevice()));
            assertEquals(48000, manager[0].getBufferConfig().getSampleRate());
            assertEquals(256, manager[0].getBufferConfig().getBlockSize());
            assertEquals(48000, manager[0].getSampleRate());
            assertSame(device, manager[0].getOutputDevice());
            assertTrue(onEvents(application, () -> manager[0].isOutputReady()));

            // Let go, the engine exits and the manager lets it go too.
            engine.shutdown();
            waitFor(application, () -> !manager[0].isEngineConnected());
        } finally {
            engine.shutdown();
            EngineProtocol.getInstance().attach(null);
            application.quit();
            // One manager per process, as in the program: this one is let go for the tests after.
            final java.lang.reflect.Field instance = AudioDeviceManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            events.join();
            application.getTimer().cancel();
            DrarovanStudioMain.logFile = logFile;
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
        final long end = System.currentTimeMillis() + 10000;
        while (!onEvents(application, condition)) {
            assertTrue(System.currentTimeMillis() < end, "timed out");
            Thread.sleep(20);
        }
    }

    /** The stand-in engine's start script, as the setting would name it. */
    private static File standInEngine(final File dir) throws Exception {
        final String classes = new File(StandInAudioEngine.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        final File script = new File(dir, "engine");
        Files.writeString(script.toPath(), "#!/bin/sh\nexec '" + new File(System.getProperty("java.home"), "bin/java")
            + "' -cp '" + classes + "' " + StandInAudioEngine.class.getName() + " \"$@\"\n");
        assertTrue(script.setExecutable(true));
        return script;
    }
}
