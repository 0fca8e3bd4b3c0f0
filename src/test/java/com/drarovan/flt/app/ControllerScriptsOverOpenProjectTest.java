package com.drarovan.flt.app;

import static com.drarovan.flt.app.ProjectDocumentJobTest.step;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.io.BinaryWriter;
import com.drarovan.controlsurface.prefs.ControllerPreferenceImpl;
import com.drarovan.controlsurface.prefs.MidiPreferenceState;
import com.drarovan.flt.document.core.master.device.SampleDevice;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.flt.widget.core.timeline.ArrangerEditor;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.windowing_system.KeyMapping;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AbstractPlayableClip;
import unnamed.ChannelTrack;
import unnamed.ControllerDefinition;
import unnamed.DeviceSlot2;
import unnamed.NoteClip2;
import unnamed.Project2;
import unnamed.TrackType;
import unnamed.UndoHistory;

/**
 * Controller scripts of the user's script folder, listed in the preferences, start once the program
 * has started (behind the licence step, through ProgramStart; the licence stays in force) and reach
 * the project opened then: a track bank, which follows tracks added, renamed and removed there (a
 * track's header in the arranger showing a new name, whether the program or the script renames it), the
 * cursor track's device and its remote-controls page, and the arranger cursor clip, which follows the clip
 * the note editor shows (as a click on its item shows it); MIDI from the engine's input reaches the script's callback and, through a knob of
 * its hardware surface, a track's volume.
 */
class ControllerScriptsOverOpenProjectTest {
    /** On CC 20 the script reads the project and sets volume, pan and the page's first parameter. */
    private static final String MIXER = "loadAPI(18);\n"
        + "var bank, cursor, device, page, clip;\n"
        + "function init() {\n"
        + "  bank = host.createMainTrackBank(2, 0, 0);\n"
        + "  bank.getChannel(0).volume().addValueObserver(function (v) { host.println('volume ' + v); });\n"
        + "  cursor = host.createCursorTrack(0, 0);\n"
        + "  device = cursor.createCursorDevice();\n"
        + "  page = cursor.createCursorRemoteControlsPage(8);\n"
        + "  page.getParameter(0).value().markInterested();\n"
        + "  clip = host.createArrangerCursorClip(16, 128);\n"
        + "  clip.addStepDataObserver(function (x, y, state) { host.println('step ' + x + ' ' + y + ' ' + state); });\n"
        + "  var port = host.getMidiInPort(0);\n"
        + "  port.setMidiCallback(function (status, data1, data2) {\n"
        + "    host.println('midi ' + status + ' ' + data1 + ' ' + data2);\n"
        + "    if (data1 == 21) {\n"
        + "      host.println('cursor ' + cursor.getName() + ': ' + device.getName());\n"
        + "      page.getParameter(0).value().set(0);\n"
        + "    }\n"
        + "    if (data1 == 25) clip.setStep(data2, 60, 100, 0.5);\n"
        + "    if (data1 == 26) clip.toggleStep(data2, 60, 100);\n"
        + "    if (data1 == 27) clip.setName('Script Name');\n"
        + "    if (data1 == 22) host.println('bank ' + bank.getChannel(0).getName() + ', ' + bank.getChannel(1).getName());\n"
        + "    if (data1 == 23) bank.getChannel(0).setName('Lead');\n"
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
        final PrintStream out = System.out;
        final ByteArrayOutputStream console = new ByteArrayOutputStream();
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
        final ChannelTrack piano = project.getRootGroup().createTrack(TrackType.INSTRUMENT);
        project.getRootGroup().attachTrack(piano);
        final NoteClip2 clip = piano.createNoteClip(0.0, 4.0);
        final NoteClip2 next = piano.createNoteClip(8.0, 4.0);
        final ProjectDocumentAdapter[] document = new ProjectDocumentAdapter[1];
        final File saved = new File(home, "Scripted.bwproject");
        final MainApplication application = ProgramStart.begin(home);
        try {
            // The user's scripts, and the controllers the preferences list, before the start completes.
            System.setOut(new PrintStream(console, true));
            ProgramStart.run(application, () -> {
                final File scripts = application.getControllerScriptsDirectory();
                // The program made the user's folder at its start.
                assertTrue(scripts.isDirectory());
                Files.writeString(new File(scripts, "Mixer.control.js").toPath(), MIXER);
                Files.writeString(new File(scripts, "Pads.control.js").toPath(),
                    "loadAPI(11); function init() { host.println('ready'); } function exit() { host.println('gone'); }");
                Files.writeString(new File(scripts, "Broken.control.js").toPath(), "loadAPI(11);\nfunction init( {\n");
                for (final ControllerDefinition definition : application.getControllerService().getDefinitions()) {
                    final ControllerPreferenceImpl controller = new ControllerPreferenceImpl(definition);
                    controller.getMidiInputs().add("Pads");
                    application.getSettings().getWidgets().add(controller);
                }
            });
            ProgramStart.finishStartup(application);
            final List<Object> controllers = ProgramStart.call(application,
                () -> List.copyOf(application.getSettings().getWidgets().getList()));
            // The script the program ships is listed with the user's.
            assertEquals(List.of("Example Pad", "Mixer", "Pads"), controllers.stream()
                .map(controller -> ((ControllerPreferenceImpl) controller).getDefinition().getName()).sorted().toList());
            // The script with a syntax error is reported with its position; the others are listed and run.
            assertTrue(console.toString().contains("Broken.control.js: <eval>:2:15"), console.toString());
            assertTrue(console.toString().contains("Pads: ready"), console.toString());

            // The project opens and is selected: the running controllers show it.
            ProgramStart.run(application, () -> {
                document[0] = new ProjectDocumentAdapter(application, project);
                application.openDocument(document[0], true, null, null);
            });
            // The test is the engine's end of the MIDI connection: it reports its input "Pads",
            // which the controllers' ports listen to, then sends CC 20 and CC 7 on it.
            try (Socket engine = new Socket(InetAddress.getLoopbackAddress(),
                ProgramStart.call(application, () -> application.findConnection(document[0]).getPort()))) {
                final BinaryWriter writer = pads(application, engine);
                midi(writer, 20, 1);
                ProgramStart.waitFor(application, () -> console.toString().contains("Mixer: volume 0.5"));
                assertTrue(console.toString().contains("Mixer: midi 176 20 1"), console.toString());
                assertTrue(console.toString().contains("Mixer: Bass, Keys; Keys: sample_device 1"), console.toString());
                assertEquals(-45.0, tracks[0].getMixer().getVolume().getValue());
                assertEquals(-0.5, tracks[0].getMixer().getPan().getValue());
                assertEquals(0.0, eq.getEnabled().getValue());

                // Each is one undo step of the opened project.
                final UndoHistory history = UndoHistory.historyOf((ModelObject) project);
                ProgramStart.run(application, history::undo);
                assertEquals(1.0, eq.getEnabled().getValue());
                ProgramStart.run(application, () -> {
                    history.undo();
                    history.undo();
                });
                assertEquals(0.0, tracks[0].getMixer().getPan().getValue());
                assertFalse(-45.0 == tracks[0].getMixer().getVolume().getValue());

                // A change made in the program reaches the script's observer.
                ProgramStart.run(application, () -> tracks[0].getVolume().setDoubleValue(6.0));
                assertTrue(console.toString().lines().anyMatch("Mixer: volume 1"::equals), console.toString());

                // A track selected in the program moves the cursor track: its cursor device and page
                // follow it, and the device put on its chain then.
                final SampleDevice delay = SampleDevice.create(CoreDeviceRegistry.eqPlusDevice);
                ProgramStart.run(application, () -> {
                    project.getView().select(tracks[0]);
                    tracks[0].pasteDevices(List.of(delay), false, false, true);
                });
                midi(writer, 21, 1);
                ProgramStart.waitFor(application, () -> delay.getEnabled().getValue() == 0.0);
                assertTrue(console.toString().lines().anyMatch("Mixer: cursor Bass: sample_device"::equals), console.toString());
                assertEquals(1.0, eq.getEnabled().getValue());

                // CC 7 on channel 1 moves the knob bound to the second track's volume.
                midi(writer, 7, 127);
                ProgramStart.waitFor(application, () -> tracks[1].getMixer().getVolume().getValue() == 6.0);

                // A track added before the others, renamed and removed: the bank follows each change,
                // and none logs an error.
                final File log = new File(home, ".DrarovanStudio/log/DrarovanStudio.log");
                final int logged = Files.readString(log.toPath()).length();
                final ChannelTrack drums = ProgramStart.call(application, () -> project.getRootGroup().createTrack(TrackType.AUDIO));
                ProgramStart.run(application, () -> step(project, "Add Audio Track", () -> project.getRootGroup().addTrack(0, drums)));
                bank(application, writer, console, ", Bass");
                // Renamed, a track's header in the arranger shows its new name at once.
                ProgramStart.run(application, () -> {
                    step(project, "Rename Track", () -> drums.setName("Drums"));
                    assertEquals("Drums", header(application, drums));
                });
                bank(application, writer, console, "Drums, Bass");
                ProgramStart.run(application, () -> step(project, "Delete Track", () -> project.getRootGroup().removeTrack(drums)));
                bank(application, writer, console, "Bass, Keys");
                // So does a track the script renames.
                midi(writer, 23, 1);
                ProgramStart.waitFor(application, () -> "Lead".equals(tracks[0].getName()));
                assertEquals("Lead", ProgramStart.call(application, () -> header(application, tracks[0])));

                // The script's arranger cursor clip follows the clip the note editor shows, as a click on its item
                // shows it: it sets the steps 0 and 4 of key 60, each half a beat, and toggles step 0 off, each one
                // undo step. Its step observer hears each change: 2 where a note starts, 1 in the cell it goes on
                // into, 0 for a cell emptied.
                click(application, 2, 0);
                final int printed = console.size();
                midi(writer, 25, 0);
                steps(application, console, printed, "0 60 2", "1 60 1");
                midi(writer, 25, 4);
                steps(application, console, printed, "0 60 2", "1 60 1", "4 60 2", "5 60 1");
                midi(writer, 26, 0);
                steps(application, console, printed, "0 60 2", "1 60 1", "4 60 2", "5 60 1", "0 60 0", "1 60 0");
                final AbstractPlayableClip note = (AbstractPlayableClip) clip.getItems().get(0);
                assertEquals(List.of(1, 1.0, 0.5, 60), List.of(clip.getItems().size(), note.getStart(), note.getDuration(), note.getKey()));
                // It hears each undone and redone step too: the toggle and the step at 4 undone, that step redone.
                final int undone = console.size();
                ProgramStart.run(application, history::undo);
                assertEquals(2, clip.getItems().size());
                steps(application, console, undone, "0 60 2", "1 60 1");
                ProgramStart.run(application, history::undo);
                steps(application, console, undone, "0 60 2", "1 60 1", "4 60 0", "5 60 0");
                ProgramStart.run(application, history::redo);
                steps(application, console, undone, "0 60 2", "1 60 1", "4 60 0", "5 60 0", "4 60 2", "5 60 1");
                ProgramStart.run(application, () -> {
                    history.undo();
                    history.undo();
                });
                assertEquals(0, clip.getItems().size());
                // A click on another clip's item moves the cursor clip there.
                click(application, 2, 1);
                midi(writer, 25, 2);
                ProgramStart.waitFor(application, () -> next.getItems().size() == 1);
                assertEquals(0, clip.getItems().size());
                // The script renames the clip it follows; the project is saved (beneath the refusal of demo mode,
                // through the application's own save), to be opened in a new start below.
                midi(writer, 27, 1);
                ProgramStart.waitFor(application, () -> "Script Name".equals(next.getName()));
                // Its item in the arranger, at the zoom the project opened at, shows the new name.
                assertEquals("Script Name", ProgramStart.call(application, () -> ((unnamed.Label) ((ArrangerEditor) application
                    .getMainWindow().getCurrentSurface()).getTrackLanes().get(2).getChildWidget(1)).getText()));
                ProjectDocumentJobTest.write(application, document[0], saved);
                final String edits = Files.readString(log.toPath()).substring(logged);
                assertFalse(edits.contains(" ERROR "), edits);
            }

            // A controller removed from the preferences stops.
            final ControllerPreferenceImpl pads = (ControllerPreferenceImpl) controllers.stream()
                .filter(controller -> ((ControllerPreferenceImpl) controller).getDefinition().getName().equals("Pads"))
                .findFirst().orElseThrow();
            ProgramStart.run(application, () -> application.getSettings().getWidgets().remove(pads));
            assertFalse(pads.getController().isRunning());
            assertTrue(console.toString().contains("Pads: gone"), console.toString());
            // The others stop when the program quits.
            ProgramStart.end(application);
            assertTrue(console.toString().contains("Mixer: gone"), console.toString());
            // Opened in a new start, the clip the script renamed has its name, the other the one its place makes.
            final MainApplication again = ProgramStart.start(home);
            try {
                final Project2 opened = ProjectDocumentJobTest.reopen(again, saved);
                assertEquals(List.of(" #1", "Script Name"), ProgramStart.call(again, () -> ((ChannelTrack) opened.getTracks(true).get(2))
                    .getArrangementClips().stream().map(item -> ((NoteClip2) item).getName()).toList()));
            } finally {
                ProgramStart.end(again);
            }
        } finally {
            System.setOut(out);
            // Ended already where the test got that far; ending again only waits for the end.
            end(application);
        }
    }

    /**
     * A script calling createNewLauncherClip(0, 4) on the third channel of its bank, which holds no track, makes
     * nothing and throws nothing, and then on the second track, where the project has no scenes, makes a scene and a 4-beat launcher clip in that track's slot 0 with its made-up name, one undo
     * step of the project that the undo key takes away and the redo key gives back; a second call finds the
     * next free slot, behind a second scene; the script's setName of the track renames it with no error. The
     * note editor shows Keys' clip throughout.
     */
    @Test
    void aScriptsNewLauncherClipMakesTheSceneItNeedsAndIsOneUndoStep(@TempDir final File home) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        for (final String name : List.of("Keys", "Drums")) {
            final ChannelTrack track = project.getRootGroup().createTrack(TrackType.INSTRUMENT);
            project.getRootGroup().attachTrack(track);
            track.setName(name);
        }
        final ChannelTrack drums = (ChannelTrack) project.getTracks(true).get(1);
        final NoteClip2 keys = ((ChannelTrack) project.getTracks(true).get(0)).createNoteClip(0.0, 4.0);
        final MainApplication application = ProgramStart.begin(home);
        try {
            final ProjectDocumentAdapter document = startScript(application, project, "Launcher",
                "loadAPI(18);\nfunction init() {\n  var bank = host.createMainTrackBank(3, 0, 0);\n"
                + "  host.getMidiInPort(0).setMidiCallback(function (status, data1, data2) {\n"
                + "    if (data1 == 30) { bank.getChannel(2).createNewLauncherClip(0, 4); bank.getChannel(1).createNewLauncherClip(0, 4); }\n"
                + "    if (data1 == 31) bank.getChannel(1).setName('Beats');\n  });\n}\n");
            final File log = new File(home, ".DrarovanStudio/log/DrarovanStudio.log");
            final int logged = Files.readString(log.toPath()).length();
            try (Socket engine = new Socket(InetAddress.getLoopbackAddress(),
                ProgramStart.call(application, () -> application.findConnection(document).getPort()))) {
                final BinaryWriter writer = pads(application, engine);
                click(application, 0, 0);
                midi(writer, 30, 1);
                ProgramStart.waitFor(application, () -> !drums.getSlotList().getSlots().isEmpty() && !drums.getSlot(0).isEmpty());
                final Callable<List<Object>> launcher = () -> List.of(((ArrangerEditor) application.getMainWindow().getCurrentSurface())
                    .getActiveClip() == keys, project.getRootGroup().getScenes().getSceneCount(),
                    drums.getSlotList().getSlots().stream().map(slot -> ((DeviceSlot2) slot).isEmpty() ? "" : ((DeviceSlot2) slot).getClip().getLength()).toList(),
                    UndoHistory.historyOf((ModelObject) project).getCurrentStack().canUndo());
                assertEquals(List.of(true, 1, List.of(4.0), true), ProgramStart.call(application, launcher));
                ProgramStart.run(application, () -> ProjectDocumentJobTest.key(application, KeyMapping.DEFAULT.getUndoKey()));
                assertEquals(List.of(true, 0, List.of(), false), ProgramStart.call(application, launcher));
                ProgramStart.run(application, () -> ProjectDocumentJobTest.key(application, KeyMapping.DEFAULT.getRedoKey()));
                assertEquals(List.of(true, 1, List.of(4.0), true), ProgramStart.call(application, launcher));
                midi(writer, 30, 1);
                ProgramStart.waitFor(application, () -> drums.getSlotCount() == 2);
                assertEquals(List.of(true, 2, List.of(4.0, 4.0), true), ProgramStart.call(application, launcher));
                midi(writer, 31, 1);
                ProgramStart.waitFor(application, () -> "Beats".equals(drums.getName()));
                ProgramStart.run(application, () -> { });
                final String edits = Files.readString(log.toPath()).substring(logged);
                assertFalse(edits.contains(" ERROR "), edits);
                assertEquals("Beats / Slot 1", ProgramStart.call(application, () -> drums.getSlot(0).getClip().getName()));
            }
        } finally {
            end(application);
        }
    }

    /** A script's flat track bank of active tracks lists an active effect track that is not armed. */
    @Test
    void aScriptsFlatTrackBankListsAnActiveUnarmedEffectTrack(@TempDir final File home) throws Exception {
        final PrintStream out = System.out;
        final ByteArrayOutputStream console = new ByteArrayOutputStream();
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack bass = project.getRootGroup().createTrack(TrackType.AUDIO);
        project.getRootGroup().attachTrack(bass);
        bass.setName("Bass");
        final ChannelTrack reverb = project.getRootGroup().createTrack(TrackType.AUDIO);
        project.getRootGroup().addEffectTrack(0, reverb);
        reverb.setName("Reverb");
        final MainApplication application = ProgramStart.begin(home);
        try {
            System.setOut(new PrintStream(console, true));
            final ProjectDocumentAdapter document = startScript(application, project, "Flat",
                "loadAPI(18);\nfunction init() {\n  var bank = host.createTrackBank(3, 0, 0, true);\n"
                + "  host.getMidiInPort(0).setMidiCallback(function (status, data1, data2) {\n"
                + "    host.println('flat ' + bank.getChannel(0).getName() + ', ' + bank.getChannel(1).getName());\n  });\n}\n");
            try (Socket engine = new Socket(InetAddress.getLoopbackAddress(),
                ProgramStart.call(application, () -> application.findConnection(document).getPort()))) {
                final BinaryWriter writer = pads(application, engine);
                midi(writer, 22, 1);
                ProgramStart.waitFor(application, () -> console.toString().contains("Flat: flat "));
                assertTrue(console.toString().contains("Flat: flat Bass, Reverb"), console.toString());
            }
        } finally {
            System.setOut(out);
            end(application);
        }
    }

    /** Writes the script, adds its controller on the MIDI input "Pads", finishes the start and opens the project. */
    private static ProjectDocumentAdapter startScript(final MainApplication application, final Project2 project, final String name,
            final String script) throws Exception {
        ProgramStart.run(application, () -> {
            Files.writeString(new File(application.getControllerScriptsDirectory(), name + ".control.js").toPath(), script);
            final ControllerPreferenceImpl controller = new ControllerPreferenceImpl(application.getControllerService()
                .getDefinitions().stream().filter(each -> each.getName().equals(name)).findFirst().orElseThrow());
            controller.getMidiInputs().add("Pads");
            application.getSettings().getWidgets().add(controller);
        });
        ProgramStart.finishStartup(application);
        return ProgramStart.call(application, () -> {
            final ProjectDocumentAdapter opened = new ProjectDocumentAdapter(application, project);
            application.openDocument(opened, true, null, null);
            return opened;
        });
    }

    /** Ends the program and forgets the engine's MIDI inputs; the undo history's writer deletes its files once closed: waits for it before the folder goes. */
    private static void end(final MainApplication application) throws Exception {
        ProgramStart.end(application);
        MidiPreferenceState.getInstance().resetMidiInputDevices();
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Undo change writer")) {
                thread.join();
            }
        }
    }

    /** As the engine of the connection, reports its MIDI input "Pads", which the controllers' ports listen to, and waits until the program has it. */
    private static BinaryWriter pads(final MainApplication application, final Socket engine) throws Exception {
        final BinaryWriter writer = BinaryWriter.create(engine.getOutputStream(), ByteOrder.LITTLE_ENDIAN);
        engine.getOutputStream().write(3);
        writer.writeByte((byte) 0x41);
        writer.writeInt(1);
        writer.writeString("Pads");
        writer.writeBoolean(true);
        writer.writeInt(0);
        writer.flush();
        ProgramStart.waitFor(application, () -> MidiPreferenceState.getInstance().getMidiInputDeviceCount() == 1);
        return writer;
    }

    /** Once the event's end has run, asks the script by CC 22 for its bank's names and waits for these. */
    private static void bank(final MainApplication application, final BinaryWriter writer, final ByteArrayOutputStream console,
        final String names) throws Exception {
        ProgramStart.run(application, () -> { });
        final int printed = console.size();
        midi(writer, 22, 1);
        ProgramStart.waitFor(application, () -> console.toString().substring(printed).lines().anyMatch(("Mixer: bank " + names)::equals));
    }

    /** Waits until the script has printed as many steps since then as these, then checks that they are these. */
    private static void steps(final MainApplication application, final ByteArrayOutputStream console, final int printed,
        final String... steps) throws Exception {
        final Callable<List<String>> heard = () -> console.toString().substring(printed).lines()
            .filter(line -> line.startsWith("Mixer: step ")).map(line -> line.substring(12)).toList();
        ProgramStart.waitFor(application, () -> heard.call().size() >= steps.length);
        assertEquals(List.of(steps), ProgramStart.call(application, heard));
    }

    /** The text of the track's header in the arranger of the main window. */
    private static String header(final MainApplication application, final ChannelTrack track) {
        return ((ArrangerEditor) application.getMainWindow().getCurrentSurface()).getTrackHeaders().stream()
            .filter(h -> h.getTrack() == track).map(h -> ((unnamed.Label) h.getChildWidget(0)).getText()).findFirst().orElseThrow();
    }

    /** A press and release, sent to the main window, on the item of the clip of the index on the lane of that index in the arranger. */
    private static void click(final MainApplication application, final int lane, final int index) throws Exception {
        ProgramStart.run(application, () -> {
            final unnamed.MainWindow window = application.getMainWindow();
            final unnamed.Target item = ((ArrangerEditor) window.getCurrentSurface()).getTrackLanes().get(lane).getChildWidget(index);
            final com.drarovan.base.geom.DoublePoint at = unnamed.WidgetUtil.convertPoint(item, 2, 2, window.getRootComponent());
            final com.drarovan.windowing_system.TitledWindowHandle handle = window.getHandle();
            handle.getDisplay().getDragSupport().handle(new unnamed.MousePressedEvent(handle, 0, unnamed.DragPoint.NONE, true,
                unnamed.ButtonState.fromMask(1), null, at.getX(), at.getY(), at.getX(), at.getY(), 0, 0, 1));
            handle.getDisplay().getDragSupport().handle(new unnamed.MouseReleasedEvent(handle, 0, unnamed.DragPoint.NONE, true,
                unnamed.ButtonState.NONE, null, at.getX(), at.getY(), at.getX(), at.getY(), 0, 0, 1));
        });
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

}
