package unnamed;

import static com.drarovan.flt.app.ProjectDocumentJobTest.reopen;
import static com.drarovan.flt.app.ProjectDocumentJobTest.step;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import com.drarovan.flt.app.ProjectDocument;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.SampleDevice;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.flt.widget.core.timeline.ArrangerEditor;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialOptions;
import com.drarovan.windowing_system.KeyMapping;
import com.drarovan.windowing_system.TitledWindowHandle;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Editing, behind the licence step (in demo mode) on a project opened through the program:
 * each edit is one undo step; all are undone and redone in order, and the project saved (beneath
 * the demo-mode check, through the project's own write) opens back holding them.
 */
class ProjectEditingJobTest {
    /** What the edits change: the tracks, their devices, clips, notes and volume automation. */
    private static String describe(final Project2 project) {
        final StringBuilder text = new StringBuilder();
        for (final Object each : project.getTracks(true)) {
            final ChannelTrack track = (ChannelTrack) each;
            text.append(track.getName()).append('/').append(track.getTrackType()).append(" devices");
            for (final Object device : track.getDeviceChain().getDevices()) {
                text.append(' ').append(((SimpleValueAtom) ((Device2) device).getEnabled()).getValue());
            }
            text.append(" clips");
            for (final Object clip : track.getArrangementClips()) {
                text.append(' ').append(((LengthedClip) clip).getStart()).append('+').append(((LengthedClip) clip).getLength());
                if (!(clip instanceof AudioClip2)) {
                    for (final Object note : ((NoteClip2) clip).getItems()) {
                        text.append(" n").append(((RangeSelector) note).getStart()).append('@').append(((RangeSelector) note).getPitch());
                    }
                }
            }
            final AutomationData volume = track.getAutomationFor(track.getVolume());
            if (volume != null) {
                text.append(" volume ").append(volume.getCurve().valueAt(1.0, false)).append(' ').append(volume.getCurve().valueAt(3.0, false));
            }
            text.append('\n');
        }
        return text.toString();
    }

    /** The scenes and each track's launcher slots, with the length of the clip each holds. */
    private static String launcher(final Project2 project) {
        final StringBuilder text = new StringBuilder("scenes " + project.getRootGroup().getSlots().size() + "/" + project.getRootGroup().getScenes().getSceneCount());
        for (final Object each : project.getTracks(true)) {
            text.append(" slots ").append(((ChannelTrack) each).getSlotCount());
            for (final Object slot : ((ChannelTrack) each).getSlotList().getSlots()) {
                text.append(((DeviceSlot2) slot).isEmpty() ? "" : " clip " + ((DeviceSlot2) slot).getClip().getLength());
            }
        }
        return text.toString();
    }

    /** Z pressed and released with the modifiers (the undo or the redo shortcut), sent to the main window. */
    private static void press(final MainApplication app, final DragPoint modifiers) {
        final TitledWindowHandle handle = app.getMainWindow().getHandle();
        final KeyCode z = KeyCodes.parse("z");
        handle.getDisplay().getDragSupport().handle(new KeyPressedEvent(handle, 0, modifiers, true, ButtonState.NONE, 0, z, z, false));
        handle.getDisplay().getDragSupport().handle(new KeyReleasedEvent(handle, 0, modifiers, true, ButtonState.NONE, 0, z, z));
    }

    @Test
    void eachEditOfAnOpenedProjectIsOneUndoStepAndTheSavedProjectHoldsThem(@TempDir final File home) throws Exception {
        final MainApplication app = ProgramStart.start(home);
        try {
            // The new document, written to a file and opened back through the program.
            final File file = new File(home, "Demo.bwproject");
            ProgramStart.run(app, () -> ((ModelObject) ((ProjectDocument) app.getCurrentTrackRef()).getProject())
                .save(file, SerialOptions.defaults(), null));
            final Project2 project = reopen(app, file);
            final ProjectDocument document = ProgramStart.call(app, () -> (ProjectDocument) app.getCurrentTrackRef());
            final DeviceEventSink root = project.getRootGroup();
            final UndoHistory history = UndoHistory.historyOf((ModelObject) project);
            final ChannelTrack keys = (ChannelTrack) project.getTracks(true).get(0);
            final ChannelTrack[] drums = new ChannelTrack[1];
            final List<String> states = new ArrayList<>();
            ProgramStart.run(app, () -> {
                // Scenes inserted give each track a launcher slot.
                root.addScenes(2);
                assertEquals(2, keys.getSlotCount());
                states.add(describe(project) + launcher(project));
                final SampleDevice eq = SampleDevice.create(CoreDeviceRegistry.eqPlusDevice);
                final List<Runnable> edits = List.of(
                    () -> step(project, "Add Audio Track", () -> {
                        drums[0] = root.createTrack(TrackType.AUDIO);
                        root.attachTrack(drums[0]);
                    }),
                    // A scene inserted gives each track a launcher slot in it.
                    () -> step(project, "Insert Scene", () -> root.insertScene(1, null)),
                    () -> step(project, "Rename Track", () -> drums[0].setName("Drums")),
                    () -> step(project, "Move Track", () -> {
                        root.removeTrack(drums[0]);
                        root.addTrack(0, drums[0]);
                    }),
                    () -> step(project, "Add EQ", () -> keys.getDeviceChain().addDevice(eq)),
                    () -> step(project, "Disable EQ", () -> ((BoolParam) eq.getEnabled()).setValue(false)),
                    () -> step(project, "Insert Clip", () -> keys.createNoteClip(4.0, 2.0)),
                    () -> step(project, "Move and Resize Clip", () -> {
                        final NoteClip2 clip = (NoteClip2) keys.getArrangementClips().get(0);
                        clip.setStart(6.0);
                        clip.setLength(3.0);
                    }),
                    () -> step(project, "Add Notes", () -> {
                        final NoteClip2 clip = (NoteClip2) keys.getArrangementClips().get(0);
                        clip.addNote(RangeSelector.create(0.0, 1.0), null, 0, 48);
                        clip.addNote(RangeSelector.create(1.0, 1.0), null, 0, 50);
                    }),
                    () -> step(project, "Move Note", () -> ((RangeSelector) ((NoteClip2) keys.getArrangementClips().get(0)).getItems().get(1)).setStart(2.0)),
                    // Notes are deleted as the clip deletes its selected notes.
                    () -> {
                        final NoteClip2 clip = (NoteClip2) keys.getArrangementClips().get(0);
                        final InstrumentNote low = (InstrumentNote) clip.getItems().get(0);
                        low.getTrack().setSelected(low, true);
                        step(project, "Delete Note", () -> clip.applyPair(0.0, 1.0, 0, 48));
                    },
                    () -> step(project, "Insert Audio Clip", () -> drums[0].createAudioClip(0.0, 2.0)),
                    // As the clip time editor moves and resizes a clip.
                    () -> step(project, "Move and Resize Audio Clip", () -> {
                        final LengthedClip clip = (LengthedClip) drums[0].getArrangementClips().get(0);
                        clip.setStart(1.0);
                        ((Clip3) clip).setLength(4.0);
                        assertEquals(4.0, clip.getLength());
                    }),
                    () -> step(project, "Delete Audio Clip", () -> drums[0].getArrangement().getTimelineTrack()
                        .removeItem((ModelObject) drums[0].getArrangementClips().get(0), true)),
                    () -> keys.insertArrangementPoints(AutomationTarget.of(keys.getVolume()), new double[] {1.0, 3.0},
                        new double[] {0.2, 0.6}, new double[] {0.0, 0.0}, null),
                    () -> step(project, "Move Automation Points", () -> keys.getAutomationFor(keys.getVolume()).getCurve().shiftPoints(2.0, 4.0, true, true)),
                    () -> step(project, "Delete Automation Points", () -> keys.getAutomationFor(keys.getVolume()).getCurve().removePoints(0.0, 2.0)),
                    // A clip copied on the arranger is pasted on its track, as the arranger's clip insertion point pastes.
                    () -> {
                        final LengthedClip clip = (LengthedClip) keys.getArrangementClips().get(0);
                        app.getClipboard().add(ArrangerClipBehavior.getInstance().createInsertion(List.of(clip), clip, clip.getStart(), null));
                        new ArrangerClipInsertionPoint((AbstractTrack) keys, 12.0, null, null, false)
                            .insert(app.getClipboardContent(PluginSlot.class), InsertModifier.COPY.modifierFor(true), null);
                    },
                    // Pasted without the copy modifier, the copy is moved instead.
                    () -> {
                        final LengthedClip clip = (LengthedClip) keys.getArrangementClips().get(1);
                        app.getClipboard().add(ArrangerClipBehavior.getInstance().createInsertion(List.of(clip), clip, clip.getStart(), null));
                        new ArrangerClipInsertionPoint((AbstractTrack) keys, 16.0, null, null, false)
                            .insert(app.getClipboardContent(PluginSlot.class), InsertModifier.COPY.modifierFor(false), null);
                    },
                    // The track last copied is pasted after itself, as the track header's insertion point pastes.
                    () -> {
                        // With nothing copied, the point refuses the paste.
                        assertFalse(new TrackHeaderInsertionPoint(root, TrackKind.MAIN_TRACK, 1).accepts(app.getClipboardContent(PluginSlot.class)));
                        app.getClipboard().add(new TrackClipboardItem(List.of(keys)));
                        app.getClipboard().add(new TrackClipboardItem(List.of(drums[0])));
                        new TrackHeaderInsertionPoint(root, TrackKind.MAIN_TRACK, 1)
                            .insert(app.getClipboardContent(PluginSlot.class), InsertModifier.COPY.modifierFor(true), null);
                    });
                for (final Runnable edit : edits) {
                    edit.run();
                    states.add(describe(project) + launcher(project));
                }
            });
            // The track deleter deletes the pasted track at the end of the event.
            final CompletableFuture<Void> deleted = new CompletableFuture<>();
            ProgramStart.run(app, () -> ((Target2) project.getTracks(true).get(1)).removeTrack(new Envelope() {
                @Override
                public void onSuccess() {
                    deleted.complete(null);
                }
            }));
            deleted.get(10, TimeUnit.SECONDS);
            final String edited = ProgramStart.call(app, () -> describe(project));
            states.add(edited + ProgramStart.call(app, () -> launcher(project)));
            assertEquals("Drums/AUDIO devices clips\n/INSTRUMENT devices 0.0 clips 6.0+3.0 n2.0@50.0 16.0+3.0 n2.0@50.0 volume 0.6 0.6\n", edited);
            assertEquals(22, states.size());
            assertEquals("scenes 3/3 slots 3 slots 3", states.get(21).substring(edited.length()));
            assertTrue(states.get(20).startsWith("Drums/AUDIO devices clips\nDrums/AUDIO devices clips\n/INSTRUMENT"));
            ProgramStart.run(app, () -> {
                assertTrue(document.getDocument().isModified());
                for (int i = states.size() - 2; i >= 0; i--) {
                    history.undo();
                    assertEquals(states.get(i), describe(project) + launcher(project), "undone to step " + i);
                }
                for (int i = 1; i < states.size(); i++) {
                    history.redo();
                    assertEquals(states.get(i), describe(project) + launcher(project), "redone to step " + i);
                }
                // The added track has a slot in each scene; a clip placed in a slot is held there, one undo step.
                assertEquals(3, drums[0].getSlotCount());
                final String empty = launcher(project);
                step(project, "Insert Slot Clip", () -> drums[0].insertClips(List.of(NoteClip2.create(0.0, 4.0)), 1, false));
                final String placed = launcher(project);
                assertNotNull(drums[0].getSlot(1).getClip());
                history.undo();
                assertEquals(empty, launcher(project));
                history.redo();
                assertEquals(placed, launcher(project));
            });

            // The track is its note editors' routing parameters: a track routed in through the input
            // parameter is routed to until the output parameter names it; solo through the exclusive
            // parameter unsolos the other track, in the same undo step.
            ProgramStart.run(app, () -> {
                final RoutingParameters routing = keys;
                routing.setInputValue(drums[0], true);
                assertTrue(routing.isRoutedTo(drums[0]));
                assertFalse(routing.isRoutedTo(keys));
                routing.setOutputValue(drums[0], true);
                assertFalse(routing.isRoutedTo(drums[0]));
                drums[0].setSoloed(true);
                routing.getExclusiveSoloParameter().setBoolValue(true);
                assertEquals(List.of(false, true), List.of(drums[0].getSoloedParameter().getBoolValue(), keys.getChannelStrip().getSolo()));
                // A solo is one undo step, which the project's undo history and the track's observers hear of;
                // so is a mute through the mixer's mute atom; a mute of a muted track is none, and nothing hears of it.
                history.undo();
                assertEquals(List.of(true, false), List.of(drums[0].getChannelStrip().getSolo(), keys.getChannelStrip().getSolo()));
                final List<Object> heard = new ArrayList<>();
                drums[0].getSoloedParameter().addListener(heard::add);
                drums[0].getMutedParameter().addListener(heard::add);
                drums[0].toggleSolo();
                ((BoolParam) drums[0].getChannelStrip().getMuteParam()).setValue(true);
                ((BoolParam) drums[0].getChannelStrip().getMuteParam()).setValue(true);
                assertEquals(List.of(false, true), heard);
                history.undo();
                assertEquals(List.of(false, false), List.of(drums[0].getChannelStrip().getSolo(), drums[0].isMuted()));
                history.undo();
                assertTrue(drums[0].getChannelStrip().getSolo());
                // Set through its armed parameter (the flag its views read), the track is armed, then disarmed.
                final List<Boolean> armed = new ArrayList<>();
                for (final boolean on : new boolean[] {true, false}) {
                    drums[0].getArmedParameter().setBoolValue(on);
                    armed.add(drums[0].isArmed());
                }
                assertEquals(List.of(true, false), armed);
            });

            // A track renamed in an action names its unnamed clips after it, a named clip keeping its name; the undo
            // key, sent to the window, names them after the old track name again, the redo key after the new one.
            final NoteClip2 first = (NoteClip2) keys.getArrangementClips().get(0);
            final NoteClip2 second = (NoteClip2) keys.getArrangementClips().get(1);
            ProgramStart.run(app, () -> {
                step(project, "Rename", () -> {
                    second.setName("Riff");
                    keys.setName("Lead");
                });
                step(project, "Rename Track", () -> keys.setName("Synth"));
                press(app, KeyMapping.DEFAULT.getUndoKey());
            });
            assertEquals(List.of("Lead", "Lead #1", "Riff"), ProgramStart.call(app, () -> List.of(keys.getName(), first.getName(), second.getName())));
            ProgramStart.run(app, () -> press(app, KeyMapping.DEFAULT.getRedoKey()));
            assertEquals(List.of("Synth", "Synth #1", "Riff"), ProgramStart.call(app, () -> List.of(keys.getName(), first.getName(), second.getName())));
            ProgramStart.run(app, () -> {
                history.undo();
                history.undo();
            });

            // An effect track, added as the DAWproject importer adds one, lies in the group as its effect track; one undo step.
            ProgramStart.run(app, () -> {
                final ChannelTrack reverb = root.createTrack(TrackType.AUDIO);
                reverb.setName("Reverb");
                step(project, "Add Effect Track", () -> root.addEffectTracks(List.of(reverb), root.getEffectTrackPosition(), false, null));
                history.undo();
                assertEquals(List.of(), root.getEffectTracks());
                history.redo();
                assertTrue(reverb.isEffectTrack());
                // The track's output routed to it, as the DAWproject importer routes one.
                keys.getOutputRoute().setOutputTarget(reverb.getTrackTarget());
            });

            final File saved = new File(home, "Edited.bwproject");
            ProgramStart.run(app, () -> ((ModelObject) project).save(saved, SerialOptions.defaults(), null));
            // Opened back, the project holds its edits, its scenes and launcher slots, the clip in its slot,
            // and its effect track in its group; opening it (its undo history's first state) logs no error.
            final Project2 reopened = reopen(app, saved);
            assertEquals(edited + "scenes 3/3 slots 3 clip 4.0 slots 3", ProgramStart.call(app, () -> describe(reopened) + launcher(reopened)));
            final ChannelTrack reverb = ProgramStart.call(app, () -> reopened.getRootGroup().getEffectTrack(0));
            assertEquals(List.of(1, "Reverb", true, reopened.getRootGroup()),
                List.of(reopened.getRootGroup().getEffectTrackCount(), reverb.getName(), reverb.isEffectTrack(), reverb.getParentGroup()));
            // and the track's output goes to the effect track read back.
            assertEquals(reverb, ProgramStart.call(app, () -> ((ChannelTrack) reopened.getTracks(true).get(1)).getRouting().getOutputTarget().getTrack()));
            assertFalse(java.nio.file.Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath()).contains(" ERROR "));
        } finally {
            ProgramStart.end(app);
        }
    }

    @Test
    void aLauncherClipIsNamedAfterItsTrackAndSlotThroughATrackRenameItsUndoRedoAndASave(@TempDir final File home) throws Exception {
        final MainApplication app = ProgramStart.start(home);
        try {
            final File file = new File(home, "Demo.bwproject");
            ProgramStart.run(app, () -> ((ModelObject) ((ProjectDocument) app.getCurrentTrackRef()).getProject())
                .save(file, SerialOptions.defaults(), null));
            final Project2 project = reopen(app, file);
            final DeviceEventSink root = project.getRootGroup();
            final ChannelTrack keys = (ChannelTrack) project.getTracks(true).get(0);
            final ChannelTrack drums = ProgramStart.call(app, () -> root.createTrack(TrackType.INSTRUMENT));
            final NoteClip2 clip = NoteClip2.create(0.0, 4.0);
            final NoteClip2 named = NoteClip2.create(0.0, 2.0);
            final List<Object> heard = new ArrayList<>();
            ProgramStart.run(app, () -> {
                keys.setName("Keys");
                keys.createNoteClip(0.0, 4.0);
                drums.setName("Drums");
                root.attachTrack(drums);
                step(project, "Insert Scene", () -> root.insertScene(0, null));
                step(project, "Insert Scene", () -> root.insertScene(1, null));
                // An unnamed clip placed in a slot is named after its track and slot; a named one keeps its name.
                step(project, "Insert Slot Clip", () -> drums.insertClips(List.of(clip), 1, false));
                named.setName("Fill");
                step(project, "Insert Slot Clip", () -> keys.insertClips(List.of(named), 0, false));
                assertEquals(List.of("Drums / Slot 2", "Fill"), List.of(clip.getName(), named.getName()));
                // Muting, selecting and enabling it tell its slot's link, which tells the slot's listeners.
                ((DeviceSlot2) drums.getSlot(1)).addMuteListener(heard::add);
                clip.setMuted(true);
                ((LaunchableClip) clip).setSelected(true);
                clip.setEnabledState(false);
                assertEquals(3, heard.size());
                // The scene's stop, pressed while a launch waits for the one before it, leaves that launch;
                // pressed again, it queues the stop.
                drums.launch((LaunchableClip) clip, false);
                drums.launch((LaunchableClip) clip, false);
                root.getScene(1).stop();
                assertTrue(drums.isLaunchPending());
                root.getScene(1).stop();
                assertTrue(drums.getQueuedState() instanceof StopRequest);
                step(project, "Rename Track", () -> drums.setName("Beats"));
                assertEquals(List.of("Beats / Slot 2", "Fill"), List.of(clip.getName(), named.getName()));
                press(app, KeyMapping.DEFAULT.getUndoKey());
            });
            assertEquals(List.of("Drums", "Drums / Slot 2", "Fill"), ProgramStart.call(app, () -> List.of(drums.getName(), clip.getName(), named.getName())));
            ProgramStart.run(app, () -> press(app, KeyMapping.DEFAULT.getRedoKey()));
            assertEquals(List.of("Beats", "Beats / Slot 2", "Fill"), ProgramStart.call(app, () -> List.of(drums.getName(), clip.getName(), named.getName())));
            // The next edit is one undo step too, and a click on a clip's item shows it in the note editor.
            ProgramStart.run(app, () -> {
                step(project, "Rename Track", () -> keys.setName("Lead"));
                UndoHistory.historyOf((ModelObject) project).undo();
                assertEquals(List.of("Keys", "Beats"), List.of(keys.getName(), drums.getName()));
                final TitledWindowHandle handle = app.getMainWindow().getHandle();
                handle.getDisplay().getDragSupport().handle(new WindowResizedEvent(handle, 1000, 400));
            });
            final ArrangerEditor editor = ProgramStart.call(app, () -> (ArrangerEditor) app.getMainWindow().getCurrentSurface());
            ProgramStart.run(app, () -> {
                final TitledWindowHandle handle = app.getMainWindow().getHandle();
                for (int i = 0; i < 5; i++) {
                    editor.invokeAction(ParentSurface.ZOOM_IN);
                }
                final DoublePoint at = WidgetUtil.convertPoint(editor.getTrackLanes().get(0).getChildWidget(0), 16, 5, app.getMainWindow().getRootComponent());
                handle.getDisplay().getDragSupport().handle(new MousePressedEvent(handle, 0, DragPoint.NONE, true, ButtonState.fromMask(1), null, at.getX(), at.getY(), at.getX(), at.getY(), 0, 0, 1));
                handle.getDisplay().getDragSupport().handle(new MouseReleasedEvent(handle, 0, DragPoint.NONE, true, ButtonState.NONE, null, at.getX(), at.getY(), at.getX(), at.getY(), 0, 0, 1));
            });
            assertEquals(List.of(ViewSection.NOTE_EDITOR, keys.getArrangementClips().get(0)),
                ProgramStart.call(app, () -> List.of(app.getMainWindow().getShownSection(), editor.getActiveClip())));
            // Saved and opened back, the clip is still unnamed, with the same made-up name.
            final File saved = new File(home, "Launcher.bwproject");
            ProgramStart.run(app, () -> ((ModelObject) project).save(saved, SerialOptions.defaults(), null));
            final Project2 reopened = reopen(app, saved);
            assertEquals(List.of("", "Beats / Slot 2", "Fill"), ProgramStart.call(app, () -> {
                final NoteClip2 back = (NoteClip2) ((ChannelTrack) reopened.getTracks(true).get(1)).getSlot(1).getClip();
                return List.of(ClipDescriptor.INSTANCE.name.getString(back), back.getName(),
                    ((ChannelTrack) reopened.getTracks(true).get(0)).getSlot(0).getClip().getName());
            }));
        } finally {
            ProgramStart.end(app);
        }
    }
}
