package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.ArrangementTimeline;
import com.drarovan.flt.widget.core.timeline.ArrangerClipTimeline;
import com.drarovan.flt.widget.core.timeline.ArrangerEditor;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.MoveValidator;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AutomationMode;
import unnamed.AutomationTarget;
import unnamed.AutomationTargets;
import unnamed.ChannelTrack;
import unnamed.ClipContentNoteSequenceWidget;
import unnamed.DeviceEventSink;
import unnamed.ItemSelection;
import unnamed.MainWindow;
import unnamed.NoteClip2;
import unnamed.ParentSurface;
import unnamed.Project2;
import unnamed.ProjectView;
import unnamed.RangeSelector;
import unnamed.Target;
import unnamed.TrackType;
import unnamed.ViewSection;

/**
 * The main window's content, behind the licence step: the open project's editor, with its arranger
 * over the project's tracks and the note editor over the clip being edited.
 */
class MainWindowContentTest {
    @Test
    void theMainWindowShowsTheOpenProjectsTracksClipsAndTheNoteEditor(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        try {
            ProgramStart.run(application, () -> {
                final Project2 project = Project2.create();
                final ChannelTrack first = track(project, "Bass");
                final ChannelTrack second = track(project, "Keys");
                final NoteClip2 clip = first.createNoteClip(0.0, 4.0);
                clip.addNote(RangeSelector.create(0.0, 1.0), null, 0, 48);
                clip.addNote(RangeSelector.create(1.0, 1.0), null, 0, 52);
                final NoteClip2 tail = first.createNoteClip(4.0, 4.0);
                second.createNoteClip(0.0, 8.0).setName("Pad");
                // Opened as openProject opens a project that passes the licence check (demo mode).
                application.openDocument(new ProjectDocumentAdapter(application, project), true, null, null);

                final MainWindow window = application.getMainWindow();
                final Target root = window.getRootComponent();
                assertEquals(1, root.getChildWidgetCount());
                final ArrangerEditor editor = (ArrangerEditor) root.getChildWidget(0);
                assertSame(editor, window.getCurrentSurface());
                // The arranger is the editor's timeline widget, the arrangement timeline of the project's tracks.
                assertEquals(List.of(editor.getTracksSection()), editor.getTimelineWidgets());
                // Created and attached, it follows the tracks coming to and leaving the group's content.
                assertEquals(1, project.getRootGroup().getTrackGroupContent().getListeners().getListenerCount());
                // The document's timeline view gives it to the controllers' arranger (its zoom level).
                final ArrangementTimeline arrangement = window.getCurrentSurface().getArrangerContext().getArrangerPanel()
                    .getTimelineView().getArrangementTimeline();
                assertSame(editor.getTracksSection(), arrangement);
                // Attached to the editor's timeline model, it edits with the tools of the model's editor state,
                // over the arrangement's time, to the end of its last clip.
                assertSame(arrangement.getClipSlotRef().getEditorState().getPositionalSelector(), arrangement.getSelector());
                assertEquals(8.0, arrangement.getTimelineEnd().getValue());
                // A zoom level set scales a beat's width in pixels the other way.
                arrangement.setZoomLevel(arrangement.getZoomLevel() * 0.5);
                assertEquals(1 / arrangement.getZoomLevel(), arrangement.getPixelsPerBeat(), 1e-9);
                assertEquals(List.of("Bass", "Keys"), editor.getTrackHeaders().stream().map(h -> h.getTrack().getName()).toList());
                // Each header shows its track's name in a label larger than zero.
                assertEquals(List.of("Bass", "Keys"), editor.getTrackHeaders().stream().map(h -> (unnamed.Label) h.getChildWidget(0))
                    .filter(l -> l.getWidth() > 0 && l.getHeight() > 0).map(unnamed.Label::getText).toList());
                assertEquals(List.of(2, 1), editor.getTrackLanes().stream().map(l -> l.findChildren(unnamed.Label.class).size()).toList());
                // Each track's lane holds the arranger clip timeline over the track's clips, attached to them: it
                // edits through the document's timeline editor, which the clips' timeline finds in the window.
                final ArrangerClipTimeline clipTimeline = editor.getTrackLanes().get(0).getClipTimeline();
                assertSame(first.getArrangement().getClipTimeline(), clipTimeline.getModel());
                assertSame(editor.getDocument().getDocument(), clipTimeline.getEditor());
                assertEquals(ViewSection.ARRANGER, window.getShownSection());

                // A clip shown from the arranger while the detail editor edits the arranger's clips is shown there.
                editor.setMode(unnamed.DetailEditorMode.ARRANGER_CLIPS);
                arrangement.showResource(tail, false);
                assertSame(tail, editor.getActiveClip());

                // Selecting a note clip in the project's view opens the note editor on its notes.
                project.getView().select(clip);
                assertEquals(ViewSection.NOTE_EDITOR, window.getShownSection());
                // It holds the note sequence widget over the clip's session, sharing the editor's edit state.
                final ClipContentNoteSequenceWidget notes = (ClipContentNoteSequenceWidget) editor.getNoteEditor().getChildWidget(0);
                assertEquals(1, editor.getNoteEditor().getChildWidgetCount());
                assertSame(editor, notes.getEditState());
                // The clip's notes show in the note editor's timeline panel, over the session, as the track's
                // display mode (all notes) chooses.
                final List<?> panels = notes.findChildren(com.drarovan.flt.widget.core.timeline.Ear.class, true);
                assertSame(editor.getSession(), ((com.drarovan.flt.widget.core.timeline.Ear) panels.get(0)).getView());
                // Its content is the timeline of the clip's note sequence, placed in it as it is set up.
                assertTrue(notes.getChildWidget(1) instanceof com.drarovan.flt.widget.core.timeline.NoteSequenceTimeline);
                // Beside it, the lane of the layer it edits: the session's clip.
                assertSame(editor.getSession(), ((com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget) notes.getChildWidget(2)).getRegionSource());
                // It holds an item for each of the clip's notes.
                assertEquals(2, notes.findChildren(unnamed.DurationItem.class, true).size());
                // It fills the note editor, the window's lower half below the arranger: the sequence's timeline over the
                // lane (the track's velocities, as its note editors' mode is at first), which is as high as the lane chooser beside it.
                assertEquals(List.of(540, 1920, 540), List.of(editor.getNoteEditor().getY(), notes.getWidth(), notes.getHeight()));
                assertTrue(notes.getChildWidget(2) instanceof com.drarovan.flt.widget.core.timeline.NoteLaneWidget);
                assertEquals(List.of(490, 490, 50), List.of(notes.getChildWidget(1).getHeight(),
                    notes.getChildWidget(2).getY(), notes.getChildWidget(2).getHeight()));
                assertSame(clip, editor.getActiveClip());
                // Opened, the clip is the layer selected in its track's session: the session's active child.
                assertSame(clip, ((unnamed.NoteClipLayer) editor.getSession().getActiveChild()).getResource());
                // Its session edits the clip of the track in the note editor's context, whose state its widgets show.
                assertSame(clip, editor.getSession().getClipInfo().getClip());
                assertSame(editor.getNoteEditor().getEditorState(), editor.getSession().getSequence());
                // Painted at its size, the note lane's renderers draw each of the clip's two notes across the lane's
                // height where the note's item stands, on the editor's time axis, which follows the editor's zoom.
                final List<Long> before = itemXs(notes);
                assertEquals(before, drawnXs(application, notes.getChildWidget(2)));
                assertEquals(2, before.size());
                editor.invokeAction(ParentSurface.ZOOM_IN);
                assertEquals(2 * (before.get(1) - before.get(0)), itemXs(notes).get(1) - itemXs(notes).get(0));
                assertEquals(itemXs(notes), drawnXs(application, notes.getChildWidget(2)));
                assertEquals(List.of(ParentSurface.POINTER_TOOL, ParentSurface.TIME_SELECTION_TOOL, ParentSurface.PEN_TOOL,
                    ParentSurface.ERASER_TOOL, ParentSurface.KNIFE_TOOL),
                    com.drarovan.flt.widget.core.timeline.TimelineUtils.availableTools(editor.getNoteEditor().getEditorState()));
                final AbstractAction edit = new AbstractAction() {
                    @Override
                    protected void visitItems(final MoveValidator validator) {
                    }
                };
                assertTrue(edit.begin(project, "Add Note"));
                clip.addNote(RangeSelector.create(2.0, 1.0), null, 0, 55);
                edit.commit();
                assertEquals(3, clip.getItems().size());
                assertEquals(3, notes.findChildren(unnamed.DurationItem.class, true).size());

                // The sections switch: the launcher's clips as a launcher slot shows them, then the arranger.
                application.getWindowManager().getWindow(window.getProject()).showSection(ViewSection.LAUNCHER_CLIPS);
                assertEquals(ViewSection.LAUNCHER_CLIPS, window.getShownSection());
                window.showSection(ViewSection.ARRANGER);
                assertTrue(editor.getTracksSection().isVisible());
                assertFalse(editor.getNoteEditor().isVisible());

                // The window's surface takes the editor actions: zooming to fit lays the clips across the lane,
                // zooming in doubles a beat's width, the lanes' heights double; select-all selects every clip.
                final ParentSurface surface = window.getCurrentSurface();
                surface.invokeAction(ParentSurface.ZOOM_TO_FIT);
                final Target lastItem = editor.getTrackLanes().get(0).getChildWidget(1);
                assertEquals(editor.getTrackLanes().get(0).getWidth(), lastItem.getX() + lastItem.getWidth());
                final int width = lastItem.getWidth();
                surface.invokeAction(ParentSurface.ZOOM_IN);
                assertEquals(2 * width, lastItem.getWidth());
                final int height = editor.getTrackHeaders().get(1).getHeight();
                surface.invokeAction(ParentSurface.ZOOM_IN_LANE_HEIGHTS_ALL);
                assertEquals(2 * height, editor.getTrackLanes().get(1).getHeight());
                assertEquals(2 * height, editor.getTrackHeaders().get(1).getY());
                surface.invokeAction(ParentSurface.SELECT_ALL);
                assertEquals(3, ((ProjectView) project.getView()).getItems().size());

                // Another document opened without being selected is shown once its view is selected.
                final ProjectDocumentAdapter other = new ProjectDocumentAdapter(application, Project2.create());
                application.openDocument(other, false, null, null);
                assertSame(editor, window.getCurrentSurface());
                window.viewFor(other).select();
                assertSame(window.viewFor(other), root.getChildWidget(0));
                assertSame(window.viewFor(other), window.getCurrentSurface());
                // Closed, it leaves the window and is no longer shown in a view.
                application.closeProject(other, false, null, null);
                assertEquals(0, root.getChildWidgetCount());
                assertNull(com.drarovan.ramona.core.ProjectView.of((DocumentNode) other.getProject()));
                assertEquals(0, other.getProject().getRootGroup().getTrackGroupContent().getListeners().getListenerCount());
                assertNotNull(com.drarovan.ramona.core.ProjectView.of((DocumentNode) project));
                window.viewFor(window.getProject()).select();

                // The editor is the view the project's tracks keep their state for: an automation lane shown is
                // the one selected in it.
                final AutomationTarget volume = AutomationTargets.forControl(first.getMixer().getVolumeControl());
                first.showAutomationLane(volume, AutomationMode.ABSOLUTE, true);
                assertSame(volume, first.getViewState().getSelectedTarget());

                // A clip placed on a track gets an item in its lane.
                second.createNoteClip(8.0, 4.0);
                assertEquals(List.of(2, 2), editor.getTrackLanes().stream().map(l -> l.findChildren(unnamed.Label.class).size()).toList());
                assertEquals(12.0, editor.getTracksSection().getTimelineEnd().getValue());
                // So does an audio clip, as one edit that undo takes back.
                assertTrue(edit.begin(project, "Add Audio Clip"));
                second.createAudioClip(12.0, 2.0);
                edit.commit();
                assertEquals(List.of(2, 3), editor.getTrackLanes().stream().map(l -> l.findChildren(unnamed.Label.class).size()).toList());
                unnamed.UndoHistory.historyOf((com.drarovan.ramona.core.ModelObject) project).undo();
                assertEquals(List.of(2, 2), editor.getTrackLanes().stream().map(l -> l.findChildren(unnamed.Label.class).size()).toList());
                // A clip taken off its track, as one edit, leaves its lane at once.
                assertTrue(edit.begin(project, "Delete Clip"));
                first.getArrangement().getClipTimeline().removeItem(tail, true);
                edit.commit();
                assertEquals(List.of(1, 2), editor.getTrackLanes().stream().map(l -> l.findChildren(unnamed.Label.class).size()).toList());

                // A track added to or removed from the model comes and goes in the arranger.
                track(project, "Drums");
                assertEquals(3, editor.getTrackHeaders().size());
                project.getRootGroup().removeTrack(first);
                assertEquals(List.of("Keys", "Drums"), editor.getTrackLanes().stream().map(l -> l.getTrack().getName()).toList());

                // The project's selection groups the selected tracks in the first one's place and takes a
                // selected group apart; an empty selection groups nothing.
                final ItemSelection selection = project.getSelection();
                selection.clear();
                selection.add(second);
                selection.group();
                final List<?> tracks = project.getRootGroup().getMainTracks();
                assertEquals(List.of(second), ((DeviceEventSink) tracks.get(0)).getMainTracks());
                // The group's row comes first, its track's after it.
                assertEquals(List.of(tracks.get(0), second, tracks.get(1)),
                    editor.getTrackHeaders().stream().map(h -> h.getTrack()).toList());
                selection.ungroup();
                assertEquals(List.of(second), ((ProjectView) project.getView()).getItems());
                assertEquals("Keys", editor.getTrackHeaders().get(0).getTrack().getName());
                // Selected the later one first, the tracks are grouped in that order where it stood once
                // both have left the project's group.
                final Object drums = project.getRootGroup().getMainTracks().get(1);
                selection.clear();
                selection.add(drums);
                selection.add(second);
                selection.group();
                assertEquals(1, project.getRootGroup().getMainTracks().size());
                assertEquals(List.of(drums, second), ((DeviceEventSink) project.getRootGroup().getMainTracks().get(0)).getMainTracks());
                selection.ungroup();
                selection.clear();
                selection.group();
                assertEquals(2, editor.getTrackLanes().size());
            });
            // The window draws the arranger's headers, lanes and items at the end of the event.
            ProgramStart.run(application, () -> {
                final ArrangerEditor editor = (ArrangerEditor) application.getMainWindow().getCurrentSurface();
                assertFalse(editor.getTracksSection().needsRedraw());
                assertFalse(editor.getTrackHeaders().get(0).needsRedraw());
                assertFalse(editor.getTrackLanes().get(0).getChildWidget(0).needsRedraw());
                // Each track's lane holds the arranger clip timeline over its clips, drawn with the rest.
                assertEquals(List.of(1, 1), editor.getTrackLanes().stream().map(l -> l.findChildren(ArrangerClipTimeline.class).size()).toList());
                assertFalse(editor.getTrackLanes().get(0).getClipTimeline().needsRedraw());
                // Zoomed to fit, the arrangement finds every clip under its area through their renderers there.
                editor.invokeAction(ParentSurface.ZOOM_TO_FIT);
                final ArrangementTimeline arrangement = editor.getTracksSection();
                assertEquals(editor.getTrackLanes().stream().flatMap(l -> l.getClips().stream()).collect(java.util.stream.Collectors.toSet()),
                    arrangement.clipsIntersecting(new com.drarovan.base.geom.DoubleRectangle(0, 0, arrangement.getWidth(), arrangement.getHeight())));
                assertEquals(2, arrangement.clipsIntersecting(new com.drarovan.base.geom.DoubleRectangle(0, 0, arrangement.getWidth(), arrangement.getHeight())).size());
                // Each lane's clip timeline, laid over the lane, painted at its size as on a real window, reaches
                // the clip painting once per clip: its item renderer labels each clip with its name,
                // inside the lane, the clip's box being as high as the lane.
                final java.lang.reflect.Method paint = Target.class.getDeclaredMethod("paint", GraphicsContext.class);
                paint.setAccessible(true);
                for (final com.drarovan.flt.widget.core.timeline.ArrangerTrackLane lane : editor.getTrackLanes()) {
                    final ArrangerClipTimeline clips = lane.getClipTimeline();
                    final List<String> labels = new java.util.ArrayList<>();
                    final com.drarovan.graphics.Bitmap bitmap = application.getMainWindow().getGraphicsFactory()
                        .createBitmap(clips.getWidth(), clips.getHeight(), com.drarovan.graphics.PixelFormat.ARGB32);
                    paint.invoke(clips, new com.drarovan.graphics.TranslatedGraphics(bitmap.getContext(), 0, 0, true) {
                        @Override
                        public void drawText(final double x, final double y, final String text, final unnamed.Color2 color,
                            final int align) {
                            labels.add(y > 0 && y < clips.getHeight() ? text : "outside: " + text);
                            super.drawText(x, y, text, color, align);
                        }
                    });
                    assertEquals(List.of(lane.getWidth(), lane.getHeight()), List.of(clips.getWidth(), clips.getHeight()));
                    assertEquals(lane.getClips().stream().map(unnamed.Clip3::getName).toList(), labels);
                }
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void theNoteEditorsChanceLanePaintsTheClipChosenAgain(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        try {
            final NoteClip2[] clip = new NoteClip2[1];
            final ChannelTrack[] bass = new ChannelTrack[1];
            final Target[] lane = new Target[1];
            ProgramStart.run(application, () -> {
                final Project2 project = Project2.create();
                bass[0] = track(project, "Bass");
                clip[0] = bass[0].createNoteClip(0.0, 4.0);
                clip[0].addNote(RangeSelector.create(0.0, 1.0), null, 0, 48);
                clip[0].addNote(RangeSelector.create(2.0, 1.0), null, 0, 52);
                application.openDocument(new ProjectDocumentAdapter(application, project), true, null, null);
                project.getView().select(clip[0]);
                // The note editor's lane layer set to the notes' chance; the clip chosen again in the arranger
                // with a click on its item.
                bass[0].getTextValue().setValue("chance");
                final MainWindow window = application.getMainWindow();
                final ArrangerEditor editor = (ArrangerEditor) window.getCurrentSurface();
                final Target item = editor.getTrackLanes().get(0).getChildWidget(0);
                click(window, item, item.getWidth() / 2, 5);
            });
            // Painted at the end of the event: the chance lane over the clip is drawn, and no error is logged.
            ProgramStart.run(application, () -> {
                final ArrangerEditor editor = (ArrangerEditor) application.getMainWindow().getCurrentSurface();
                assertSame(clip[0], editor.getActiveClip());
                final ClipContentNoteSequenceWidget notes = (ClipContentNoteSequenceWidget) editor.getNoteEditor().getChildWidget(0);
                assertTrue(notes.getChildWidget(2) instanceof com.drarovan.flt.widget.core.timeline.NoteChanceWidget);
                assertFalse(notes.getChildWidget(2).needsRedraw());
                assertFalse(java.nio.file.Files.readString(DrarovanStudioMain.logFile.toPath()).contains(" ERROR "));
                lane[0] = notes.getChildWidget(2);
                // Presses on the lane chooser beside its entries: in the 1 pixel gap between two rows of entries of its
                // second grid, in the gap between two entries of its first, beside its label.
                for (final double[] at : new double[][] {{43, 16}, {16.5, 8}, {100, 30}}) {
                    click(application.getMainWindow(), notes.getChildWidget(3), at[0], at[1]);
                }
            });
            // They change nothing: the lane, the layer and the notes stay. The next click, on the amplitude entry
            // (column 0, row 2 of the chooser's first grid), shows its lane.
            ProgramStart.run(application, () -> {
                final Target notes = ((ArrangerEditor) application.getMainWindow().getCurrentSurface()).getNoteEditor().getChildWidget(0);
                assertEquals(List.of(lane[0], "chance", 2), List.of(notes.getChildWidget(2), bass[0].getTextValue().getValue(),
                    clip[0].getItems().size()));
                final unnamed.GridSpec grid = (unnamed.GridSpec) notes.getChildWidget(3).findChildren(unnamed.GridSpec.class, true).get(0);
                click(application.getMainWindow(), grid.getChildren().stream()
                    .filter(b -> grid.getColumn(b) == 0 && grid.getRow(b) == 2).findFirst().orElseThrow(), 8, 8);
            });
            // Drawn at the end of the event, and no error is logged.
            ProgramStart.run(application, () -> {
                final Target amplitude = ((ArrangerEditor) application.getMainWindow().getCurrentSurface()).getNoteEditor()
                    .getChildWidget(0).getChildWidget(2);
                assertEquals("amplitude", ((com.drarovan.flt.widget.core.timeline.ExpressionLaneView) amplitude).getLabel());
                assertFalse(amplitude.needsRedraw());
                final String log = java.nio.file.Files.readString(DrarovanStudioMain.logFile.toPath());
                assertFalse(log.contains(" ERROR "), log);
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void theNoteEditorPaintsEachExpressionLayer(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        try {
            final ChannelTrack[] bass = new ChannelTrack[1];
            final List<NoteClip2> clips = new java.util.ArrayList<>();
            final List<String> layers = List.of("amplitude", "panning", "timbre", "pressure");
            final java.util.Map<String, List<Double>> ys = new java.util.HashMap<>();
            ProgramStart.run(application, () -> {
                final Project2 project = Project2.create();
                bass[0] = track(project, "Bass");
                for (int i = 0; i < 2; i++) {
                    clips.add(bass[0].createNoteClip(4.0 * i, 4.0));
                    clips.get(i).addNote(RangeSelector.create(0.0, 1.0), null, 0, 48);
                    clips.get(i).addNote(RangeSelector.create(2.0, 1.0), null, 0, 52);
                }
                // Clip A's first note carries expression values set through the program's own setter, stored on
                // the note and read back from its lanes; B's notes carry none.
                final RangeSelector note = (RangeSelector) clips.get(0).getItems().iterator().next();
                final double[] values = {0.2, -0.6, -0.6, 0.2};
                for (int i = 0; i < 4; i++) {
                    unnamed.EventListUtils.setExpressionValue(note, layers.get(i), 0, values[i]);
                    assertEquals(values[i], ((unnamed.ExpressionTimeline) note.getLanes().getLane(layers.get(i), false)).getValueAt(0.0));
                }
                assertSame(note.getExpressions().getExpression("panning", false), note.getLanes().getLane("panning", false));
                application.openDocument(new ProjectDocumentAdapter(application, project), true, null, null);
            });
            final java.util.Map<String, List<List<Double>>> bars = new java.util.HashMap<>();
            final int logged = java.nio.file.Files.readString(DrarovanStudioMain.logFile.toPath()).length();
            // The lane layer set to each expression the chooser lists beside velocity and chance, and A then B shown:
            // the note editor paints its lane at the end of the event, and no error is logged.
            for (int i = 0; i < 2 * layers.size(); i++) {
                final String layer = layers.get(i / 2);
                final NoteClip2 clip = clips.get(i % 2);
                ProgramStart.run(application, () -> {
                    bass[0].getTextValue().setValue(layer);
                    clip.getProject().getView().select(clip);
                });
                ProgramStart.run(application, () -> {
                    final ArrangerEditor editor = (ArrangerEditor) application.getMainWindow().getCurrentSurface();
                    final Target lane = editor.getNoteEditor().getChildWidget(0).getChildWidget(2);
                    assertEquals(layer, ((com.drarovan.flt.widget.core.timeline.ExpressionLaneView) lane).getLabel());
                    assertFalse(lane.needsRedraw());
                    // On A the lane draws the points of the note's values, each at its share of the expression's range
                    // up from the bottom; B's notes carry none.
                    final List<List<Double>> rects = new java.util.ArrayList<>();
                    final List<Double> images = drawnImages(application, lane, rects);
                    assertEquals(clip == clips.get(0), !images.isEmpty(), layer);
                    assertTrue(images.stream().allMatch(y -> y > lane.getHeight() / 2.0), layer + images);
                    // Each note draws its bar; B's two alike, at the expression's default.
                    assertEquals(2L, rects.stream().map(r -> r.get(0)).distinct().count(), layer + clip + rects);
                    final double left = rects.stream().mapToDouble(r -> r.get(0)).min().getAsDouble();
                    if (clip == clips.get(0)) {
                        ys.put(layer, images);
                        bars.put(layer, rects.stream().filter(r -> r.get(0) == left).distinct().toList());
                    } else {
                        assertEquals(1L, rects.stream().map(r -> r.subList(1, 4)).distinct().count(), layer + rects);
                    }
                });
            }
            // Amplitude 0.2 of 0..1 and timbre -0.6 of -1..1 are both a fifth of their range up: one height.
            assertEquals(ys.get("amplitude"), ys.get("timbre"));
            // Note 60's one bar (the leftmost) ends there too, amplitude's grown up from the bottom, panning's down from the middle.
            final List<Double> amplitude = bars.get("amplitude").get(0);
            final List<Double> panning = bars.get("panning").get(0);
            assertEquals(List.of(amplitude), bars.get("amplitude"));
            assertEquals(List.of(panning), bars.get("panning"));
            assertEquals(amplitude.get(1), panning.get(1) + panning.get(3));
            assertTrue(panning.get(1) < amplitude.get(1) && amplitude.get(1) + amplitude.get(3) > panning.get(1) + panning.get(3), bars.toString());
            final String log = java.nio.file.Files.readString(DrarovanStudioMain.logFile.toPath());
            assertFalse(log.contains(" ERROR "), log);
            // Nothing is logged while the lanes paint.
            assertEquals("", log.substring(logged), log);
        } finally {
            ProgramStart.end(application);
        }
    }

    /** A click of the first button sent to the window at the point of the widget, in the widget's coordinates. */
    private static void click(final MainWindow window, final Target widget, final double x, final double y) {
        final com.drarovan.base.geom.DoublePoint at = unnamed.WidgetUtil.convertPoint(widget, x, y, window.getRootComponent());
        final com.drarovan.windowing_system.TitledWindowHandle handle = window.getHandle();
        handle.getDisplay().getDragSupport().handle(new unnamed.MousePressedEvent(handle, 0, unnamed.DragPoint.NONE,
            true, unnamed.ButtonState.fromMask(1), null, at.getX(), at.getY(), at.getX(), at.getY(), 0, 0, 1));
        handle.getDisplay().getDragSupport().handle(new unnamed.MouseReleasedEvent(handle, 0, unnamed.DragPoint.NONE,
            true, unnamed.ButtonState.NONE, null, at.getX(), at.getY(), at.getX(), at.getY(), 0, 0, 1));
    }

    /** The x of each note's item in the note editor's widget, in the widget's order. */
    private static List<Long> itemXs(final ClipContentNoteSequenceWidget notes) {
        return notes.findChildren(unnamed.DurationItem.class, true).stream().map(i -> (long) ((Target) i).getX()).toList();
    }

    /** The x at which the lane, painted at its size, draws a note across its height, once each, left to right. */
    private static List<Long> drawnXs(final MainApplication application, final Target lane) throws Exception {
        final java.lang.reflect.Method paint = Target.class.getDeclaredMethod("paint", GraphicsContext.class);
        paint.setAccessible(true);
        final java.util.SortedSet<Long> xs = new java.util.TreeSet<>();
        paint.invoke(lane, new com.drarovan.graphics.TranslatedGraphics(application.getMainWindow().getGraphicsFactory()
            .createBitmap(lane.getWidth(), lane.getHeight(), com.drarovan.graphics.PixelFormat.ARGB32).getContext(), 0, 0, true) {
            @Override
            public void rect(final double x, final double y, final double width, final double height) {
                if (height == lane.getHeight()) {
                    xs.add((long) x);
                }
                super.rect(x, y, width, height);
            }
        });
        return List.copyOf(xs);
    }

    /** The y of each image (a point's handle is one) the lane draws, painted at its size; its rectangles to the list. */
    private static List<Double> drawnImages(final MainApplication application, final Target lane, final List<List<Double>> rects) {
        final List<Double> images = new java.util.ArrayList<>();
        try {
            final java.lang.reflect.Method paint = Target.class.getDeclaredMethod("paint", GraphicsContext.class);
            paint.setAccessible(true);
            paint.invoke(lane, new com.drarovan.graphics.TranslatedGraphics(application.getMainWindow().getGraphicsFactory()
                .createBitmap(lane.getWidth(), lane.getHeight(), com.drarovan.graphics.PixelFormat.ARGB32).getContext(), 0, 0, true) {
                @Override
                public void drawImage(final com.drarovan.graphics.Bitmap bitmap, final double x, final double y) {
                    images.add(y);
                    super.drawImage(bitmap, x, y);
                }

                @Override
                public void rect(final double x, final double y, final double width, final double height) {
                    rects.add(List.of(x, y, width, height));
                    super.rect(x, y, width, height);
                }
            });
        } catch (final ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return images;
    }

    private static ChannelTrack track(final Project2 project, final String name) {
        final ChannelTrack track = ChannelTrack.create();
        track.setTrackType(TrackType.INSTRUMENT);
        track.setName(name);
        project.getRootGroup().attachTrack(track);
        return track;
    }
}
