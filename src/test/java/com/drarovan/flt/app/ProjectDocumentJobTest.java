package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.windowing_system.KeyMapping;
import com.drarovan.windowing_system.TitledWindowHandle;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ButtonState;
import unnamed.ChannelTrack;
import unnamed.Clip3;
import unnamed.DeviceEventSink;
import unnamed.DragPoint;
import unnamed.Envelope;
import unnamed.KeyCode;
import unnamed.KeyCodes;
import unnamed.KeyPressedEvent;
import unnamed.KeyReleasedEvent;
import unnamed.NoteClip2;
import unnamed.Project2;
import unnamed.RangeSelector;
import unnamed.StaticText;
import unnamed.TertiaryChild;
import unnamed.TrackType;
import unnamed.UndoHistory;
import unnamed.WindowCloseRequestEvent;

/**
 * Project documents, behind the licence step (in demo mode): the new document the start
 * opens, its edits undone and redone, saved, opened back and closed.
 */
public class ProjectDocumentJobTest {
    /** An edit made as one undo step of the project under the name, as the program's actions make it. */
    public static void step(final Project2 project, final String name, final Runnable edit) {
        final AbstractAction action = new AbstractAction() {
            @Override
            protected void visitItems(final MoveValidator validator) {
            }
        };
        assertTrue(action.begin(project, name));
        edit.run();
        action.commit();
    }

    /** A callback that completes the future, or fails it with the error it hears of. */
    private static Envelope callback(final CompletableFuture<Void> heard) {
        return new Envelope() {
            @Override
            public void onSuccess() {
                heard.complete(null);
            }

            @Override
            public void onError(final Exception e) {
                heard.completeExceptionally(e);
            }
        };
    }

    /** Opens the file through the program's openPath; what it reported, once the opening ran. */
    public static CompletableFuture<Void> open(final MainApplication app, final File file) throws Exception {
        final CompletableFuture<Void> opened = new CompletableFuture<>();
        ProgramStart.run(app, () -> app.openPath(file.getPath(), callback(opened)));
        return opened;
    }

    /** The text of the failure the callback heard of. */
    private static String failure(final CompletableFuture<Void> heard) {
        return assertThrows(CompletionException.class, () -> heard.getNow(null)).getCause().getMessage();
    }

    /**
     * Closes the current document unsaved and opens the file through the program's openPath (the opened document
     * becomes the current one); the project opened.
     */
    public static Project2 reopen(final MainApplication app, final File file) throws Exception {
        ProgramStart.run(app, () -> app.closeProject((ProjectDocument) app.getCurrentTrackRef(), false, null, null));
        open(app, file).get(10, TimeUnit.SECONDS);
        return ProgramStart.call(app, () -> ((ProjectDocument) app.getCurrentTrackRef()).getProject());
    }

    /** The application's own save (Application.saveProject), beneath the refusal of demo mode. */
    private static MethodHandle save() throws ReflectiveOperationException {
        return MethodHandles.privateLookupIn(MainApplication.class, MethodHandles.lookup())
            .findSpecial(Application.class, "saveProject", MethodType.methodType(void.class, ProjectDocument.class,
                File.class, boolean.class, boolean.class, Envelope.class), MainApplication.class);
    }

    /** Writes the document to the file through the application's own save, beneath the refusal of demo mode. */
    static void write(final MainApplication app, final ProjectDocument document, final File file) throws Exception {
        final MethodHandle save = save();
        ProgramStart.run(app, () -> {
            try {
                save.invoke(app, document, file, false, false, null);
            } catch (final Throwable e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * A saved project (saved beneath the refusal of demo mode) whose instrument track holds notes on channels 0, 1 and
     * 15, opened beside the document shown (read off the event thread, as the program reads it): each time, the track's
     * lanes of the three channels are active, and nothing is logged at ERROR. A note on each key gives the load many
     * lanes to add, long enough for a lane sync run beside the load, not after it, to miss lanes or fail.
     */
    @Test
    void aSavedProjectOpenedBesideAnotherKeepsTheLanesOfItsNotes(@TempDir final File home) throws Exception {
        final MainApplication app = ProgramStart.start(home);
        try {
            final ProjectDocument document = ProgramStart.call(app, () -> (ProjectDocument) app.getCurrentTrackRef());
            final File file = new File(home, "Lanes.bwproject");
            final MethodHandle save = save();
            ProgramStart.run(app, () -> {
                step(document.getProject(), "Add Notes", () -> {
                    final NoteClip2 clip = ((ChannelTrack) document.getProject().getTracks(true).get(0)).createNoteClip(0.0, 4.0);
                    for (final int channel : new int[] {0, 1, 15}) {
                        for (int key = 0; key < 128; key++) {
                            clip.addNote(RangeSelector.create(key / 32.0, 1.0), null, channel, key);
                        }
                    }
                });
                try {
                    save.invoke(app, document, file, false, false, null);
                } catch (final Throwable e) {
                    throw new AssertionError(e);
                }
            });
            for (int i = 0; i < 5; i++) {
                final File copy = new File(home, "Lanes " + i + ".bwproject");
                Files.copy(file.toPath(), copy.toPath());
                open(app, copy).get(10, TimeUnit.SECONDS);
                assertEquals(List.of(0, 1, 15), ProgramStart.call(app, () -> ((ChannelTrack) ((ProjectDocument) app
                    .getCurrentTrackRef()).getProject().getTracks(true).get(0)).getArrangement().getTimelineTrack()
                    .getTertiaryChildren().stream().filter(lane -> ((TertiaryChild) lane).isActive())
                    .map(lane -> ((TertiaryChild) lane).getIndex()).distinct().sorted().toList()), "open " + i);
            }
        } finally {
            ProgramStart.end(app);
        }
        final String log = Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath());
        assertFalse(log.contains(" ERROR "), log);
    }

    @Test
    void aNewDocumentIsEditedUndoneRedoneSavedAndOpenedBack(@TempDir final File home) throws Exception {
        final MainApplication app = ProgramStart.start(home);
        try {
            final ProjectDocument document = ProgramStart.call(app, () -> (ProjectDocument) app.getCurrentTrackRef());
            final Project2 project = document.getProject();
            final UndoHistory history = UndoHistory.historyOf((ModelObject) project);
            final ChannelTrack[] added = new ChannelTrack[1];
            final NoteClip2[] clips = new NoteClip2[2];
            ProgramStart.run(app, () -> {
                // The new document starts with its default track, unchanged.
                final List<?> tracks = project.getTracks(true);
                assertEquals(1, tracks.size());
                assertEquals(TrackType.INSTRUMENT, ((ChannelTrack) tracks.get(0)).getTrackType());
                assertFalse(document.getDocument().isModified());

                final DeviceEventSink root = project.getRootGroup();
                step(project, "Add Audio Track", () -> {
                    added[0] = root.createTrack(TrackType.AUDIO);
                    root.attachTrack(added[0]);
                });
                step(project, "Rename Track", () -> added[0].setName("Drums"));
                assertTrue(document.getDocument().isModified());
                // Undo takes back the rename, then the track; redo makes them again, in order.
                history.undo();
                assertEquals(2, project.getTracks(true).size());
                assertFalse("Drums".equals(added[0].getName()));
                history.undo();
                assertEquals(1, project.getTracks(true).size());
                history.redo();
                history.redo();
                assertEquals(List.of(tracks.get(0), added[0]), project.getTracks(true));
                assertEquals("Drums", added[0].getName());
                step(project, "Add Clips", () -> {
                    clips[0] = ((ChannelTrack) tracks.get(0)).createNoteClip(0.0, 4.0);
                    clips[1] = ((ChannelTrack) tracks.get(0)).createNoteClip(8.0, 4.0);
                });
            });

            // In demo mode the program's save is refused, and its caller hears of it; the test saves beneath
            // that check, through the application's own save (Application.saveProject).
            final File file = new File(home, "Demo.bwproject");
            final MethodHandle save = save();
            ProgramStart.run(app, () -> {
                final CompletableFuture<Void> refused = new CompletableFuture<>();
                app.saveProject(document, file, false, false, callback(refused));
                assertEquals("Save is not allowed with your current licence", failure(refused));
                assertFalse(file.exists());
                final String temporaryPath = project.getPath();
                // A folder that does not exist: the save fails and the project keeps its path.
                try {
                    save.invoke(app, document, new File(home, "missing/Demo.bwproject"), false, false, null);
                    assertEquals(temporaryPath, project.getPath());
                    assertTrue(project.isTemporary());
                    save.invoke(app, document, file, false, false, null);
                } catch (final Throwable e) {
                    throw new AssertionError(e);
                }
                assertEquals(file.getPath(), project.getPath());
                assertFalse(project.isTemporary());
                assertFalse(document.getDocument().isModified());
                // A document saved as not temporary saves the preferences too.
                assertTrue(new File(home, ".DrarovanStudio/prefs/5.0.7.prefs").isFile());
            });

            // A clip renamed through Clip3.setName inside an action, as the clip properties rename it, changes the
            // document; the undo key takes the rename back, the redo key makes it again, each once the key's event ran.
            ProgramStart.run(app, () -> {
                step(project, "Rename Clip", () -> ((Clip3) clips[0]).setName(new StaticText("Clip3 Name")));
                assertEquals("Clip3 Name", clips[0].getName());
                assertTrue(document.getDocument().isModified());
                key(app, KeyMapping.DEFAULT.getUndoKey());
            });
            // Only the rename: the clips added in the step before stay.
            assertEquals(List.of(false, 2), ProgramStart.call(app, () -> List.of("Clip3 Name".equals(clips[0].getName()),
                ((ChannelTrack) project.getTracks(true).get(0)).getArrangementClips().size())));
            ProgramStart.run(app, () -> key(app, KeyMapping.DEFAULT.getRedoKey()));
            assertEquals(List.of("Clip3 Name", true), ProgramStart.call(app, () -> List.of(clips[0].getName(),
                document.getDocument().isModified())));
            write(app, document, file);

            // A file that holds no project is refused; the saved one opens back with its tracks.
            final File bad = new File(home, "Bad.bwproject");
            Files.writeString(bad.toPath(), "no project");
            final CompletableFuture<Void> refused = open(app, bad);
            assertThrows(ExecutionException.class, () -> refused.get(10, TimeUnit.SECONDS));
            final Project2 opened = reopen(app, file);
            ProgramStart.run(app, () -> {
                assertNotSame(project, opened);
                assertEquals(file.getPath(), opened.getPath());
                final List<?> tracks = opened.getTracks(true);
                assertEquals(2, tracks.size());
                assertEquals(TrackType.INSTRUMENT, ((ChannelTrack) tracks.get(0)).getTrackType());
                assertInstanceOf(ChannelTrack.class, tracks.get(1));
                assertEquals("Drums", ((ChannelTrack) tracks.get(1)).getName());
                assertEquals(TrackType.AUDIO, ((ChannelTrack) tracks.get(1)).getTrackType());

                // Closed with its changes saved, in demo mode: the program's save writes nothing, so the
                // document stays open with its changes and the close's caller hears of the refusal.
                final ProjectDocumentAdapter current = (ProjectDocumentAdapter) app.getCurrentTrackRef();
                current.getDocument().markModified();
                assertTrue(file.setLastModified(1000000000000L));
                final CompletableFuture<Void> closed = new CompletableFuture<>();
                app.closeProject(current, true, null, callback(closed));
                assertEquals("Save is not allowed with your current licence", failure(closed));
                assertFalse(current.isClosed());
                assertTrue(current.getDocument().isModified());
            });
            assertEquals(1000000000000L, file.lastModified());
        } finally {
            ProgramStart.end(app);
        }
        // Opened in a new start, the renamed clip has its name; the other, unnamed, shows the name its place makes, as a new clip does.
        final MainApplication again = ProgramStart.start(home);
        try {
            final Project2 opened = reopen(again, new File(home, "Demo.bwproject"));
            assertEquals(List.of("Clip3 Name", " #2"), ProgramStart.call(again, () -> ((ChannelTrack) opened.getTracks(true).get(0))
                .getArrangementClips().stream().map(clip -> ((NoteClip2) clip).getName()).toList()));
        } finally {
            ProgramStart.end(again);
        }
    }

    /** Z pressed and released with the modifiers (the undo or the redo shortcut), sent to the main window. */
    static void key(final MainApplication app, final DragPoint modifiers) {
        final TitledWindowHandle handle = app.getMainWindow().getHandle();
        final KeyCode z = KeyCodes.parse("z");
        handle.getDisplay().getDragSupport().handle(new KeyPressedEvent(handle, 0, modifiers, true, ButtonState.NONE, 0, z, z, false));
        handle.getDisplay().getDragSupport().handle(new KeyReleasedEvent(handle, 0, modifiers, true, ButtonState.NONE, 0, z, z));
    }

    /**
     * A close request sent to the main window as the windowing system sends it, with the new document
     * changed (also by the undo or the redo key after a write): the save question opens in a window naming the document, and is answered with a press
     * and a release on its buttons. Cancelled, and saved in demo mode (the refusal shown in an error
     * window, which its OK closes), the program and the document stay as they were; not saved, the
     * document closes and the program ends.
     */
    @Test
    void closingTheWindowAsksWhetherTheChangedDocumentIsSaved(@TempDir final File home) throws Exception {
        final MainApplication app = ProgramStart.start(home);
        try {
            final ProjectDocument document = ProgramStart.call(app, () -> (ProjectDocument) app.getCurrentTrackRef());
            final Project2 project = document.getProject();
            ProgramStart.run(app, () -> step(project, "Rename Project", () -> project.setTitle("Night Song")));
            final TitledWindowHandle handle = ProgramStart.call(app, () -> app.getMainWindow().getHandle());
            final List<String> question = List.of("DrarovanStudio", "messages.save_modified_document_dialog: project",
                "dialog.save", "dialog.dont_save", "dialog.cancel");
            final String refusal = "Save is not allowed with your current licence";
            // Written beneath the refusal of demo mode, the document is unchanged; the undo key after the write takes
            // the rename back, the redo key after the next write makes it again, and each marks the document changed,
            // so a close request asks the save question (cancelled here).
            for (final DragPoint modifiers : List.of(KeyMapping.DEFAULT.getUndoKey(), KeyMapping.DEFAULT.getRedoKey())) {
                write(app, document, new File(home, "Night Song.bwproject"));
                ProgramStart.run(app, () -> {
                    assertFalse(document.getDocument().isModified());
                    key(app, modifiers);
                    handle.getDisplay().getDragSupport().handle(new WindowCloseRequestEvent(handle));
                });
                assertEquals(question, ProgramStart.call(app, () -> ProgramStart.texts("dialog.dont_save")));
                ProgramStart.press(app, "dialog.cancel");
            }
            for (final String answer : List.of("dialog.cancel", "dialog.save")) {
                ProgramStart.run(app, () -> handle.getDisplay().getDragSupport().handle(new WindowCloseRequestEvent(handle)));
                assertEquals(question, ProgramStart.call(app, () -> ProgramStart.texts("dialog.dont_save")));
                ProgramStart.press(app, answer);
                assertEquals(List.of(false, true, false, List.of()), ProgramStart.call(app, () -> List.of(document.isClosed(),
                    document.getDocument().isModified(), app.isQuitRequested(), ProgramStart.texts("dialog.dont_save"))));
            }
            assertEquals(List.of("DrarovanStudio", refusal, "dialog.ok"), ProgramStart.call(app, () -> ProgramStart.texts("dialog.ok")));
            ProgramStart.press(app, "dialog.ok");
            assertFalse(ProgramStart.call(app, () -> ProgramStart.texts("dialog.ok")).contains(refusal));
            ProgramStart.run(app, () -> handle.getDisplay().getDragSupport().handle(new WindowCloseRequestEvent(handle)));
            ProgramStart.press(app, "dialog.dont_save");
            ProgramStart.awaitEnd();
            assertTrue(document.isClosed());
        } finally {
            ProgramStart.end(app);
        }
    }
}
