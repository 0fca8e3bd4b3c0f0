package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.widget.core.timeline.ArrangerClipTimeline;
import com.drarovan.flt.widget.core.timeline.ArrangerEditor;
import com.drarovan.flt.widget.core.timeline.ArrangerTrackLane;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.windowing_system.EventConsumer;
import com.drarovan.windowing_system.KeyMapping;
import com.drarovan.windowing_system.TitledWindowHandle;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AbstractPlayableClip;
import unnamed.ButtonState;
import unnamed.ClipMarker;
import unnamed.ChannelTrack;
import unnamed.DragPoint;
import unnamed.KeyCode;
import unnamed.KeyCodes;
import unnamed.KeyPressedEvent;
import unnamed.KeyReleasedEvent;
import unnamed.Label;
import unnamed.MainWindow;
import unnamed.MathUtil;
import unnamed.MouseMovedEvent;
import unnamed.MousePressedEvent;
import unnamed.MouseReleasedEvent;
import unnamed.MouseWheelEvent;
import unnamed.NoteClip2;
import unnamed.ParentSurface;
import unnamed.Project2;
import unnamed.ProjectView;
import unnamed.RangeSelector;
import unnamed.Target;
import unnamed.TrackType;
import unnamed.UndoHistory;
import unnamed.ViewSection;
import unnamed.WheelUnit;
import unnamed.WidgetUtil;
import unnamed.WindowResizedEvent;

/**
 * Behind the licence step (as ProgramStart starts the program), mouse drags on the clips of the
 * arranger in the main window, sent as the windowing system sends them: a drag inside a clip moves
 * it by the dragged time, one on its right edge makes it longer, one on its left edge past its end
 * leaves it the shortest clip length, one that stays under the drag distance changes nothing; each
 * edit is one undo step, undone by the undo shortcut, the lane's items going back with their clips;
 * a drag past the clips edits nothing and logs no error.
 * A drag on the fade handle at the top of an audio clip fades it, one undo step too; one that the
 * program cancels under way (its clip's selection changed) sets the fade back and leaves no step.
 * A click on a clip's item shows that clip in the note editor below the arranger, which stays in view and in
 * reach of the pointer; a double click on the lane's empty space inserts a clip there, one undo step, shown by the
 * name its track and place make, as a never-named clip is once its rename (one undo step) is undone; each clip's item
 * shows its clip's name as it is now, after a rename, its undo and redo, and its track's rename, undone and redone. A click that changes nothing leaves the document unchanged, with no undo step.
 * Wheel steps over the arranger scroll its rows from the first to the last and no further, with or without a clip
 * shown; the note editor keeps its place, and a resized window keeps the rows at their scroll.
 * Rows laid out past the arranger's bottom while a clip is shown, at one scroll or another, are not painted where the
 * note editor shows, and a click there goes to the note editor.
 * Select-all selects the clips of the tracks inside a group as well as those of the root group's tracks.
 */
class ArrangerClipDragTest {
    /** Pixels per beat after five zoom steps in, from one. */
    private static final int BEAT = 32;

    @Test
    void aDragMovesAClipAndEdgeDragsResizeItEachUndoneByTheUndoShortcut(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final Project2 project = Project2.create();
        final ChannelTrack track = ChannelTrack.create();
        final NoteClip2[] clips = new NoteClip2[2];
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final Target[] lane = new Target[1];
            final ArrangerEditor editor = open(application, project, track, TrackType.INSTRUMENT, () -> {
                track.setName("Bass");
                clips[0] = track.createNoteClip(0.0, 4.0);
                clips[1] = track.createNoteClip(4.0, 4.0);
            });
            ProgramStart.run(application, () -> {
                lane[0] = editor.getTrackLanes().get(0);
                final Target root = window.getRootComponent();
                // Under the drag distance; inside the second clip; on the first clip's right edge.
                drag(events, handle, WidgetUtil.convertPoint(lane[0].getChildWidget(0), BEAT, 5, root), 2);
            });
            ProgramStart.run(application, () -> {
                // Under the drag distance the press is a click: the clip is shown in the note editor, below the
                // arranger, whose clips the next drags edit.
                assertSame(clips[0], editor.getActiveClip());
                final Target root = window.getRootComponent();
                drag(events, handle, WidgetUtil.convertPoint(lane[0].getChildWidget(1), BEAT, 5, root), 2 * BEAT);
                drag(events, handle, WidgetUtil.convertPoint(lane[0].getChildWidget(0), 4 * BEAT - 1, 5, root), BEAT);
                // Past the clips, in the lane and below it: no clip's edges there, nothing to edit.
                drag(events, handle, WidgetUtil.convertPoint(lane[0], 12 * BEAT, 5, root), BEAT);
                drag(events, handle, WidgetUtil.convertPoint(lane[0], 12 * BEAT, 150, root), BEAT);
            });
            ProgramStart.run(application, () -> {
                // The short drag edited nothing; the second clip moved two beats, keeping its length, and
                // its item with it; the first clip's end moved a beat later, its start stayed.
                assertEquals(0.0, clips[0].getStart());
                assertEquals(5.0, clips[0].getLength());
                assertEquals(6.0, clips[1].getStart());
                assertEquals(4.0, clips[1].getLength());
                assertEquals(6 * BEAT, lane[0].getChildWidget(1).getX() - lane[0].getChildWidget(0).getX());
                assertFalse(Files.readString(DrarovanStudioMain.logFile.toPath()).contains(" ERROR "));
                // On the second clip's left edge, dragged past its end: its end stays, it keeps the shortest length.
                drag(events, handle, WidgetUtil.convertPoint(lane[0].getChildWidget(1), 1, 5, window.getRootComponent()),
                    8 * BEAT);
            });
            ProgramStart.run(application, () -> {
                assertEquals(10.0 - MathUtil.MIN_DURATION, clips[1].getStart());
                assertEquals(MathUtil.MIN_DURATION, clips[1].getLength());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(6.0, clips[1].getStart());
                assertEquals(4.0, clips[1].getLength());
                assertEquals(4 * BEAT, lane[0].getChildWidget(1).getWidth());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(4.0, clips[0].getLength());
                assertEquals(6.0, clips[1].getStart());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(4.0, clips[1].getStart());
                assertEquals(4.0, clips[1].getLength());
                // The lane's items went back with their clips.
                assertEquals(4 * BEAT, lane[0].getChildWidget(1).getX() - lane[0].getChildWidget(0).getX());
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void anEdgeDragWithTheStretchModifierStretchesTheClipFromThatEdgeUndoneByTheUndoShortcut(@TempDir final File home)
        throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final Project2 project = Project2.create();
        final ChannelTrack track = ChannelTrack.create();
        final NoteClip2[] clips = new NoteClip2[2];
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final DoublePoint[] at = new DoublePoint[1];
            final ArrangerEditor editor = open(application, project, track, TrackType.INSTRUMENT, () -> {
                clips[0] = track.createNoteClip(0.0, 4.0);
                clips[1] = track.createNoteClip(4.0, 4.0);
                clips[1].addNote(RangeSelector.create(0.0, 1.0), null, 0, 48);
                clips[1].addNote(RangeSelector.create(2.0, 1.0), null, 0, 52);
            });
            ProgramStart.run(application, () -> {
                final Target lane = editor.getTrackLanes().get(0);
                final Target root = window.getRootComponent();
                // The second clip's end two beats later: its start stays, it is half as long again.
                drag(events, handle, WidgetUtil.convertPoint(lane.getChildWidget(1), 4 * BEAT - 1, 5, root), 2 * BEAT,
                    DragPoint.META);
                // The first clip's start two beats later: its end stays, it is half as long.
                drag(events, handle, WidgetUtil.convertPoint(lane.getChildWidget(0), 1, 5, root), 2 * BEAT, DragPoint.META);
            });
            ProgramStart.run(application, () -> {
                // The second clip's end stretched again and cancelled by the program under way (its selection
                // changed): the clip and its notes go back as they were, and no undo step is left.
                at[0] = WidgetUtil.convertPoint(editor.getTrackLanes().get(0).getChildWidget(1), 6 * BEAT - 1, 5,
                    window.getRootComponent());
                editor.getClipSelection().selectResource((Res) clips[1]);
                events.handle(new MousePressedEvent(handle, 0, DragPoint.META, true, ButtonState.fromMask(1), null,
                    at[0].getX(), at[0].getY(), at[0].getX(), at[0].getY(), 0, 0, 1));
                move(events, handle, at[0], 2 * BEAT);
            });
            ProgramStart.run(application, () -> {
                assertEquals(8.0, clips[1].getLength());
                editor.getClipSelection().resetSelection();
                move(events, handle, at[0], 3 * BEAT);
            });
            ProgramStart.run(application, () -> {
                assertEquals(4.0, clips[1].getStart());
                assertEquals(6.0, clips[1].getLength());
                // Its notes' starts and lengths scaled with it, by the drag's factor.
                assertEquals(List.of(0.0, 1.5, 3.0, 1.5), notes(clips[1]));
                assertEquals(2.0, clips[0].getStart());
                assertEquals(2.0, clips[0].getLength());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(0.0, clips[0].getStart());
                assertEquals(4.0, clips[0].getLength());
                assertEquals(6.0, clips[1].getLength());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(4.0, clips[1].getLength());
                assertEquals(List.of(0.0, 1.0, 2.0, 1.0), notes(clips[1]));
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void aDragOnAnAudioClipsFadeHandleFadesItUndoneByTheUndoShortcut(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final Project2 project = Project2.create();
        final ChannelTrack track = ChannelTrack.create();
        final ClipMarker[] clips = new ClipMarker[2];
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final ArrangerEditor editor = open(application, project, track, TrackType.AUDIO, () -> {
                clips[0] = (ClipMarker) track.createAudioClip(0.0, 4.0);
                clips[1] = (ClipMarker) track.createAudioClip(4.0, 4.0);
            });
            ProgramStart.run(application, () -> {
                final Target lane = editor.getTrackLanes().get(0);
                final Target root = window.getRootComponent();
                // The first clip's fade-in handle a beat right; the second's fade-out handle two beats
                // left; the second's fade-in handle past its end, where its fade-out stops it.
                drag(events, handle, WidgetUtil.convertPoint(lane.getChildWidget(0), 0, 2, root), BEAT);
                drag(events, handle, WidgetUtil.convertPoint(lane.getChildWidget(1), 4 * BEAT - 1, 2, root), -2 * BEAT);
                drag(events, handle, WidgetUtil.convertPoint(lane.getChildWidget(1), 0, 2, root), 8 * BEAT);
            });
            ProgramStart.run(application, () -> {
                assertEquals(1.0, clips[0].getFadeIn());
                assertEquals(2.0, clips[1].getFadeOut());
                assertEquals(2.0, clips[1].getFadeIn());
                assertEquals(4.0, clips[1].getStart());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(0.0, clips[1].getFadeIn());
                assertEquals(2.0, clips[1].getFadeOut());
                undo(events, handle);
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(0.0, clips[1].getFadeOut());
                assertEquals(0.0, clips[0].getFadeIn());
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void aFadeDragCancelledWhenTheSelectionChangesLeavesNoUndoStep(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final Project2 project = Project2.create();
        final ChannelTrack track = ChannelTrack.create();
        final ClipMarker[] clips = new ClipMarker[2];
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final DoublePoint[] at = new DoublePoint[1];
            final ArrangerEditor editor = open(application, project, track, TrackType.AUDIO, () -> {
                clips[0] = (ClipMarker) track.createAudioClip(0.0, 4.0);
                clips[1] = (ClipMarker) track.createAudioClip(4.0, 4.0);
            });
            ProgramStart.run(application, () -> {
                final Target lane = editor.getTrackLanes().get(0);
                drag(events, handle, WidgetUtil.convertPoint(lane.getChildWidget(0), 0, 2, window.getRootComponent()), BEAT);
                at[0] = WidgetUtil.convertPoint(lane.getChildWidget(1), 0, 2, window.getRootComponent());
                // The second clip selected alone, its fade-in dragged; the selection changes under the drag.
                editor.getClipSelection().selectResource((Res) clips[1]);
                events.handle(new MousePressedEvent(handle, 0, DragPoint.NONE, true, ButtonState.fromMask(1), null,
                    at[0].getX(), at[0].getY(), at[0].getX(), at[0].getY(), 0, 0, 1));
                move(events, handle, at[0], BEAT);
            });
            ProgramStart.run(application, () -> {
                assertEquals(1.0, clips[1].getFadeIn());
                ((ArrangerEditor) window.getCurrentSurface()).getClipSelection().resetSelection();
                move(events, handle, at[0], 2 * BEAT);
                events.handle(new MouseReleasedEvent(handle, 0, DragPoint.NONE, true, ButtonState.NONE, null,
                    at[0].getX() + 2 * BEAT, at[0].getY(), at[0].getX(), at[0].getY(), 0, 0, 1));
            });
            ProgramStart.run(application, () -> {
                // The cancelled drag set the fade back and left no undo step: after a move of the first
                // clip, two undos take back the move and the first fade.
                assertEquals(0.0, clips[1].getFadeIn());
                final Target lane = ((ArrangerEditor) window.getCurrentSurface()).getTrackLanes().get(0);
                drag(events, handle, WidgetUtil.convertPoint(lane.getChildWidget(0), BEAT, 20, window.getRootComponent()),
                    2 * BEAT);
            });
            ProgramStart.run(application, () -> {
                assertEquals(2.0, clips[0].getStart());
                undo(events, handle);
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(0.0, clips[0].getStart());
                assertEquals(0.0, clips[0].getFadeIn());
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void aClickOnAClipShowsItInTheNoteEditorAndADoubleClickOnEmptySpaceInsertsAClip(@TempDir final File home)
        throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final Project2 project = Project2.create();
        final ChannelTrack track = ChannelTrack.create();
        final ChannelTrack keys = ChannelTrack.create();
        final NoteClip2[] clips = new NoteClip2[3];
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final ArrangerEditor editor = open(application, project, track, TrackType.INSTRUMENT, () -> {
                track.setName("Lead");
                clips[0] = track.createNoteClip(0.0, 4.0);
                clips[0].addNote(RangeSelector.create(0.0, 1.0), null, 0, 48);
                clips[1] = track.createNoteClip(6.0, 2.0);
                keys.setTrackType(TrackType.INSTRUMENT);
                keys.setName("Keys");
                project.getRootGroup().attachTrack(keys);
                clips[2] = keys.createNoteClip(0.0, 8.0);
            });
            // A click on the lane's empty space, then on each clip's item, of one track, the other, the first again,
            // which shows that clip in the note editor below the arranger, whose lanes stay where they are: none
            // changes the document or adds an undo step.
            ProgramStart.run(application, () -> click(events, handle,
                WidgetUtil.convertPoint(editor.getTrackLanes().get(0), 12 * BEAT, 5, window.getRootComponent()), 1));
            for (final int[] at : new int[][] {{0, 0}, {1, 0}, {0, 1}}) {
                ProgramStart.run(application, () -> {
                    final Target item = editor.getTrackLanes().get(at[0]).getChildWidget(at[1]);
                    click(events, handle, WidgetUtil.convertPoint(item, BEAT / 2, 5, window.getRootComponent()), 1);
                });
                ProgramStart.run(application, () -> {
                    assertEquals(ViewSection.NOTE_EDITOR, window.getShownSection());
                    assertSame(editor.getTrackLanes().get(at[0]).getClips().get(at[1]), editor.getActiveClip());
                    assertTrue(editor.getTracksSection().isVisible());
                    assertEquals(List.of(0, 114, 200), List.of(editor.getTracksSection().getY(),
                        editor.getTrackLanes().get(1).getY(), editor.getNoteEditor().getY()));
                });
            }
            ProgramStart.run(application, () -> {
                assertSame(clips[1], editor.getActiveClip());
                assertFalse(((ProjectDocument) application.getCurrentTrackRef()).getDocument().isModified());
                assertFalse(UndoHistory.historyOf((ModelObject) project).getCurrentStack().canUndo());
                // The other track's never-named clip renamed, one undo step, then the undo key: the name its place makes.
                ProjectDocumentJobTest.step(project, "Rename Clip", () -> clips[2].setName("Chorus"));
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of("Chorus", "Chorus"), names(editor, 1));
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of("Keys #1", "Keys #1"), names(editor, 1));
                key(events, handle, KeyMapping.DEFAULT.getRedoKey());
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of("Chorus", "Chorus"), names(editor, 1));
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of("Keys #1", "Keys #1"), names(editor, 1));
                assertFalse(UndoHistory.historyOf((ModelObject) project).getCurrentStack().canUndo());
                // A double click on the empty space between the first track's clips, at five beats: a clip
                // over the measure there, from the first clip's end to the next one's start.
                final DoublePoint at = WidgetUtil.convertPoint(editor.getTrackLanes().get(0).getChildWidget(0), 5 * BEAT, 5,
                    window.getRootComponent());
                click(events, handle, at, 1);
                click(events, handle, at, 2);
                // The window resized lays both out anew, the arranger over the upper half, the note editor below.
                handle.getDisplay().getDragSupport().handle(new WindowResizedEvent(handle, 1000, 600));
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of(300, 300, 300), List.of(editor.getTracksSection().getHeight(),
                    editor.getNoteEditor().getY(), editor.getNoteEditor().getChildWidget(0).getHeight()));
                final List<?> inserted = track.getArrangementClips();
                assertEquals(3, inserted.size());
                assertEquals(List.of(4.0, 2.0), List.of(((NoteClip2) inserted.get(1)).getStart(),
                    ((NoteClip2) inserted.get(1)).getLength()));
                assertEquals(3, editor.getTrackLanes().get(0).getClips().size());
                // Unnamed, it shows the name its track and place make, as the clip made before it there does.
                assertEquals(List.of("Lead #1", "Lead #1", "Lead #2", "Lead #2"), names(editor, 0).subList(0, 4));
                assertFalse(Files.readString(DrarovanStudioMain.logFile.toPath()).contains(" ERROR "));
                // Undone while the other track's clip is shown.
                click(events, handle, WidgetUtil.convertPoint(editor.getTrackLanes().get(1).getChildWidget(0), BEAT / 2, 5,
                    window.getRootComponent()), 1);
            });
            ProgramStart.run(application, () -> {
                assertSame(clips[2], editor.getActiveClip());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of(clips[0], clips[1]), track.getArrangementClips());
                // The undone clip is gone from its track's session too: a click on a clip of that track shows it.
                click(events, handle, WidgetUtil.convertPoint(editor.getTrackLanes().get(0).getChildWidget(1), BEAT / 2, 5,
                    window.getRootComponent()), 1);
            });
            ProgramStart.run(application, () -> {
                assertEquals(ViewSection.NOTE_EDITOR, window.getShownSection());
                assertSame(clips[1], editor.getActiveClip());
                assertFalse(Files.readString(DrarovanStudioMain.logFile.toPath()).contains(" ERROR "));
                // At the zoom a project opens at, a pixel a beat, the track renamed: its clips' items show the names
                // its new name makes.
                for (int i = 0; i < 5; i++) {
                    editor.invokeAction(ParentSurface.ZOOM_OUT);
                }
                ProjectDocumentJobTest.step(project, "Rename Track", () -> track.setName("Solo"));
            });
            ProgramStart.run(application, () -> {
                assertEquals(4, editor.getTrackLanes().get(0).getChildWidget(0).getWidth());
                assertEquals(List.of("Solo #1", "Solo #1", "Solo #2", "Solo #2"), names(editor, 0));
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of("Lead #1", "Lead #1", "Lead #2", "Lead #2"), names(editor, 0));
                key(events, handle, KeyMapping.DEFAULT.getRedoKey());
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of("Solo #1", "Solo #1", "Solo #2", "Solo #2"), names(editor, 0));
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void aSceneInsertedWhileTheNoteEditorShowsAClipIsOneUndoStepAndLeavesTheClipShown(@TempDir final File home)
        throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final Project2 project = Project2.create();
        final ChannelTrack track = ChannelTrack.create();
        final NoteClip2[] clip = new NoteClip2[1];
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final ArrangerEditor editor = open(application, project, track, TrackType.INSTRUMENT,
                () -> clip[0] = track.createNoteClip(0.0, 4.0));
            ProgramStart.run(application, () -> click(events, handle,
                WidgetUtil.convertPoint(editor.getTrackLanes().get(0).getChildWidget(0), BEAT / 2, 5, window.getRootComponent()), 1));
            ProgramStart.run(application, () -> {
                assertSame(clip[0], editor.getActiveClip());
                ProjectDocumentJobTest.step(project, "Insert Scene", () -> project.getRootGroup().insertScene(0, null));
            });
            // The scene inserted, then the undo key, then the redo key: the scene and the track's launcher slot go and
            // come back, one undo step, the clip still shown.
            for (final int step : new int[] {0, 1, 2}) {
                ProgramStart.run(application, () -> {
                    final int scenes = step == 1 ? 0 : 1;
                    assertEquals(List.of(scenes, scenes, scenes == 1), List.of(project.getRootGroup().getScenes().getSceneCount(),
                        track.getSlotCount(), UndoHistory.historyOf((ModelObject) project).getCurrentStack().canUndo()));
                    assertSame(clip[0], editor.getActiveClip());
                    if (step < 2) {
                        key(events, handle, step == 0 ? KeyMapping.DEFAULT.getUndoKey() : KeyMapping.DEFAULT.getRedoKey());
                    }
                });
            }
            assertFalse(Files.readString(DrarovanStudioMain.logFile.toPath()).contains(" ERROR "));
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void selectAllSelectsTheClipsOfATrackInsideAGroupToo(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final Project2 project = Project2.create();
        final ChannelTrack track = ChannelTrack.create();
        final ChannelTrack grouped = ChannelTrack.create();
        final NoteClip2[] clips = new NoteClip2[2];
        try {
            open(application, project, track, TrackType.INSTRUMENT, () -> {
                grouped.setTrackType(TrackType.INSTRUMENT);
                project.getRootGroup().attachTrack(grouped);
                clips[0] = track.createNoteClip(0.0, 4.0);
                clips[1] = grouped.createNoteClip(4.0, 4.0);
            });
            ProgramStart.run(application, () -> {
                // The second track grouped through the project's selection, then select-all on the window's surface.
                project.getSelection().clear();
                project.getSelection().add(grouped);
                project.getSelection().group();
                application.getMainWindow().getCurrentSurface().invokeAction(ParentSurface.SELECT_ALL);
                assertTrue(((ProjectView) project.getView()).getItems().containsAll(List.of(clips[0], clips[1])));
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void wheelStepsOverTheArrangerScrollItsRowsFromTheFirstToTheLastWhileTheNoteEditorKeepsItsPlace(
        @TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final Project2 project = Project2.create();
        final ChannelTrack first = ChannelTrack.create();
        final NoteClip2[] clips = new NoteClip2[8];
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final ArrangerEditor editor = open(application, project, first, TrackType.INSTRUMENT, () -> {
                first.setName("T1");
                clips[0] = first.createNoteClip(0.0, 4.0);
                for (int i = 1; i < 8; i++) {
                    final ChannelTrack track = ChannelTrack.create();
                    track.setTrackType(TrackType.INSTRUMENT);
                    track.setName("T" + (i + 1));
                    project.getRootGroup().attachTrack(track);
                    clips[i] = track.createNoteClip(0.0, 4.0);
                }
            });
            final List<Integer> noteEditorBounds = List.of(0, 350, 1000, 350);
            ProgramStart.run(application, () -> {
                events.handle(new WindowResizedEvent(handle, 1000, 700));
                // With no clip shown the arranger fills the window: eight steps towards the user, the last
                // past the last row, bring T8's row to the arranger's top; a horizontal step scrolls no row.
                wheel(events, window, editor.getTracksSection(), -8, Orientation.VERTICAL);
                wheel(events, window, editor.getTracksSection(), 1, Orientation.HORIZONTAL);
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of(-798, 0, 0), List.of(editor.getTrackLanes().get(0).getY(),
                    editor.getTrackLanes().get(7).getY(), editor.getTrackHeaders().get(7).getY()));
                wheel(events, window, editor.getTracksSection(), 8, Orientation.VERTICAL);
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of(0, 798), List.of(editor.getTrackLanes().get(0).getY(),
                    editor.getTrackLanes().get(7).getY()));
                click(events, handle, WidgetUtil.convertPoint(editor.getTrackLanes().get(0).getChildWidget(0), BEAT / 2, 5,
                    window.getRootComponent()), 1);
            });
            ProgramStart.run(application, () -> {
                // C1 shown: the arranger keeps the upper half, where seven steps bring T8's row to the top and an
                // eighth changes nothing; a step over the note editor scrolls no row.
                assertSame(clips[0], editor.getActiveClip());
                assertEquals(noteEditorBounds, bounds(editor.getNoteEditor()));
                wheel(events, window, editor.getTracksSection(), -8, Orientation.VERTICAL);
                wheel(events, window, editor.getNoteEditor(), 1, Orientation.VERTICAL);
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of(0, 350), List.of(editor.getTrackLanes().get(7).getY(),
                    editor.getTracksSection().getHeight()));
                assertEquals(noteEditorBounds, bounds(editor.getNoteEditor()));
                click(events, handle, WidgetUtil.convertPoint(editor.getTrackLanes().get(7).getChildWidget(0), BEAT / 2, 5,
                    window.getRootComponent()), 1);
            });
            ProgramStart.run(application, () -> {
                assertSame(clips[7], editor.getActiveClip());
                // The window resized lays the rows out at the scroll kept, T8's row still at the top.
                events.handle(new WindowResizedEvent(handle, 1000, 500));
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of(0, 250), List.of(editor.getTrackLanes().get(7).getY(), editor.getNoteEditor().getY()));
                events.handle(new WindowResizedEvent(handle, 1000, 700));
                // Steps the other way, the last past the first row, bring T1 back.
                wheel(events, window, editor.getTracksSection(), 8, Orientation.VERTICAL);
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of(0, 0, 798), List.of(editor.getTrackLanes().get(0).getY(),
                    editor.getTrackHeaders().get(0).getY(), editor.getTrackLanes().get(7).getY()));
                assertEquals(noteEditorBounds, bounds(editor.getNoteEditor()));
                assertSame(clips[7], editor.getActiveClip());
                assertFalse(Files.readString(DrarovanStudioMain.logFile.toPath()).contains(" ERROR "));
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void rowsPastTheArrangerAreNeitherPaintedOverTheNoteEditorNorHitThere(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final Project2 project = Project2.create();
        final ChannelTrack[] tracks = new ChannelTrack[6];
        final List<NoteClip2> clips = new java.util.ArrayList<>();
        final List<String> names = new java.util.ArrayList<>();
        // What the arranger's rows draw (their headers' and items' names, their clips' boxes) under a clip that lets
        // it show in the note editor's area, below 350; the rectangles filled where the clip lets them show there.
        final List<String> over = new java.util.ArrayList<>();
        final List<List<Double>> shown = new java.util.ArrayList<>();
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            tracks[0] = ChannelTrack.create();
            final ArrangerEditor editor = open(application, project, tracks[0], TrackType.INSTRUMENT, () -> {
                for (int i = 0; i < 6; i++) {
                    tracks[i] = i > 0 ? ChannelTrack.create() : tracks[0];
                    tracks[i].setTrackType(TrackType.INSTRUMENT);
                    project.getRootGroup().attachTrack(tracks[i]);
                    tracks[i].setName("T" + (i + 1));
                    clips.add(tracks[i].createNoteClip(0.0, 4.0));
                    clips.get(i).setName("C" + (i + 1));
                    names.addAll(List.of("T" + (i + 1), "C" + (i + 1)));
                }
                clips.get(0).addNote(RangeSelector.create(0.0, 1.0), null, 0, 48);
            });
            ProgramStart.run(application, () -> {
                events.handle(new WindowResizedEvent(handle, 1000, 700));
                final com.drarovan.graphics.GraphicsFactory factory = window.getGraphicsFactory();
                window.setGraphicsFactory((com.drarovan.graphics.GraphicsFactory) java.lang.reflect.Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class[] {com.drarovan.graphics.GraphicsFactory.class},
                    (proxy, method, args) -> !method.getName().equals("createBitmap") ? method.invoke(factory, args)
                        : new com.drarovan.graphics.cairo.CairoBitmap((int) args[0], (int) args[1]) {
                            @Override
                            public com.drarovan.graphics.GraphicsContext getContext() {
                                over.clear();
                                shown.clear();
                                return new com.drarovan.graphics.TranslatedGraphics(recorder(super.getContext(), names, over, shown), 0, 0, true);
                            }
                        }));
                // A click on C1's item shows C1 in the note editor, below the arranger's upper 350 px.
                click(events, handle, WidgetUtil.convertPoint(editor.getTrackLanes().get(0).getChildWidget(0), BEAT / 2, 5,
                    window.getRootComponent()), 1);
            });
            ProgramStart.run(application, () -> {
                assertSame(clips.get(0), editor.getActiveClip());
                assertEquals(List.of(350, 350, 456), List.of(editor.getTracksSection().getHeight(),
                    editor.getNoteEditor().getY(), editor.getTrackLanes().get(4).getY()));
                // The window painted no row, header or name of the arranger (T4 to T6 lie past its bottom) where the
                // note editor shows; the note editor's lane shows the note's bar there, at the note's x.
                assertEquals(List.of(), over);
                final Target note = (Target) editor.getNoteEditor().findChildren(unnamed.DurationItem.class, true).get(0);
                final double x = WidgetUtil.convertPoint(note, 0, 0, window.getRootComponent()).getX();
                assertTrue(shown.stream().anyMatch(r -> r.get(0) == x && r.get(1) >= 350 && r.get(2) == note.getWidth()),
                    x + " " + shown);
                // A click where C5's item lies, past the arranger's bottom, goes to the note editor: it adds a note to C1
                // and leaves C1 shown.
                click(events, handle, WidgetUtil.convertPoint(editor.getTrackLanes().get(4).getChildWidget(0), BEAT / 2, 5,
                    window.getRootComponent()), 1);
            });
            ProgramStart.run(application, () -> {
                assertSame(clips.get(0), editor.getActiveClip());
                assertEquals(2, clips.get(0).getItems().size());
                // Scrolled a row on (T2 to T5 in view, T6 past the bottom): still nothing of the arranger painted there,
                // and a click where C6's item lies goes to the note editor.
                wheel(events, window, editor.getTracksSection(), -1, Orientation.VERTICAL);
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of(-114, 456), List.of(editor.getTrackLanes().get(0).getY(), editor.getTrackLanes().get(5).getY()));
                assertEquals(List.of(), over);
                click(events, handle, WidgetUtil.convertPoint(editor.getTrackLanes().get(5).getChildWidget(0), BEAT * 2.5, 5,
                    window.getRootComponent()), 1);
            });
            ProgramStart.run(application, () -> {
                assertSame(clips.get(0), editor.getActiveClip());
                assertEquals(3, clips.get(0).getItems().size());
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    /**
     * A context drawing into the surface that notes, of the drawings made under a clip that lets them show below
     * 350, the names drawn and what arranger clip timelines draw in the list over, and the rectangles filled where
     * the clip lets them show in shown.
     */
    private static com.drarovan.graphics.GraphicsContext recorder(final com.drarovan.graphics.GraphicsContext surface,
        final List<String> names, final List<String> over, final List<List<Double>> shown) {
        return new com.drarovan.graphics.DelegatingDrawingContext(surface, true) {
            /** The last rectangle traced. */
            private List<Double> traced = List.of(0.0, 0.0, 0.0, 0.0);

            /** Whether the clip lets anything show below 350. */
            private boolean below() {
                final com.drarovan.base.geom.DoubleRectangle clip = getClipRectangle();
                return clip.getWidth() > 0 && clip.getY() + clip.getHeight() > 350;
            }

            private void drawn(final String what) {
                if (below() && (names.contains(what) || StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                    .walk(frames -> frames.anyMatch(f -> f.getDeclaringClass() == ArrangerClipTimeline.class)))) {
                    over.add(what + " under " + getClipRectangle());
                }
            }

            @Override
            protected void drawText(final double x, final double y, final String text, final unnamed.Color2 color,
                final int align) {
                drawn(text);
                super.drawText(x, y, text, color, align);
            }

            @Override
            public void rect(final double x, final double y, final double width, final double height) {
                traced = List.of(x, y, width, height);
                super.rect(x, y, width, height);
            }

            @Override
            public void fill() {
                drawn("fill");
                if (below() && getClipRectangle().intersects(traced.get(0), traced.get(1), traced.get(2), traced.get(3))) {
                    shown.add(traced);
                }
                super.fill();
            }

            @Override
            public void stroke() {
                drawn("stroke");
                super.stroke();
            }
        };
    }

    /**
     * The track of the type, with the clips the code makes, in the project opened in the window resized to
     * 1000 x 400; the arranger zoomed in five steps.
     */
    private static ArrangerEditor open(final MainApplication application, final Project2 project,
        final ChannelTrack track, final TrackType type, final ProgramStart.Code clips) throws Exception {
        final TitledWindowHandle handle = application.getMainWindow().getHandle();
        ProgramStart.run(application, () -> {
            track.setTrackType(type);
            project.getRootGroup().attachTrack(track);
            clips.run();
            application.openDocument(new ProjectDocumentAdapter(application, project), true, null, null);
            handle.getDisplay().getDragSupport().handle(new WindowResizedEvent(handle, 1000, 400));
        });
        return ProgramStart.call(application, () -> {
            final ArrangerEditor editor = (ArrangerEditor) application.getMainWindow().getCurrentSurface();
            for (int i = 0; i < 5; i++) {
                editor.invokeAction(ParentSurface.ZOOM_IN);
            }
            return editor;
        });
    }

    /** The widget's place in its parent and its size. */
    private static List<Integer> bounds(final Target widget) {
        return List.of(widget.getX(), widget.getY(), widget.getWidth(), widget.getHeight());
    }

    /** Wheel steps along the axis over the middle of the widget, one event a step; a negative count turns towards the user. */
    private static void wheel(final EventConsumer events, final MainWindow window, final Target over, final int steps,
        final Orientation orientation) {
        final DoublePoint at = WidgetUtil.convertPoint(over, over.getWidth() / 2.0, over.getHeight() / 2.0,
            window.getRootComponent());
        for (int i = 0; i < Math.abs(steps); i++) {
            events.handle(new MouseWheelEvent(window.getHandle(), 0, DragPoint.NONE, true, ButtonState.NONE, at.getX(),
                at.getY(), at.getX(), at.getY(), 0, 0, Integer.signum(steps), WheelUnit.STEPS, orientation));
        }
    }

    /** The name of each clip of the row, then the text of its item, clip by clip. */
    private static List<String> names(final ArrangerEditor editor, final int row) {
        final ArrangerTrackLane lane = editor.getTrackLanes().get(row);
        return Stream.iterate(0, i -> i < lane.getClips().size(), i -> i + 1).flatMap(i -> Stream.of(
            ((NoteClip2) lane.getClips().get(i)).getName(), ((Label) lane.getChildWidget(i)).getText())).toList();
    }

    /** The start and the length of each of the clip's notes, in time order. */
    private static List<Double> notes(final NoteClip2 clip) {
        return ((List<?>) clip.getItems()).stream().map(AbstractPlayableClip.class::cast)
            .flatMap(note -> Stream.of(note.getStart(), note.getDuration())).toList();
    }

    /** The undo shortcut pressed and released. */
    private static void undo(final EventConsumer events, final TitledWindowHandle handle) {
        key(events, handle, KeyMapping.DEFAULT.getUndoKey());
    }

    /** Z pressed and released with the modifiers: the undo or the redo shortcut. */
    private static void key(final EventConsumer events, final TitledWindowHandle handle, final DragPoint modifiers) {
        final KeyCode z = KeyCodes.parse("z");
        events.handle(new KeyPressedEvent(handle, 0, modifiers, true, ButtonState.NONE, 0, z, z, false));
        events.handle(new KeyReleasedEvent(handle, 0, modifiers, true, ButtonState.NONE, 0, z, z));
    }

    /** A move, the first button held, to the distance right of the point. */
    private static void move(final EventConsumer events, final TitledWindowHandle handle, final DoublePoint at,
        final double distance) {
        events.handle(new MouseMovedEvent(handle, 0, DragPoint.NONE, true, ButtonState.fromMask(1), at.getX() + distance,
            at.getY(), at.getX(), at.getY(), BEAT, 0));
    }

    /** A press of the first button at the point and its release there, the click count given. */
    private static void click(final EventConsumer events, final TitledWindowHandle handle, final DoublePoint at,
        final int count) {
        final double x = at.getX();
        final double y = at.getY();
        events.handle(new MousePressedEvent(handle, 0, DragPoint.NONE, true, ButtonState.fromMask(1), null, x, y, x, y,
            0, 0, count));
        events.handle(new MouseReleasedEvent(handle, 0, DragPoint.NONE, true, ButtonState.NONE, null, x, y, x, y, 0, 0,
            count));
    }

    /** A press of the first button at the point, two moves to the right by the distance in all, a release. */
    private static void drag(final EventConsumer events, final TitledWindowHandle handle, final DoublePoint at,
        final double distance) {
        drag(events, handle, at, distance, DragPoint.NONE);
    }

    /** The same drag with the modifier keys held. */
    private static void drag(final EventConsumer events, final TitledWindowHandle handle, final DoublePoint at,
        final double distance, final DragPoint keys) {
        final double x = at.getX();
        final double y = at.getY();
        final ButtonState held = ButtonState.fromMask(1);
        events.handle(new MousePressedEvent(handle, 0, keys, true, held, null, x, y, x, y, 0, 0, 1));
        events.handle(new MouseMovedEvent(handle, 0, keys, true, held, x + distance / 2, y, x, y, distance / 2, 0));
        events.handle(new MouseMovedEvent(handle, 0, keys, true, held, x + distance, y, x, y, distance / 2, 0));
        events.handle(new MouseReleasedEvent(handle, 0, keys, true, ButtonState.NONE, null, x + distance, y,
            x, y, 0, 0, 1));
    }
}
