package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ArrangerEditor;
import com.drarovan.flt.widget.core.timeline.NoteChanceWidget;
import com.drarovan.flt.widget.core.timeline.NoteDragWidget;
import com.drarovan.flt.widget.core.timeline.NoteLaneWidget;
import com.drarovan.windowing_system.EventConsumer;
import com.drarovan.windowing_system.KeyMapping;
import com.drarovan.windowing_system.TitledWindowHandle;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AbstractPlayableClip;
import unnamed.ButtonState;
import unnamed.ChannelTrack;
import unnamed.DragPoint;
import unnamed.DurationItem;
import unnamed.KeyCode;
import unnamed.KeyCodes;
import unnamed.KeyPressedEvent;
import unnamed.KeyReleasedEvent;
import unnamed.MainWindow;
import unnamed.MouseMovedEvent;
import unnamed.MousePressedEvent;
import unnamed.MouseReleasedEvent;
import unnamed.NoteClip2;
import unnamed.NoteEntryState;
import unnamed.ParentSurface;
import unnamed.Project2;
import unnamed.RangeSelector;
import unnamed.Target;
import unnamed.TrackType;
import unnamed.WidgetUtil;
import unnamed.WindowResizedEvent;

/**
 * Behind the licence step (as ProgramStart starts the program), clicks on the note editor of the
 * main window, sent as the windowing system sends them: with the pen tool a click adds a note at the beat and key under the pointer, as one undo step, undone
 * by the undo shortcut and redone by the redo shortcut, its item going and coming with it; one on the lane chooser adds none,
 * one on its entries showing their lanes. A drag on a note's item moves the note by the dragged time, its item following the
 * note, as one undo step, undone by the undo shortcut. The note editor follows the clip chosen, of one
 * track or another, and lets go of a clip whose adding is undone. A drag on empty space adds a note at the key
 * and time under the pointer to the clip shown, as one undo step, undone by the undo shortcut. A drag on the
 * velocity lane, or on the chance lane, over a note sets the note's value there and adds none; one on the panning lane
 * from the second note's point, drawn at its beat, sets that point's value alone, and one far up on the amplitude lane, or far
 * down on the panning lane, stops at the expression's maximum or minimum. Notes added on two channels of a clip are one
 * undo step each. A click on each entry of the lane chooser beside the lane shows that lane at once, the
 * chance lane drawing a stem and a round handle for each note.
 */
class NoteEditorPencilTest {
    @Test
    void aClickWithThePenToolAddsANoteUndoneByTheUndoShortcut(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final Target[] notes = new Target[1];
        final DoublePoint[] point = new DoublePoint[1];
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final NoteClip2[] clip = {open(application, events, handle)};
            final Project2 project = clip[0].getProject();
            ProgramStart.run(application, () -> {
                final ArrangerEditor editor = (ArrangerEditor) window.getCurrentSurface();
                for (int i = 0; i < 5; i++) {
                    editor.invokeAction(ParentSurface.ZOOM_IN);
                }
                project.getView().select(clip[0]);
                notes[0] = editor.getNoteEditor();
                // Laid out anew as the window was resized, the note editor's widget fills the window's lower half.
                assertEquals(List.of(512, 1000, 512), List.of(notes[0].getY(), notes[0].getChildWidget(0).getWidth(),
                    notes[0].getChildWidget(0).getHeight()));
                // A click with the pen tool at beat 2.5 (past the time axis's 24 pixel origin) and half the height.
                point[0] = WidgetUtil.convertPoint(notes[0], 24 + 80, notes[0].getHeight() / 2.0,
                    window.getRootComponent());
            });
            ProgramStart.run(application, () -> {
                assertEquals(2, clip[0].getItems().size());
                // The note editor's widget was drawn at the end of the event that showed it.
                assertFalse(notes[0].getChildWidget(0).needsRedraw());
                // It holds an item for each of the clip's notes, across the note's time on the editor's time axis.
                final List<DurationItem> items = notes[0].findChildren(DurationItem.class, true);
                assertEquals(List.of(24, 32, 56, 32), List.of(items.get(0).getX(), items.get(0).getWidth(),
                    items.get(1).getX(), items.get(1).getWidth()));
                // Each at its key's row, four pixels high over the 512: the pixels at which the pen gives the key
                // (48 at 317 to 320, 52 at 301 to 304).
                assertEquals(List.of(317, 4, 301, 4), List.of(items.get(0).getY(), items.get(0).getHeight(),
                    items.get(1).getY(), items.get(1).getHeight()));
                // The note editor's note defaults, which the timeline of each note's item enters notes with too.
                final NoteEntryState defaults = ((ArrangerEditor) window.getCurrentSurface()).getNoteEditor().getNoteDefaults();
                assertSame(defaults, ((AbstractTimelineWidget) items.get(0).getTarget()).getNoteDefaults());
                defaults.setLength(0.5);
                ((ArrangerEditor) window.getCurrentSurface()).invokeAction(ParentSurface.PEN_TOOL);
                click(events, handle, point[0]);
            });
            ProgramStart.run(application, () -> {
                final List<?> added = clip[0].getItems();
                assertEquals(3, added.size());
                final AbstractPlayableClip note = (AbstractPlayableClip) added.stream()
                    .filter(n -> ((AbstractPlayableClip) n).getKey() == 64).findFirst().orElseThrow();
                assertEquals(2.0, note.getStart());
                // Of the defaults' length, at 100/127 as no velocity is set.
                assertEquals(List.of(0.5, 100.0 / 127.0), List.of(note.getDuration(), note.getVelocity()));
                assertEquals(1, notes[0].getChildWidgetCount());
                // The new note's item lies over its time, the third beat, and at its key's row: under the pointer.
                final DurationItem item = (DurationItem) notes[0].findChildren(DurationItem.class, true).get(2);
                assertEquals(24 + 64, item.getX());
                final double y = point[0].getY() - WidgetUtil.convertPoint(item, 0, 0, window.getRootComponent()).getY();
                assertTrue(y >= 0 && y < item.getHeight());
                // Pen presses on the lane chooser beside its entries: between two rows of entries of its second grid,
                // between two entries of its first, beside its label.
                for (final double[] at : new double[][] {{43, 16}, {16.5, 8}, {100, 30}}) {
                    click(events, handle, WidgetUtil.convertPoint(lane(window, 3), at[0], at[1], window.getRootComponent()));
                }
            });
            // Then a pen click on each entry of each of its grids: each shows the entry's lane; none adds a note or
            // an undo step, as the undo shortcut then takes the pen's note away.
            final List<String> names = List.of("chance", "timbre", "pressure", "amplitude", "panning", "velocity");
            final List<List<Integer>> cells = List.of(List.of(1, 0), List.of(0, 1), List.of(1, 1), List.of(0, 2),
                List.of(1, 2), List.of(0, 0));
            for (int i = 0; i < 12; i++) {
                final int k = i;
                ProgramStart.run(application, () -> {
                    final unnamed.GridSpec grid = (unnamed.GridSpec) lane(window, 3).findChildren(unnamed.GridSpec.class, true).get(k / 6);
                    final Target entry = grid.getChildren().stream()
                        .filter(b -> List.of(grid.getColumn(b), grid.getRow(b)).equals(cells.get(k % 6))).findFirst().orElseThrow();
                    click(events, handle, WidgetUtil.convertPoint(entry, entry.getWidth() / 2.0, entry.getHeight() / 2.0,
                        window.getRootComponent()));
                });
                ProgramStart.run(application, () -> {
                    final Target shown = lane(window, 2);
                    assertEquals(List.of(names.get(k % 6), 3), List.of(shown instanceof com.drarovan.flt.widget.core.timeline.ExpressionLaneView
                        ? ((com.drarovan.flt.widget.core.timeline.ExpressionLaneView) shown).getLabel()
                        : shown instanceof NoteChanceWidget ? "chance" : shown instanceof NoteLaneWidget ? "velocity" : null, clip[0].getItems().size()));
                });
            }
            ProgramStart.run(application, () -> undo(events, handle));
            ProgramStart.run(application, () -> {
                assertEquals(2, clip[0].getItems().size());
                // The note editor lets the undone note's item go; redone, the note shows again.
                assertEquals(2, notes[0].findChildren(DurationItem.class, true).size());
                key(events, handle, KeyMapping.DEFAULT.getRedoKey());
            });
            ProgramStart.run(application, () -> {
                assertEquals(3, clip[0].getItems().size());
                assertEquals(3, notes[0].findChildren(DurationItem.class, true).size());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(2, notes[0].findChildren(DurationItem.class, true).size());
                // The clip's layer, made as the clip is selected in its track's session, gives the pencil tools the same defaults.
                clip[0].getTrack().getPrimarySession().activate(clip[0]);
                final ArrangerEditor editor = (ArrangerEditor) window.getCurrentSurface();
                assertSame(editor.getNoteEditor().getNoteDefaults(), editor.getSession().getActiveChild().getNoteEntryState());
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void aDragOnANotesItemMovesTheNoteAndItsItemUndoneByTheUndoShortcut(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final DurationItem[] item = new DurationItem[1];
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final NoteClip2 clip = open(application, events, handle);
            ProgramStart.run(application, () -> {
                final ArrangerEditor editor = (ArrangerEditor) window.getCurrentSurface();
                for (int i = 0; i < 5; i++) {
                    editor.invokeAction(ParentSurface.ZOOM_IN);
                }
                clip.getProject().getView().select(clip);
                final Target widget = editor.getNoteEditor().getChildWidget(0);
                item[0] = (DurationItem) widget.findChildren(DurationItem.class, true).get(0);
                assertEquals(0.0, position(item[0]));
                assertEquals(1.0, item[0].getLayout().getLengthProperty().getValue());
                final DoublePoint at = WidgetUtil.convertPoint(item[0], 5, 2, window.getRootComponent());
                final ButtonState held = ButtonState.fromMask(1);
                final double x = at.getX();
                final double y = at.getY();
                events.handle(new MousePressedEvent(handle, 0, DragPoint.NONE, true, held, null, x, y, x, y, 0, 0, 1));
                events.handle(new MouseMovedEvent(handle, 0, DragPoint.NONE, true, held, x + 32, y, x, y, 32, 0));
                events.handle(new MouseMovedEvent(handle, 0, DragPoint.NONE, true, held, x + 64, y, x, y, 32, 0));
                events.handle(new MouseReleasedEvent(handle, 0, DragPoint.NONE, true, ButtonState.NONE, null, x + 64,
                    y, x, y, 0, 0, 1));
            });
            ProgramStart.run(application, () -> {
                // The note moved two beats, keeping its length; its item, the same one, followed it.
                final AbstractPlayableClip note = (AbstractPlayableClip) clip.getItems().stream()
                    .filter(n -> ((AbstractPlayableClip) n).getKey() == 48).findFirst().orElseThrow();
                assertEquals(2.0, note.getStart());
                assertEquals(1.0, note.getDuration());
                assertEquals(2.0, position(item[0]));
                assertEquals(24 + 64, item[0].getX());
                assertEquals(2, item[0].getParent().getChildWidgetCount());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> assertEquals(0.0, position(item[0])));
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void theNoteEditorFollowsTheClipChosenAndLetsGoOfAClipUndone(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final NoteClip2 first = open(application, events, handle);
            final Project2 project = first.getProject();
            final ChannelTrack other = ChannelTrack.create();
            final NoteClip2[] clips = new NoteClip2[3];
            ProgramStart.run(application, () -> ProjectDocumentJobTest.step(project, "Add Clips", () -> {
                clips[0] = first.getTrack().createNoteClip(4.0, 4.0);
                clips[0].addNote(RangeSelector.create(0.0, 1.0), null, 0, 60);
                other.setTrackType(TrackType.INSTRUMENT);
                project.getRootGroup().attachTrack(other);
                clips[1] = other.createNoteClip(0.0, 4.0);
                clips[1].addNote(RangeSelector.create(0.0, 1.0), null, 0, 40);
                clips[1].addNote(RangeSelector.create(1.0, 1.0), null, 0, 41);
                clips[1].addNote(RangeSelector.create(2.0, 1.0), null, 0, 42);
            }));
            final ArrangerEditor editor = (ArrangerEditor) window.getCurrentSurface();
            // One clip, another of the same track, then one of the other track: each shows its notes, and
            // the window paints the note editor at the end of each event.
            for (final NoteClip2 clip : List.of(first, clips[0], clips[1])) {
                ProgramStart.run(application, () -> {
                    project.getView().select(clip);
                    assertSame(clip, editor.getActiveClip());
                    assertEquals(clip.getItems().size(), editor.getNoteEditor().findChildren(DurationItem.class, true).size());
                });
                ProgramStart.run(application, () -> assertFalse(editor.getNoteEditor().getChildWidget(0).needsRedraw()));
            }
            // A clip added as one edit and shown, then undone by the shortcut: the note editor lets it go.
            ProgramStart.run(application, () -> {
                ProjectDocumentJobTest.step(project, "Add Clip", () -> clips[2] = other.createNoteClip(8.0, 4.0));
                project.getView().select(clips[2]);
                assertSame(clips[2], editor.getActiveClip());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(List.of(clips[1]), other.getArrangementClips());
                assertNull(editor.getActiveClip());
                assertEquals(0, editor.getNoteEditor().getChildWidgetCount());
                editor.getNoteEditor().invalidate();
            });
            // Painting goes on, and the track's other clip shows again.
            ProgramStart.run(application, () -> {
                assertFalse(editor.getNoteEditor().needsRedraw());
                project.getView().select(clips[1]);
                assertEquals(3, editor.getNoteEditor().findChildren(DurationItem.class, true).size());
            });
            ProgramStart.run(application, () -> assertFalse(editor.getNoteEditor().getChildWidget(0).needsRedraw()));
            final String log = java.nio.file.Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath());
            assertFalse(log.contains(" ERROR "), log);
        } finally {
            // Quitting ends the program.
            ProgramStart.end(application);
        }
    }

    @Test
    void aDragOnEmptySpaceAddsANoteAndOneOnALaneChosenByAClickSetsTheNotesValuesUndoneByTheUndoShortcut(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final NoteClip2 clip = open(application, events, handle);
            ProgramStart.run(application, () -> {
                final ArrangerEditor editor = (ArrangerEditor) window.getCurrentSurface();
                for (int i = 0; i < 5; i++) {
                    editor.invokeAction(ParentSurface.ZOOM_IN);
                }
                clip.getProject().getView().select(clip);
                // A drag at beat 2.5 and half the height, the pen's key 64, with the pointer tool.
                final Target notes = editor.getNoteEditor();
                final DoublePoint at = WidgetUtil.convertPoint(notes, 24 + 80, notes.getHeight() / 2.0,
                    window.getRootComponent());
                final ButtonState held = ButtonState.fromMask(1);
                final double x = at.getX();
                final double y = at.getY();
                events.handle(new MousePressedEvent(handle, 0, DragPoint.NONE, true, held, null, x, y, x, y, 0, 0, 1));
                events.handle(new MouseMovedEvent(handle, 0, DragPoint.NONE, true, held, x + 2, y, x, y, 2, 0));
                events.handle(new MouseReleasedEvent(handle, 0, DragPoint.NONE, true, ButtonState.NONE, null, x + 2,
                    y, x, y, 0, 0, 1));
            });
            ProgramStart.run(application, () -> {
                // The note lies at the key under the pointer, over the grid cell of its beat, in the clip shown.
                final AbstractPlayableClip note = (AbstractPlayableClip) clip.getItems().stream()
                    .filter(n -> ((AbstractPlayableClip) n).getKey() == 64).findFirst().orElseThrow();
                assertEquals(List.of(2.0, 1.0, 3), List.of(note.getStart(), note.getDuration(), clip.getItems().size()));
                undo(events, handle);
            });
            ProgramStart.run(application, () -> assertEquals(2, clip.getItems().size()));
            drawAndUndo(application, events, handle, clip, NoteLaneWidget.class, AbstractPlayableClip::getVelocity);
            // The chance lane chosen with a click on its entry in the lane chooser: likewise. The chooser's label
            // draws the entry chosen: velocity at first, then each entry clicked.
            ProgramStart.run(application, () -> assertEquals(List.of("note_expression.velocity"), texts(window)));
            ProgramStart.run(application, () -> choose(window, events, handle, List.of(1, 0)));
            ProgramStart.run(application, () -> assertEquals(List.of("note_expression.chance"), texts(window)));
            drawAndUndo(application, events, handle, clip, NoteChanceWidget.class, AbstractPlayableClip::getChance);
            // Painted, the chance lane draws for each note a stem (a line stroked) and a round handle over it.
            ProgramStart.run(application, () -> {
                final Target lane = lane(window, 2);
                final java.util.Set<Long> stems = new java.util.TreeSet<>();
                final java.util.Set<Long> handles = new java.util.TreeSet<>();
                final java.lang.reflect.Method paint = Target.class.getDeclaredMethod("paint", com.drarovan.graphics.GraphicsContext.class);
                paint.setAccessible(true);
                paint.invoke(lane, new com.drarovan.graphics.TranslatedGraphics(window.getGraphicsFactory()
                    .createBitmap(lane.getWidth(), lane.getHeight(), com.drarovan.graphics.PixelFormat.ARGB32).getContext(), 0, 0, true) {
                    private final double[] at = new double[2];

                    @Override
                    public void lineTo(final double x, final double y) {
                        at[0] = x;
                        super.lineTo(x, y);
                    }

                    @Override
                    public void stroke() {
                        stems.add(Math.round(at[0]));
                        super.stroke();
                    }

                    @Override
                    public void translate(final double x, final double y) {
                        at[1] = x;
                        super.translate(x, y);
                    }

                    @Override
                    public void arc(final double x, final double y, final double radius, final double from, final double to) {
                        handles.add(Math.round(at[1]));
                        super.arc(x, y, radius, from, to);
                    }
                });
                final List<Long> xs = lane(window, 1).findChildren(DurationItem.class, true).stream()
                    .map(i -> (long) ((Target) i).getX()).toList();
                assertEquals(List.of(xs, xs), List.of(List.copyOf(stems), List.copyOf(handles)));
            });
            // Each other entry of the chooser, by its cell (column, row) in the grid.
            final List<String> entries = List.of("timbre", "pressure", "amplitude", "panning", "velocity");
            final List<String> labels = List.of("timbre", "pressure", "gain", "pan", "velocity");
            final List<List<Integer>> cells = List.of(List.of(0, 1), List.of(1, 1), List.of(0, 2), List.of(1, 2),
                List.of(0, 0));
            for (int i = 0; i < entries.size(); i++) {
                final List<Integer> cell = cells.get(i);
                ProgramStart.run(application, () -> choose(window, events, handle, cell));
                final String entry = entries.get(i);
                // The lane of the entry is shown, and drawn, at the end of the click's event.
                ProgramStart.run(application, () -> {
                    final Target lane = lane(window, 2);
                    assertEquals(entry, lane instanceof NoteLaneWidget ? "velocity"
                        : ((com.drarovan.flt.widget.core.timeline.ExpressionLaneView) lane).getLabel());
                    assertFalse(lane.needsRedraw());
                    assertEquals(List.of("note_expression." + labels.get(entries.indexOf(entry))), texts(window));
                });
            }
            // The panning lane chosen with a click on its entry, the notes' panning -0.5 and 0 (points at a quarter and at
            // half the height between the lane's note margins, panning spanning -1..1): a drag from the second note's point
            // up leaves its handle under the pointer, the first's panning kept, one undo step.
            final java.util.function.Function<AbstractPlayableClip, Double> panning = n -> n.getLanes().getLane("panning", false) == null
                ? null : ((unnamed.ExpressionTimeline) n.getLanes().getLane("panning", false)).getValueAt(0.0);
            final double[] h = new double[1];
            ProgramStart.run(application, () -> {
                for (final Object note : clip.getItems()) {
                    unnamed.EventListUtils.setExpressionValue((AbstractPlayableClip) note, "panning", 0,
                        ((AbstractPlayableClip) note).getKey() == 48 ? -0.5 : 0.0);
                }
                choose(window, events, handle, List.of(1, 2));
            });
            // Painted, the lane draws each note's point (its handle, large and small) at the note's beat: a beat (32 pixels) apart.
            ProgramStart.run(application, () -> {
                final List<Double> at = List.copyOf(handles(window).keySet());
                assertEquals(List.of(at.get(0), at.get(1), at.get(0) + 32, at.get(1) + 32), at);
            });
            ProgramStart.run(application, () -> h[0] = drawAcross(window, events, handle, com.drarovan.flt.widget.core.timeline.ExpressionLaneView.class, 24 + 32 + 2, 24));
            // The second note's handle, large and small, is drawn under the pointer, 24 pixels over the lane's middle.
            ProgramStart.run(application, () -> {
                assertEquals(List.of(48, 52), clip.getItems().stream().map(n -> ((AbstractPlayableClip) n).getKey()).sorted().toList());
                assertEquals(-0.5, values(clip, panning).get(0));
                final List<Double> ys = List.copyOf(handles(window).values());
                for (final double y : ys.subList(2, 4)) {
                    assertEquals(h[0] / 2.0 - 24.0, y, 1.0, ys.toString());
                }
                undo(events, handle);
            });
            ProgramStart.run(application, () -> assertEquals(List.of(-0.5, 0.0), values(clip, panning)));
            // The amplitude lane chosen, a drag from the first note, with no amplitude point, adds no note.
            ProgramStart.run(application, () -> choose(window, events, handle, List.of(0, 2)));
            ProgramStart.run(application, () -> drawAcross(window, events, handle, com.drarovan.flt.widget.core.timeline.ExpressionLaneView.class, 24 + 2, 8));
            ProgramStart.run(application, () -> assertEquals(List.of(48, 52), clip.getItems().stream().map(n -> ((AbstractPlayableClip) n).getKey()).sorted().toList()));
            // The notes' amplitude 0.5 (range 0..1), then their panning 0 (range -1..1): a drag from the second note's point far
            // up, then far down, stops at the expression's maximum, then its minimum, the handles drawn within the lane, each
            // one undo step.
            for (final int k : new int[] {0, 1}) {
                final String name = List.of("amplitude", "panning").get(k);
                ProgramStart.run(application, () -> {
                    for (final Object note : clip.getItems()) {
                        unnamed.EventListUtils.setExpressionValue((AbstractPlayableClip) note, name, 0, 0.5 - k / 2.0);
                    }
                    choose(window, events, handle, List.of(k, 2));
                });
                ProgramStart.run(application, () -> h[0] = drawAcross(window, events, handle, com.drarovan.flt.widget.core.timeline.ExpressionLaneView.class, 24 + 32 + 2, 200 - 400 * k));
                final java.util.function.Function<AbstractPlayableClip, Double> value = n -> ((unnamed.ExpressionTimeline) n.getLanes().getLane(name, false)).getValueAt(0.0);
                ProgramStart.run(application, () -> {
                    assertEquals(List.of(0.5 - k / 2.0, 1.0 - 2 * k), values(clip, value));
                    for (final double y : handles(window).values()) {
                        assertTrue(y >= 0 && y <= h[0], y + " " + h[0]);
                    }
                    undo(events, handle);
                });
                ProgramStart.run(application, () -> assertEquals(List.of(0.5 - k / 2.0, 0.5 - k / 2.0), values(clip, value)));
            }
            final String log = java.nio.file.Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath());
            assertFalse(log.contains(" ERROR "), log);
        } finally {
            ProgramStart.end(application);
        }
    }

    /**
     * A click on the entry of the lane chooser in the cell (column, row) of its grid; the chooser stands at the
     * right end of the lane's row.
     */
    private static void choose(final MainWindow window, final EventConsumer events, final TitledWindowHandle handle,
        final List<Integer> cell) {
        final Target chooser = lane(window, 3);
        assertEquals(List.of(lane(window, 2).getY(), lane(window, 2).getX() + lane(window, 2).getWidth()),
            List.of(chooser.getY(), chooser.getX()));
        final unnamed.GridSpec grid = (unnamed.GridSpec) chooser.findChildren(unnamed.GridSpec.class, true).get(0);
        final Target entry = grid.getChildren().stream()
            .filter(b -> List.of(grid.getColumn(b), grid.getRow(b)).equals(cell)).findFirst().orElseThrow();
        click(events, handle, WidgetUtil.convertPoint(entry, entry.getWidth() / 2.0, entry.getHeight() / 2.0,
            window.getRootComponent()));
    }

    /** The handles the note editor's lane draws, painted: the x of each image drawn, with the y of its centre. */
    private static java.util.SortedMap<Double, Double> handles(final MainWindow window) throws Exception {
        final java.util.SortedMap<Double, Double> at = new java.util.TreeMap<>();
        final java.lang.reflect.Method paint = Target.class.getDeclaredMethod("paint", com.drarovan.graphics.GraphicsContext.class);
        paint.setAccessible(true);
        paint.invoke(lane(window, 2), new com.drarovan.graphics.TranslatedGraphics(window.getGraphicsFactory()
            .createBitmap(100, 100, com.drarovan.graphics.PixelFormat.ARGB32).getContext(), 0, 0, true) {
            @Override
            public void drawImage(final com.drarovan.graphics.Bitmap bitmap, final double x, final double y) {
                at.put(x, y + bitmap.getHeight() / 2.0);
                super.drawImage(bitmap, x, y);
            }
        });
        return at;
    }

    /** The texts the lane chooser draws, painted. */
    private static List<String> texts(final MainWindow window) throws Exception {
        final Target chooser = lane(window, 3);
        final List<String> texts = new java.util.ArrayList<>();
        final java.lang.reflect.Method paint = Target.class.getDeclaredMethod("paint", com.drarovan.graphics.GraphicsContext.class);
        paint.setAccessible(true);
        paint.invoke(chooser, new com.drarovan.graphics.TranslatedGraphics(window.getGraphicsFactory()
            .createBitmap(chooser.getWidth(), chooser.getHeight(), com.drarovan.graphics.PixelFormat.ARGB32).getContext(), 0, 0, true) {
            @Override
            public void drawText(final double x, final double y, final String text, final unnamed.Color2 color, final int align) {
                texts.add(text);
                super.drawText(x, y, text, color, align);
            }
        });
        return texts;
    }

    /** The child of the note editor's widget at the index: 2 its lane, 3 the lane chooser. */
    private static Target lane(final MainWindow window, final int index) {
        return ((ArrangerEditor) window.getCurrentSurface()).getNoteEditor().getChildWidget(0).getChildWidget(index);
    }

    @Test
    void notesAddedOnTwoChannelsAreOneUndoStepEach(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        try {
            final MainWindow window = application.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            final Project2 project = open(application, events, handle).getProject();
            final ChannelTrack track = ChannelTrack.create();
            final NoteClip2[] clip = new NoteClip2[1];
            ProgramStart.run(application, () -> ProjectDocumentJobTest.step(project, "Add Clip", () -> {
                track.setTrackType(TrackType.INSTRUMENT);
                project.getRootGroup().attachTrack(track);
                clip[0] = track.createNoteClip(0.0, 4.0);
            }));
            // A note on channel index 1 of the empty clip, then one on channel index 0, each its own edit, undone
            // and redone: the track puts the lanes of the channels in use first within the edit, or within its undo.
            ProgramStart.run(application, () -> ProjectDocumentJobTest.step(project, "Add Note",
                () -> clip[0].addNote(RangeSelector.create(1.0, 1.0), null, 1, 62)));
            ProgramStart.run(application, () -> ProjectDocumentJobTest.step(project, "Add Note",
                () -> clip[0].addNote(RangeSelector.create(0.0, 1.0), null, 0, 60)));
            ProgramStart.run(application, () -> {
                assertEquals(2, clip[0].getItems().size());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(1, clip[0].getItems().size());
                undo(events, handle);
            });
            ProgramStart.run(application, () -> {
                assertEquals(0, clip[0].getItems().size());
                key(events, handle, KeyMapping.DEFAULT.getRedoKey());
            });
            ProgramStart.run(application, () -> assertEquals(1, clip[0].getItems().size()));
            final String log = java.nio.file.Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath());
            assertFalse(log.contains(" ERROR "), log);
        } finally {
            ProgramStart.end(application);
        }
    }

    /**
     * A drag on the note editor's lane of the type, from the x (24 + 2: beat 1/16 over the first note's start) up 5
     * pixels and on past the drag threshold a beat on (beat 1 1/16 over the second's) to the rise's height; the lane's height.
     */
    private static double drawAcross(final MainWindow window, final EventConsumer events, final TitledWindowHandle handle,
        final Class<?> type, final double from, final double rise) {
        final Target lane = (Target) ((ArrangerEditor) window.getCurrentSurface()).getNoteEditor()
            .findChildren(type, true).get(0);
        final DoublePoint at = WidgetUtil.convertPoint(lane, from, lane.getHeight() / 2.0, window.getRootComponent());
        final ButtonState held = ButtonState.fromMask(1);
        final double x = at.getX();
        final double y = at.getY();
        events.handle(new MousePressedEvent(handle, 0, DragPoint.NONE, true, held, null, x, y, x, y, 0, 0, 1));
        events.handle(new MouseMovedEvent(handle, 0, DragPoint.NONE, true, held, x, y - 5, x, y, 0, -5));
        events.handle(new MouseMovedEvent(handle, 0, DragPoint.NONE, true, held, x + 32, y - rise, x, y, 32, 5 - rise));
        events.handle(new MouseReleasedEvent(handle, 0, DragPoint.NONE, true, ButtonState.NONE, null, x + 32,
            y - rise, x, y, 0, 0, 1));
        return lane.getHeight();
    }

    /**
     * A drag across the note editor's lane of the type (drawAcross) sets the value of each note the pointer passes
     * over to the pointer's height, adding no note as on empty space, as one undo step, undone by the undo shortcut.
     */
    private static void drawAndUndo(final MainApplication application, final EventConsumer events,
        final TitledWindowHandle handle, final NoteClip2 clip, final Class<?> type,
        final java.util.function.Function<AbstractPlayableClip, Double> value) throws Exception {
        final List<Double> before = new java.util.ArrayList<>();
        final double[] h = new double[1];
        ProgramStart.run(application, () -> {
            before.addAll(values(clip, value));
            h[0] = drawAcross(application.getMainWindow(), events, handle, type, 24 + 2, 8);
        });
        ProgramStart.run(application, () -> {
            assertEquals(List.of(48, 52), clip.getItems().stream().map(n -> ((AbstractPlayableClip) n).getKey()).sorted().toList());
            assertEquals(List.of(1.0 - (h[0] / 2.0 - 5.0) / h[0], 1.0 - (h[0] / 2.0 - 8.0) / h[0]), values(clip, value));
            undo(events, handle);
        });
        ProgramStart.run(application, () -> assertEquals(before, values(clip, value)));
    }

    /** A value of each of the clip's notes, in the order of their keys. */
    private static List<Double> values(final NoteClip2 clip, final java.util.function.Function<AbstractPlayableClip, Double> value) {
        return ((java.util.Collection<?>) clip.getItems()).stream().map(n -> (AbstractPlayableClip) n)
            .sorted(java.util.Comparator.comparingInt(AbstractPlayableClip::getKey)).map(value).toList();
    }

    /** A project with an instrument track whose clip holds two notes, opened in the main window at 1000 by 1024. */
    private static NoteClip2 open(final MainApplication application, final EventConsumer events,
        final TitledWindowHandle handle) throws Exception {
        final Project2 project = Project2.create();
        final ChannelTrack track = ChannelTrack.create();
        final NoteClip2[] clip = new NoteClip2[1];
        ProgramStart.run(application, () -> {
            track.setTrackType(TrackType.INSTRUMENT);
            project.getRootGroup().attachTrack(track);
            clip[0] = track.createNoteClip(0.0, 4.0);
            clip[0].addNote(RangeSelector.create(0.0, 1.0), null, 0, 48);
            clip[0].addNote(RangeSelector.create(1.0, 1.0), null, 0, 52);
            application.openDocument(new ProjectDocumentAdapter(application, project), true, null, null);
            events.handle(new WindowResizedEvent(handle, 1000, 1024));
        });
        return clip[0];
    }

    /** The position of the note an item stands for, as the item's drag widget holds it. */
    private static Object position(final DurationItem item) {
        return ((NoteDragWidget) item.getTarget()).getPositionProperty().getValue();
    }

    private static void undo(final EventConsumer events, final TitledWindowHandle handle) {
        key(events, handle, KeyMapping.DEFAULT.getUndoKey());
    }

    /** Z pressed and released with the modifiers: the undo or the redo shortcut. */
    private static void key(final EventConsumer events, final TitledWindowHandle handle, final DragPoint modifiers) {
        final KeyCode z = KeyCodes.parse("z");
        events.handle(new KeyPressedEvent(handle, 0, modifiers, true, ButtonState.NONE, 0, z, z, false));
        events.handle(new KeyReleasedEvent(handle, 0, modifiers, true, ButtonState.NONE, 0, z, z));
    }

    private static void click(final EventConsumer events, final TitledWindowHandle handle, final DoublePoint at) {
        final ButtonState held = ButtonState.fromMask(1);
        events.handle(new MousePressedEvent(handle, 0, DragPoint.NONE, true, held, null, at.getX(), at.getY(),
            at.getX(), at.getY(), 0, 0, 1));
        events.handle(new MouseReleasedEvent(handle, 0, DragPoint.NONE, true, ButtonState.NONE, null, at.getX(),
            at.getY(), at.getX(), at.getY(), 0, 0, 1));
    }
}
