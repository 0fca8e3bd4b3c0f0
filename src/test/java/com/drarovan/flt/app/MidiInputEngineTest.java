package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.controlsurface.prefs.EngineProtocol;
import com.drarovan.controlsurface.prefs.FloatEnginePreferences;
import com.drarovan.controlsurface.prefs.MidiPreferenceState;
import com.drarovan.engine.standin.StandInAudioEngine;

import com.drarovan.base.io.BinaryReader;
import com.drarovan.base.io.BinaryWriter;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AbsoluteControl;
import unnamed.ControlButton;
import unnamed.EngineConnection;
import unnamed.HardwareSurfaceImpl;
import unnamed.EngineSettings;
import unnamed.Project2;

/**
 * The engine's MIDI connection (the first-commit EngineConnection) of an opened document's service:
 * the ports it reports again or removes, and a controller's adjustment that reaches the engine.
 * Behind the licence step, which stays in force.
 */
@Timeout(120)
class MidiInputEngineTest {
    @TempDir
    File home;

    private String userHome;

    private File logFile;

    private Object logDir;

    /** Behind the licence step, as the start sets up: the user's home, the log file and folder. */
    @BeforeEach
    void setUp() throws Exception {
        this.userHome = System.getProperty("user.home");
        System.setProperty("user.home", this.home.getPath());
        this.logFile = DrarovanStudioMain.logFile;
        DrarovanStudioMain.logFile = new File(this.home, "DrarovanStudio.log");
        this.logDir = logDirField().get(null);
        logDirField().set(null, this.home);
        PlainApplication.letGoOfContext();
    }

    @AfterEach
    void tearDown() throws Exception {
        DrarovanStudioMain.logFile = this.logFile;
        logDirField().set(null, this.logDir);
        System.setProperty("user.home", this.userHome);
    }

    /** The log folder the log set-up chose (the engine logs there). */
    private static java.lang.reflect.Field logDirField() throws Exception {
        final java.lang.reflect.Field field = DrarovanStudioMain.class.getDeclaredField("logDir");
        field.setAccessible(true);
        return field;
    }

    @Test
    void aPortReportedAgainIsListedOnceAndOneRemovedLeavesThePreferencesAndIsUnregisteredAtTheNextFlush()
        throws Exception {
        final MainApplication application = new MainApplication(new String[0], new String[0]) {
            @Override
            protected void init() {
            }

            @Override
            protected void startup() {
            }
        };
        final Thread events = new Thread(application::runApplication);
        events.start();
        final MidiPreferenceState midi = MidiPreferenceState.getInstance();
        final ServiceConnection service = onEvents(application, () -> {
            final ServiceConnection started = new ServiceConnection(new ProjectDocumentAdapter(application, Project2.create()), null);
            started.start();
            return started;
        });
        // The test is the engine's end of the MIDI connection.
        try (Socket engine = new Socket(InetAddress.getLoopbackAddress(), service.getPort())) {
            engine.setSoTimeout(10000);
            final OutputStream out = engine.getOutputStream();
            final BinaryWriter writer = BinaryWriter.create(out, ByteOrder.LITTLE_ENDIAN);
            final BinaryReader reader = BinaryReader.create(engine.getInputStream(), ByteOrder.LITTLE_ENDIAN);
            out.write(3);
            report(writer, 0x41, "Keys", true, 0, "Synth", false, 0);
            waitFor(application, () -> midi.getMidiInputDeviceCount() == 1 && midi.getMidiOutputDeviceCount() == 1);
            assertEquals(1, midi.getMidiOutputDevice(0).getKind());
            final int changes = onEvents(application, () -> (Integer) application.getMidiDeviceChanges().getValue());
            report(writer, 0x41, "Keys", true, 0);
            waitFor(application, () -> (Integer) application.getMidiDeviceChanges().getValue() == changes + 1);
            assertEquals(1, midi.getMidiInputDeviceCount());

            final EngineConnection connection = service.getConnection();
            connection.bindListener("Keys", new unnamed.InputListener() {
            });
            connection.flushPending();
            assertEquals(0x02, reader.readInt8());
            assertEquals(0, reader.readInt());
            assertEquals("Keys", reader.readText());

            report(writer, 0x40, "Keys", true, 0);
            waitFor(application, () -> midi.getMidiInputDeviceCount() == 0);
            connection.flushPending();
            assertEquals(0x04, reader.readInt8());
            assertEquals(0, reader.readInt());
        } finally {
            application.quit();
            events.join(20000);
            application.getTimer().cancel();
            service.stop();
            midi.resetMidiInputDevices();
            midi.resetMidiOutputDevices();
        }
    }

    /**
     * The open document is its project's document, so a controller's absolute control finds the
     * engine's connection of the selected document (EngineConnection.current) and its adjustment
     * reaches the engine, which logs it.
     */
    @Test
    void anAbsoluteControlsAdjustmentReachesTheEngineOfTheOpenDocument() throws Exception {
        final File script = new File(home, "engine");
        final String classes = new File(StandInAudioEngine.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        Files.writeString(script.toPath(), "#!/bin/sh\nexec '" + new File(System.getProperty("java.home"), "bin/java")
            + "' -cp '" + classes + "' " + StandInAudioEngine.class.getName() + " \"$@\"\n");
        assertTrue(script.setExecutable(true));
        System.setProperty(EngineSettings.EXECUTABLE_PROPERTY, script.getPath());
        final MainApplication application = new MainApplication(new String[0], new String[0]) {
            @Override
            protected void init() {
            }

            @Override
            protected void startup() {
                FloatEnginePreferences.register(getLayerEvents());
                loadPreferences();
                createAudioDeviceManager();
                initLibraryBrowser();
                openDocument(new ProjectDocumentAdapter(this, Project2.createNamed("Demo")), true, null, null);
            }
        };
        final Thread events = new Thread(application::runApplication);
        events.start();
        try {
            assertNotNull(onEvents(application, application::getEngineController).waitForEngine(30000));
            waitFor(application, () -> EngineConnection.current() != null);
            final AbsoluteControl control = AbsoluteControl.create(7, false);
            control.attach(new ControlButton(new HardwareSurfaceImpl(null), "fader"));
            onEvents(application, () -> {
                control.sendAdjustment(3, 0.25, true);
                return null;
            });
            final File log = onEvents(application, application::getEngineController).getLogFile();
            waitFor(application, () -> log.exists()
                && Files.readString(log.toPath()).contains("control fader (7) on channel 3 adjusted to 0.25"));
        } finally {
            application.quit();
            events.join(20000);
            application.getTimer().cancel();
            System.clearProperty(EngineSettings.EXECUTABLE_PROPERTY);
            EngineProtocol.getInstance().attach(null);
            final java.lang.reflect.Field instance = AudioDeviceManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Sends the engine's report of MIDI ports (each a name, whether it is an input, its id). */
    private static void report(final BinaryWriter writer, final int opcode, final Object... ports) throws Exception {
        writer.writeByte((byte) opcode);
        writer.writeInt(ports.length / 3);
        for (int i = 0; i < ports.length; i += 3) {
            writer.writeString((String) ports[i]);
            writer.writeBoolean((Boolean) ports[i + 1]);
            writer.writeInt((Integer) ports[i + 2]);
        }
        writer.flush();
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
