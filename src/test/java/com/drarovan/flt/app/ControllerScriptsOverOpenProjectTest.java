package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.io.BinaryWriter;
import com.drarovan.controlsurface.prefs.ControllerPreferenceImpl;
import com.drarovan.controlsurface.prefs.FloatEnginePreferences;
import com.drarovan.controlsurface.prefs.MidiPreferenceState;
import com.drarovan.dummy_windowing_system.DummyWindowingSystem;
import com.drarovan.flt.document.core.master.device.SampleDevice;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.windowing_system.WindowingSystem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ChannelTrack;
import unnamed.ControllerDefinition;
import unnamed.Project2;
import unnamed.TrackType;
import unnamed.UndoHistory;

/**
 * Controller scripts of the user's script folder, listed in the preferences, start once the program
 * has started (behind the licence step, which stays in force) and reach the opened project: a
 * track bank, the cursor track's device and its remote-controls page; MIDI from the engine's input
 * reaches the script's callback and, through a knob of its hardware surface, a track's volume.
 */
class ControllerScriptsOverOpenProjectTest {
    /** On CC 20 the script reads the project and sets volume, pan and the page's first parameter. */
    private static final String MIXER = "loadAPI(18);\n"
        + "var bank, cursor, device, page;\n"
        + "function init() {\n"
        + "  bank = host.createMainTrackBank(2, 0, 0);\n"
        + "  bank.getChannel(0).volume().addValueObserver(function (v) { host.println('volume ' + v); });\n"
        + "  cursor = host.createCursorTrack(0, 0);\n"
        + "  device = cursor.createCursorDevice();\n"
        + "  page = cursor.createCursorRemoteControlsPage(8);\n"
        + "  page.getParameter(0).value().markInterested();\n"
        + "  var port = host.getMidiInPort(0);\n"
        + "  port.setMidiCallback(function (status, data1, data2) {\n"
        + "    host.println('midi ' + status + ' ' + data1 + ' ' + data2);\n"
        + "    if (data1 != 20) return;\n"
        + "    host.println(bank.getChannel(0).getName() + ', ' + bank.getChannel(1).getName() + '; '\n"
        + "      + cursor.getName() + ': ' + device.getName() + ' ' + page.getParameter(0).value().get());\n"
        + "    bank.getChannel(0).volume().set(0.5);\n"
        + "    bank.getChannel(0).pan().set(0.25);\n"
        + "    page.getParameter(0).value().set(0);\n"
        + "  });\n"
        + "  var knob = host.createHardwareSurface().createAbsoluteHardwareKnob('Fader');\n"
        + "  knob.setAdjustValueMatcher(port.createAbsoluteCCValueMatcher(0, 7));\n"
        + "  bank.getChannel(1).volume().addBinding(knob);\n"
        + "}\n"
        + "function exit() { host.println('gone'); }\n";

    @Test
    void listedScriptsStartOverTheOpenProjectAndMidiFromTheEngineReachesThem(@TempDir final File home) throws Exception {
        final String userHome = System.getProperty("user.home");
        final File logFile = DrarovanStudioMain.logFile;
        final PrintStream out = System.out;
        final ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setProperty("user.home", home.getPath());
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
        // The log folder the log set-up chose (the engine logs there).
        final java.lang.reflect.Field logDir = DrarovanStudioMain.class.getDeclaredField("logDir");
        logDir.setAccessible(true);
        final Object oldLogDir = logDir.get(null);
        logDir.set(null, home);
        System.setProperty("windowingSystems", DummyWindowingSystem.class.getName());
        WindowingSystem.register(DummyWindowingSystem.getInstance());
        WindowingSystem.setCurrent(DummyWindowingSystem.getInstance());
        PlainApplication.letGoOfContext();
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack[] tracks = new ChannelTrack[2];
        for (int i = 0; i < 2; i++) {
            tracks[i] = project.getRootGroup().createTrack(TrackType.AUDIO);
            project.getRootGroup().attachTrack(tracks[i]);
            tracks[i].setName(i == 0 ? "Bass" : "Keys");
        }
        final SampleDevice eq = SampleDevice.create(CoreDeviceRegistry.eqPlusDevice);
        tracks[1].pasteDevices(List.of(eq), false, false, true);
        tracks[1].setSelected(true);
        final ProjectDocumentAdapter[] document = new ProjectDocumentAdapter[1];
        final MainApplication application = new MainApplication(new String[0], new String[0]) {
            @Override
            protected void init() {
            }

            @Override
            protected void startup() {
                // As finishStartup does past the licence step, with the project opened and the
                // controllers added in the preferences before the start completes.
                FloatEnginePreferences.register(getLayerEvents());
                loadPreferences();
                try {
                    final File scripts = getControllerScriptsDirectory();
                    assertTrue(scripts.mkdirs());
                    Files.writeString(new File(scripts, "Mixer.control.js").toPath(), MIXER);
                    Files.writeString(new File(scripts, "Pads.control.js").toPath(),
                        "loadAPI(11); function init() { host.println('ready'); } function exit() { host.println('gone'); }");
                    Files.writeString(new File(scripts, "Broken.control.js").toPath(), "loadAPI(11);\nfunction init( {\n");
                } catch (final java.io.IOException e) {
                    throw new AssertionError(e);
                }
                createAudioDeviceManager();
                initLibraryBrowser();
                document[0] = new ProjectDocumentAdapter(this, project);
                openDocument(document[0], true, null, null);
                initMainWindow();
                System.setOut(new PrintStream(console, true));
                for (final ControllerDefinition definition : getControllerService().getDefinitions()) {
                    final ControllerPreferenceImpl controller = new ControllerPreferenceImpl(definition);
                    controller.getMidiInputs().add("Pads");
                    getSettings().getWidgets().add(controller);
                }
                completeStartup();
            }
        };
        final Thread events = new Thread(application::runApplication);
        events.start();
        try {
            waitFor(application, () -> application.isStarted());
            final List<Object> controllers = onEvents(application, () -> List.copyOf(application.getSettings().getWidgets().getList()));
            assertEquals(List.of("Mixer", "Pads"), controllers.stream()
                .map(controller -> ((ControllerPreferenceImpl) controller).getDefinition().getName()).sorted().toList());
            // The script with a syntax error is reported with its position; the others are listed and run.
            assertTrue(console.toString().contains("Broken.control.js: <eval>:2:15"), console.toString());
            assertTrue(console.toString().contains("Pads: ready"), console.toString());

            // The test is the engine's end of the MIDI connection: it reports its input "Pads",
            // which the controllers' ports listen to, then sends CC 20 and CC 7 on it.
            final int port = onEvents(application, () -> application.findConnection(document[0]).getPort());
            try (Socket engine = new Socket(InetAddress.getLoopbackAddress(), port)) {
                final BinaryWriter writer = BinaryWriter.create(engine.getOutputStream(), ByteOrder.LITTLE_ENDIAN);
                engine.getOutputStream().write(3);
                writer.writeByte((byte) 0x41);
                writer.writeInt(1);
                writer.writeString("Pads");
                writer.writeBoolean(true);
                writer.writeInt(0);
                writer.flush();
                waitFor(application, () -> MidiPreferenceState.getInstance().getMidiInputDeviceCount() == 1);
                midi(writer, 20, 1);
                waitFor(application, () -> console.toString().contains("Mixer: volume 0.5"));
                assertTrue(console.toString().contains("Mixer: midi 176 20 1"), console.toString());
                assertTrue(console.toString().contains("Mixer: Bass, Keys; Keys: sample_device 1"), console.toString());
                assertEquals(-45.0, tracks[0].getMixer().getVolume().getValue());
                assertEquals(-0.5, tracks[0].getMixer().getPan().getValue());
                assertEquals(0.0, eq.getEnabled().getValue());

                // Each is one undo step of the opened project.
                final UndoHistory history = UndoHistory.historyOf((ModelObject) project);
                onEvents(application, () -> {
                    history.undo();
                    return null;
                });
                assertEquals(1.0, eq.getEnabled().getValue());
                onEvents(application, () -> {
                    history.undo();
                    history.undo();
                    return null;
                });
                assertEquals(0.0, tracks[0].getMixer().getPan().getValue());
                assertFalse(-45.0 == tracks[0].getMixer().getVolume().getValue());

                // A change made in the program reaches the script's observer.
                onEvents(application, () -> {
                    tracks[0].getVolume().setDoubleValue(6.0);
                    return null;
                });
                assertTrue(console.toString().lines().anyMatch("Mixer: volume 1"::equals), console.toString());

                // CC 7 on channel 1 moves the knob bound to the second track's volume.
                midi(writer, 7, 127);
                waitFor(application, () -> tracks[1].getMixer().getVolume().getValue() == 6.0);
            }

            // A controller removed from the preferences stops.
            final ControllerPreferenceImpl pads = (ControllerPreferenceImpl) controllers.stream()
                .filter(controller -> ((ControllerPreferenceImpl) controller).getDefinition().getName().equals("Pads"))
                .findFirst().orElseThrow();
            onEvents(application, () -> {
                application.getSettings().getWidgets().remove(pads);
                return null;
            });
            assertFalse(pads.getController().isRunning());
            assertTrue(console.toString().contains("Pads: gone"), console.toString());
        } finally {
            System.setOut(out);
            application.quit();
            events.join(20000);
            // The undo history's writer deletes its files once closed: wait for it before the folder goes.
            for (final Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals("Undo change writer")) {
                    thread.join();
                }
            }
            application.getTimer().cancel();
            MidiPreferenceState.getInstance().resetMidiInputDevices();
            DrarovanStudioMain.logFile = logFile;
            logDir.set(null, oldLogDir);
            System.setProperty("user.home", userHome);
        }
    }

    /** Sends a control change on channel 1 from the engine's input of id 0. */
    private static void midi(final BinaryWriter writer, final int cc, final int value) throws Exception {
        writer.writeByte((byte) 0x43);
        writer.writeInt(0);
        writer.writeByte((byte) 0xB0);
        writer.writeByte((byte) cc);
        writer.writeByte((byte) value);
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
