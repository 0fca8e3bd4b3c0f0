package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.AbstractTrack;
import unnamed.ArrangerClipList;
import unnamed.ArrangerContext;
import unnamed.BaseItem;
import unnamed.ChannelTrack;
import unnamed.Clip3;
import unnamed.ClipDetailPanel;
import unnamed.Command;
import unnamed.ContainerNodeConstants;
import unnamed.ContentKind;
import unnamed.DetailEditorMode;
import unnamed.DeviceChainView;
import unnamed.DeviceEventSink;
import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.Label;
import unnamed.NoteClip2;
import unnamed.NoteEditor;
import unnamed.NoteEditorLayoutWidget;
import unnamed.PanelBase;
import unnamed.ParameterValue;
import unnamed.ParentSurface;
import unnamed.PathConnector;
import unnamed.Project2;
import unnamed.ProjectView;
import unnamed.SecondaryClipEditor;
import unnamed.Target;
import unnamed.TimePosition;
import unnamed.TimeRangeTarget;
import unnamed.TimelineModel;
import unnamed.Toolbar;
import unnamed.TrackRef;
import unnamed.TrackState;
import unnamed.ViewSection;
import unnamed.WidgetSelectionKind;

/**
 * The editor a document window shows a project in, and the surface its editor actions reach: the
 * arranger over the project's root track group, a header and a lane for each of its tracks (a
 * group's tracks after the group's own row), the
 * note editor over the clip being edited and the launcher's clips. One section is shown at a time, the
 * arranger staying in view above the note editor.
 * The arranger follows the tracks coming to and leaving the group, and a note clip selected in the
 * project's view is opened in the note editor.
 */
public class ArrangerEditor extends AbstractTimelineEditor
    implements ParentSurface, ArrangerContext, SecondaryClipEditor, TimeRangeTarget, ArrangerClipList,
    com.drarovan.ramona.core.ViewContext, unnamed.MixerRemote, unnamed.ClipEditState, unnamed.ChangeState,
    unnamed.Adaptable {
    private final TrackRef document;
    private final com.drarovan.flt.app.DocumentWindow window;
    private final Project2 project;
    private final unnamed.ClipHandle clipSelection;
    private ArrangementTimeline tracks;
    /** The clip slot the arranger's timeline widget is attached to. */
    private ArrangerTimelineModel timelineModel;
    private boolean changed;
    /** The project view's selection: its items, the first of them as the current value block where it is one. */
    private final unnamed.BlockSelection selectionModel = new unnamed.BlockSelection() {
        @Override
        public unnamed.ValueBlock getCurrent() {
            final List items = getItems();
            return !items.isEmpty() && items.get(0) instanceof unnamed.ValueBlock ? (unnamed.ValueBlock) items.get(0) : null;
        }

        @Override
        public List getItems() {
            return project.getView() instanceof ProjectView ? ((ProjectView) project.getView()).getItems() : List.of();
        }
    };
    private final BaseItem launcherClips = new BaseItem() {
    };
    private final NoteEditor noteEditor = (NoteEditor) NoteEditorLayoutWidget.INSTANCE.createBaseItemPrototype();
    private final Map<ViewSection, Target> sections = new EnumMap<>(ViewSection.class);
    private final List<Target> registered = new ArrayList<>();
    private final List<DeviceEventSink> followedGroups = new ArrayList<>();
    private final ParameterValue trackListener = value -> updateSections();
    private final ParameterValue selectionListener = value -> onSelectionChanged();
    private final ParameterValue noteListener = value -> refreshNotes();
    private ViewSection shownSection;
    private Object activeClip;
    /** The session of the note clip edited, over the document's track, in the note editor's context. */
    private unnamed.SessionContext session;
    /** The track of the clip edited, whose clip changes let the clip go once it has left the track (an undo, a delete). */
    private ChannelTrack editedTrack;
    private final ParameterValue clipsListener = value -> {
        if (((NoteClip2) activeClip).getTrack() != editedTrack) {
            showClip(null, 0.0, DragPoint.DEFAULT);
        }
    };
    private ContentKind contentKind;
    private DetailEditorMode mode = DetailEditorMode.TRACKS;
    private DeviceChainView chainView;
    private boolean automationMode;
    private double rangeStart;
    private double rangeEnd;
    private String lastAction;
    private String tool = POINTER_TOOL;
    private final Map<AbstractTrack, Integer> laneHeights = new java.util.HashMap<>();

    /** The width of the column of the track headers, left of the lanes, in pixels. */
    private static final int HEADER_WIDTH = 200;
    /** The factor a zoom in or out scales the time or the lane heights by. */
    private static final double ZOOM_STEP = 2.0;

    /**
     * The editor of the document's project, bound to its root track group, with its sections built;
     * the project's view is the selection it follows.
     */
    public static ArrangerEditor create(final com.drarovan.flt.app.DocumentWindow window, final TrackRef document,
        final Project2 project) {
        final ArrangerEditor editor = new ArrangerEditor(window, document, project);
        // The editor is the view the project's nodes are shown in, before its lanes find it through them.
        com.drarovan.ramona.core.ProjectView.register((com.drarovan.ramona.core.ModelObject) project, editor);
        editor.bind((TrackGroup2) project.getRootGroup(), null, null);
        editor.showSection(ViewSection.ARRANGER);
        return editor;
    }

    protected ArrangerEditor(final com.drarovan.flt.app.DocumentWindow window, final TrackRef document,
        final Project2 project) {
        this.window = window;
        this.document = document;
        this.project = project;
        this.clipSelection = new unnamed.ClipHandle(project);
        sections.put(ViewSection.NOTE_EDITOR, noteEditor);
        sections.put(ViewSection.LAUNCHER_CLIPS, launcherClips);
        for (final Target section : sections.values()) {
            addChildWidget(section);
        }
        if (project.getView() instanceof ProjectView) {
            ((ProjectView) project.getView()).addListener(selectionListener);
        }
        final unnamed.ClipTimeEditor clipEditor = new unnamed.ClipTimeEditor(project, clipSelection);
        clipSelection.setEditor(clipEditor);
        clipSelection.setTimeEditor(clipEditor);
    }

    /** The selection the drags of the arranger's clips edit in, through its clip editor. */
    public unnamed.Selection getClipSelection() {
        return clipSelection;
    }

    /**
     * Stops following the project: its tracks, its view's selection and their clips and notes; the
     * arranger's timeline widget is disposed, which lets go of its track group.
     */
    public void release() {
        for (final DeviceEventSink group : followedGroups) {
            group.getValueListeners(ContainerNodeConstants.INSTANCE.itemKey().getId()).remove(trackListener);
        }
        if (project.getView() instanceof ProjectView) {
            ((ProjectView) project.getView()).removeListener(selectionListener);
        }
        for (final ArrangerTrackLane lane : getTrackLanes()) {
            lane.release();
        }
        for (final ArrangerTrackHeader header : getTrackHeaders()) {
            header.release();
        }
        if (activeClip instanceof NoteClip2) {
            ((NoteClip2) activeClip).getNoteGrid().removeListener(noteListener);
            clipsOf(editedTrack).remove(clipsListener);
        }
        tracks.dispose();
        releaseSession();
    }

    /** The session of the clip edited stops following its track. */
    private void releaseSession() {
        if (session != null) {
            session.onDispose();
            session = null;
        }
    }

    /** Shows the editor's document in its window. */
    public void select() {
        window.showDocument(document);
    }

    /** The id its project's nodes keep their state for this view under: the editor itself. */
    @Override
    public Object getViewId() {
        return this;
    }

    /** The document the editor shows. */
    public TrackRef getDocument() {
        return document;
    }

    /**
     * What the views of the editor's project find of the type (the project's models ask it where
     * they hold none): the document's timeline editor, else its arranger selection, else the editor or
     * the nearest widget around it, else the first of the note editor's widgets (the timeline hosting
     * the clip edited).
     */
    @Override
    public Object lookup(final Class<?> type) {
        final Object timelineEditor = document.getDocument();
        if (type.isInstance(timelineEditor)) {
            return timelineEditor;
        }
        if (type.isInstance(document.getArrangerSelection())) {
            return document.getArrangerSelection();
        }
        final Object found = type.isInstance(this) ? this : findAncestor(type);
        final List<?> shown = found == null ? noteEditor.findChildren(type, true) : List.of();
        return found != null || shown.isEmpty() ? found : shown.get(0);
    }

    public Project2 getProject() {
        return project;
    }

    /** The session of the note clip edited; null before one is opened. */
    public unnamed.SessionContext getSession() {
        return session;
    }

    /** The note editor section, showing the notes of the clip being edited. */
    public NoteEditor getNoteEditor() {
        return noteEditor;
    }

    /** The clip slot the arranger's timeline widget is attached to. */
    public ArrangerTimelineModel getTimelineSlot() {
        return timelineModel;
    }

    /** The arrangement timeline the editor shows the document's tracks in: its timeline widget. */
    public ArrangementTimeline getArrangementTimeline() {
        return tracks;
    }

    /** The clip of the arranger's tracks that is the target, where it is a timeline clip; else null. */
    public unnamed.TimelineClip getClip(final unnamed.TimelineContext context, final Object target) {
        for (final ArrangerTrackLane lane : getTrackLanes()) {
            if (lane.getClips().contains(target) && target instanceof unnamed.TimelineClip) {
                return (unnamed.TimelineClip) target;
            }
        }
        return null;
    }

    /** The arranger's section, its timeline widget: a header and a lane for each track of the group, in order. */
    public ArrangementTimeline getTracksSection() {
        return tracks;
    }

    /** The headers of the arranger's tracks, in order. */
    public List<ArrangerTrackHeader> getTrackHeaders() {
        return tracks.findChildren(ArrangerTrackHeader.class);
    }

    /** The lanes of the arranger's tracks, in order. */
    public List<ArrangerTrackLane> getTrackLanes() {
        return tracks.findChildren(ArrangerTrackLane.class);
    }

    /** Builds a header and a lane for each main track of the bound group, and the launcher's clips. */
    @Override
    protected void updateSections() {
        if (tracks == null) {
            tracks = (ArrangementTimeline) createTimelineWidget();
            tracks.getViewport().getChangeListeners().add(value -> layoutTracks());
            sections.put(ViewSection.ARRANGER, tracks);
            addTimelineWidget(tracks);
        }
        for (final ArrangerTrackLane lane : getTrackLanes()) {
            lane.release();
        }
        for (final ArrangerTrackHeader header : getTrackHeaders()) {
            header.release();
        }
        for (final DeviceEventSink group : followedGroups) {
            group.getValueListeners(ContainerNodeConstants.INSTANCE.itemKey().getId()).remove(trackListener);
        }
        followedGroups.clear();
        tracks.clearChildWidgets();
        launcherClips.clearChildWidgets();
        addTracks((DeviceEventSink) getTrackGroup());
        layoutTracks();
    }

    /**
     * Adds a header and a lane for each main track of the group, each group's own tracks following
     * its row, and the launcher's clips of each track; the arranger follows the tracks coming to and
     * leaving each group.
     */
    private void addTracks(final DeviceEventSink group) {
        followedGroups.add(group);
        group.getValueListeners(ContainerNodeConstants.INSTANCE.itemKey().getId()).add(trackListener);
        for (final AbstractTrack track : (List<AbstractTrack>) group.getMainTracks()) {
            tracks.addChildWidget(new ArrangerTrackHeader(track));
            tracks.addChildWidget(new ArrangerTrackLane(track, new unnamed.Track(clipSelection, project)));
            laneHeights.putIfAbsent(track, unnamed.TimelineWidgetBase.DEFAULT_ROW_HEIGHT);
            if (track instanceof ChannelTrack) {
                for (final Clip3 clip : (List<Clip3>) ((ChannelTrack) track).getSlotClips()) {
                    launcherClips.addChildWidget(Label.create(clip.getName()));
                }
            } else if (track instanceof DeviceEventSink) {
                addTracks((DeviceEventSink) track);
            }
        }
    }

    /**
     * Lays the arranger out over the editor, its timeline model's end following the clips: a row for
     * each track, as high as its lane height, with
     * the track's header in the header column and its lane beside it, whose items lie over their
     * clips' times as the arrangement's timeline maps them. The rows lie up by the arranger's vertical
     * scroll, kept from the first row's top to the last row's.
     */
    public void layoutTracks() {
        if (tracks == null) {
            return;
        }
        timelineModel.refresh();
        // The note editor, the detail editor that follows the arranger, lies below it in the lower half while it is shown.
        final int arrangerHeight = shownSection == ViewSection.NOTE_EDITOR ? getHeight() / 2 : getHeight();
        tracks.setBounds(0, 0, getWidth(), arrangerHeight);
        noteEditor.setBounds(0, arrangerHeight, getWidth(), getHeight() - arrangerHeight);
        final List<ArrangerTrackHeader> headers = getTrackHeaders();
        final List<ArrangerTrackLane> lanes = getTrackLanes();
        int lastTop = 0;
        for (int i = 0; i < lanes.size() - 1; i++) {
            lastTop += getLaneHeight(lanes.get(i).getTrack());
        }
        final ScrollPosition scroll = tracks.getViewport().getVerticalScroll();
        scroll.setPosition(Math.max(0, Math.min(scroll.getPosition(), lastTop)));
        int y = (int) -scroll.getPosition();
        for (int i = 0; i < lanes.size(); i++) {
            final ArrangerTrackLane lane = lanes.get(i);
            final int height = getLaneHeight(lane.getTrack());
            headers.get(i).setBounds(0, y, HEADER_WIDTH, height);
            lane.setBounds(HEADER_WIDTH, y, Math.max(0, getWidth() - HEADER_WIDTH), height);
            lane.layoutItems(getStartTime(), getPixelsPerBeat());
            y += height;
        }
        invalidate();
    }

    /** The editor fills the window's root it is shown in: it asks for the root's size, so a resized window lays it out anew. */
    @Override
    protected com.drarovan.base.geom.Size getPreferredSize() {
        return getParentWidget() != null ? getParentWidget().getSize() : super.getPreferredSize();
    }

    /** The editor takes its bounds, and lays its arranger out over them. */
    @Override
    public void setBounds(final long x, final long y, final long width, final long height) {
        super.setBounds(x, y, width, height);
        if (sections != null) {
            layoutTracks();
        }
    }

    /**
     * The time at the lanes' left edge, in beats, as the arrangement's timeline maps the lanes' clip
     * timelines: left of its start by its origin's pixels.
     */
    public double getStartTime() {
        return tracks.pixelsToBeats(0);
    }

    /** The width of a beat in the lanes, in pixels: the arrangement timeline's. */
    public double getPixelsPerBeat() {
        return tracks.getPixelsPerBeat();
    }

    /** The height of the track's row, in pixels. */
    public int getLaneHeight(final AbstractTrack track) {
        return laneHeights.getOrDefault(track, unnamed.TimelineWidgetBase.DEFAULT_ROW_HEIGHT);
    }

    /**
     * Shows the time up to the stretch's end across the lanes' width, from the arrangement timeline's
     * start, which stays at its origin; an empty stretch leaves the view as it is.
     */
    private void zoomTo(final double start, final double end) {
        final double width = getWidth() - HEADER_WIDTH - tracks.beatsToPixels(0);
        if (end > start && end > 0 && width > 0) {
            tracks.setPixelsPerBeat(width / end);
        }
    }

    /** The clips of the arrangement, or the selected ones only. */
    private List<Clip3> arrangementClips(final boolean selectedOnly) {
        final List<Clip3> clips = new ArrayList<>();
        for (final ArrangerTrackLane lane : getTrackLanes()) {
            for (final Clip3 clip : lane.getClips()) {
                if (!selectedOnly || project.getView() instanceof ProjectView
                    && ((ProjectView) project.getView()).isSelected(clip)) {
                    clips.add(clip);
                }
            }
        }
        return clips;
    }

    /** Zooms to the clips' stretch, from the first start to the last end; none leaves the zoom. */
    private boolean zoomToClips(final List<Clip3> clips) {
        if (clips.isEmpty()) {
            return false;
        }
        double start = Double.MAX_VALUE;
        double end = -Double.MAX_VALUE;
        for (final Clip3 clip : clips) {
            start = Math.min(start, clip.getStart());
            end = Math.max(end, clip.getEnd());
        }
        zoomTo(start, end);
        return true;
    }

    /** Scales the heights of the lanes of all tracks, or of the selected ones only. */
    private void scaleLaneHeights(final double factor, final boolean selectedOnly) {
        for (final ArrangerTrackLane lane : getTrackLanes()) {
            final AbstractTrack track = lane.getTrack();
            if (!selectedOnly || project.getView() instanceof ProjectView && ((ProjectView) project.getView()).isSelected(track)) {
                laneHeights.put(track, (int) Math.max(1, Math.round(getLaneHeight(track) * factor)));
            }
        }
    }

    /** A note clip selected alone in the project's view is opened in the note editor. */
    private void onSelectionChanged() {
        final List items = project.getView() instanceof ProjectView ? ((ProjectView) project.getView()).getItems()
            : List.of();
        if (items.size() == 1 && items.get(0) instanceof NoteClip2) {
            showClip((NoteClip2) items.get(0), 0.0, DragPoint.DEFAULT);
        }
    }

    /** The section shown, of those the editor holds. */
    public ViewSection getShownSection() {
        return shownSection;
    }

    /** Shows the section, the arranger staying in view above the note editor, hides the others, and lays them out. */
    public void showSection(final ViewSection section) {
        this.shownSection = section;
        for (final Map.Entry<ViewSection, Target> entry : sections.entrySet()) {
            entry.getValue().setVisible(entry.getKey() == section
                || entry.getKey() == ViewSection.ARRANGER && section == ViewSection.NOTE_EDITOR);
        }
        layoutTracks();
    }

    // The secondary editor: the note editor over a clip.

    /**
     * Opens the clip in the note editor: an item for each of its notes, which follow the notes the
     * clip gains and loses while it is the one edited; the clip is the layer selected in its track's
     * session, which the note lane draws; the note editor is shown. It lets the clip go once the clip
     * has left its track.
     */
    @Override
    public void showClip(final PathConnector clip, final double time, final DragPoint dragPoint) {
        // A clip shown otherwise (a click on its item) is selected in the project's view, which shows it
        // (onSelectionChanged) and tells the view's other followers, the scripts' cursor clips among them.
        if (clip instanceof NoteClip2 && project.getView() instanceof ProjectView
            && !((ProjectView) project.getView()).getItems().equals(List.of(clip))) {
            ((ProjectView) project.getView()).select(clip);
            return;
        }
        if (activeClip instanceof NoteClip2) {
            ((NoteClip2) activeClip).getNoteGrid().removeListener(noteListener);
            clipsOf(editedTrack).remove(clipsListener);
            // The clip let go is no longer its track's session's selection, which it would stay once it left its track.
            editedTrack.getPrimarySession().activate(null);
        }
        this.activeClip = clip;
        releaseSession();
        noteEditor.clearChildWidgets();
        if (clip instanceof NoteClip2) {
            final NoteClip2 noteClip = (NoteClip2) clip;
            noteClip.getNoteGrid().addListener(noteListener);
            this.editedTrack = noteClip.getTrack();
            clipsOf(editedTrack).add(clipsListener);
            noteEditor.edit(noteClip.getTrack(), noteClip.getTrack(), null, project, noteClip.getStart(), noteClip.getEnd());
            this.session = new unnamed.SessionContext(document, noteEditor, noteClip, clipSelection, null);
            noteEditor.setClip(session);
            noteEditor.addChildWidget(createNoteWidget(noteClip));
            noteClip.getTrack().getPrimarySession().activate(noteClip);
        }
        // The note editor lays its widget out over its bounds.
        layoutTracks();
        refreshNotes();
        showSection(ViewSection.NOTE_EDITOR);
    }

    /** The listeners of the track's arrangement clips coming and going. */
    private static List<ParameterValue> clipsOf(final ChannelTrack track) {
        return track.getArrangement().getClipTimeline().getValueListeners(unnamed.TimelineTrack2.CLIPS_PROPERTY);
    }

    /**
     * The note editor's widget over the session of the clip: its grid a beat at the transport's time
     * signature, snapping as the clip's track does, at the arranger's zoom; its edit state is the
     * editor's, as the arranger's timeline widget's is.
     */
    private unnamed.ClipContentNoteSequenceWidget createNoteWidget(final NoteClip2 clip) {
        final unnamed.TimeAxis transport = (unnamed.TimeAxis) project.getTransport();
        final unnamed.GridLevel beat = new unnamed.GridLevel(unnamed.GridUnit.BEAT, 1,
            project.getTransport().getTimeSignature().getEncodedSignature());
        final unnamed.BeatGrid grid = new unnamed.BeatGrid(beat, clip.getTrack().getSnapSettings(),
            project.getGridSettings(), () -> 1 / getTracksSection().getPixelsPerBeat());
        final unnamed.ClipContentNoteSequenceWidget widget = unnamed.ClipContentNoteSequenceWidget.create(
            (unnamed.ModuleHost) com.drarovan.flt.app.Application.getInstance(), session, session, transport, grid,
            noteEditor);
        widget.setEditState(this);
        return widget;
    }

    /** Shows the notes of the clip edited in the note editor's widget, and redraws the note editor. */
    private void refreshNotes() {
        if (noteEditor.getChildWidgetCount() > 0) {
            ((unnamed.BaseClipContentWidget) noteEditor.getChildWidget(0)).showNotes();
        }
        noteEditor.invalidate();
    }

    @Override
    public void show(final PathConnector clip, final double time, final boolean select, final boolean reveal) {
        showClip(clip, time, DragPoint.DEFAULT);
    }

    @Override
    public boolean isActive() {
        return shownSection == ViewSection.NOTE_EDITOR;
    }

    @Override
    public DetailEditorMode getMode() {
        return mode;
    }

    @Override
    public void setMode(final DetailEditorMode mode) {
        this.mode = mode;
    }

    // The surface.

    /** The editor's clip editor: none, as the note editor is its own section. */
    @Override
    public ClipDetailPanel getClipEditor() {
        return findAncestor(ClipDetailPanel.class);
    }

    @Override
    public void openEditor() {
        if (activeClip instanceof PathConnector) {
            showClip((PathConnector) activeClip, 0.0, DragPoint.DEFAULT);
        }
    }

    @Override
    public void refreshSurface() {
        updateSections();
    }

    @Override
    public ArrangerClipList getClipList() {
        return this;
    }

    @Override
    public Object getActiveClip() {
        return activeClip;
    }

    @Override
    public void editNotes() {
        showSection(ViewSection.NOTE_EDITOR);
    }

    @Override
    public void enterAutomationMode() {
        this.automationMode = true;
    }

    public boolean isAutomationMode() {
        return automationMode;
    }

    @Override
    public com.drarovan.ramona.core.MenuBuilder buildMenu(final WidgetSelectionKind kind, final Command[] commands) {
        final com.drarovan.ramona.core.MenuBuilder menu = com.drarovan.ramona.core.MenuBuilder.create(kind.getTitle());
        for (final Command command : commands) {
            menu.add(command);
        }
        return menu;
    }

    /** Brings the arranger into view, where the play position is shown. */
    @Override
    public void scrollToPlayPosition() {
        showSection(ViewSection.ARRANGER);
    }

    @Override
    public void reveal() {
        setVisible(true);
    }

    /** Takes in a timeline widget of the editor as it is attached, where it is not a child of the editor's already. */
    @Override
    public void addChild(final Target widget) {
        if (widget.getParentWidget() == null) {
            addChildWidget(widget);
        }
        registered.add(widget);
    }

    /** Lets go of a widget of the editor as it is detached; it stays where it is in the tree. */
    @Override
    public void removeChild(final Target widget) {
        registered.remove(widget);
    }

    @Override
    public void registerChild(final Target widget) {
        registered.add(widget);
    }

    @Override
    public void showDeviceChain() {
        this.chainView = (DeviceChainView) findChildren(DeviceChainView.class, true).stream().findFirst().orElse(null);
    }

    @Override
    public DeviceChainView getChainView() {
        return chainView;
    }

    @Override
    public Toolbar createToolbar(final WidgetSelectionKind kind, final Command[] commands) {
        final Toolbar toolbar = Toolbar.create();
        for (final Command command : commands) {
            toolbar.addChildWidget(Label.create(command.getId()));
        }
        return toolbar;
    }

    @Override
    public String translate(final String key, final Object... arguments) {
        return String.format(Display2.translate(key), arguments);
    }

    @Override
    public ArrangerContext getArrangerContext() {
        return this;
    }

    /** The arranger's document, whose timeline view the arranger zooms. */
    @Override
    public TrackRef getArrangerPanel() {
        return document;
    }

    @Override
    public SecondaryClipEditor getSecondaryEditor() {
        return this;
    }

    @Override
    public TimeRangeTarget getRangeTarget() {
        return this;
    }

    @Override
    public void setRange(final double start, final double end, final boolean select) {
        this.rangeStart = start;
        this.rangeEnd = end;
    }

    @Override
    public void setTimeRange(final double start, final double end, final boolean select) {
        setRange(start, end, select);
    }

    public double getRangeStart() {
        return rangeStart;
    }

    public double getRangeEnd() {
        return rangeEnd;
    }

    /**
     * Runs the editor action: select-all selects every clip of the arrangement in the project's
     * view; zooming in and out scales the width of a beat; zooming to fit shows all clips across the
     * lanes, zooming to the selection the selected ones (all of them where none is selected, for the
     * action that says so); the lane-height zooms scale the rows of all or the selected tracks; a tool
     * id makes that tool the editor's. The arranger is laid out again after, and the action is kept
     * as the last one run.
     */
    @Override
    public void invokeAction(final String actionId) {
        this.lastAction = actionId;
        if (SELECT_ALL.equals(actionId) && project.getView() != null) {
            final java.util.HashSet clips = new java.util.HashSet();
            for (final ArrangerTrackLane lane : getTrackLanes()) {
                final AbstractTrack track = lane.getTrack();
                if (track instanceof ChannelTrack) {
                    clips.addAll(((ChannelTrack) track).getArrangementClips());
                }
            }
            project.getView().select(clips);
        } else if (ZOOM_IN.equals(actionId) || ZOOM_OUT.equals(actionId) || ZOOM_IN_FINE.equals(actionId)) {
            tracks.setPixelsPerBeat(getPixelsPerBeat() * (ZOOM_OUT.equals(actionId) ? 1 / ZOOM_STEP
                : ZOOM_IN_FINE.equals(actionId) ? Math.sqrt(ZOOM_STEP) : ZOOM_STEP));
        } else if (ZOOM_TO_FIT.equals(actionId)) {
            zoomToClips(arrangementClips(false));
        } else if (ZOOM_TO_SELECTION.equals(actionId) || ZOOM_TO_FIT_SELECTION_OR_PREVIOUS.equals(actionId)) {
            zoomToClips(arrangementClips(true));
        } else if (ZOOM_TO_FIT_SELECTION_OR_ALL.equals(actionId)) {
            if (!zoomToClips(arrangementClips(true))) {
                zoomToClips(arrangementClips(false));
            }
        } else if (actionId.startsWith("zoom_") && actionId.contains("_lane_heights_")) {
            scaleLaneHeights(actionId.startsWith("zoom_in") ? ZOOM_STEP : 1 / ZOOM_STEP, actionId.endsWith("_selected"));
        } else if (actionId.endsWith("_tool")) {
            this.tool = actionId;
        }
        layoutTracks();
    }

    /** The id of the tool the editor's pointer acts with (one of the tool ids of the surface). */
    public String getTool() {
        return tool;
    }

    public String getLastAction() {
        return lastAction;
    }

    /** Shows content of the kind: the launcher's clips show in their own section. */
    @Override
    public void setContentKind(final ContentKind kind) {
        this.contentKind = kind;
        if (kind == ContentKind.LAUNCHER_CLIPS) {
            showSection(ViewSection.LAUNCHER_CLIPS);
        }
    }

    public ContentKind getContentKind() {
        return contentKind;
    }

    // The timeline editor's parts: the arranger draws its lanes as widgets of its own.

    /**
     * The arranger's timeline widget over the bound group, whose mixer and edit state the editor is:
     * attached to the editor's timeline model, on the project's transport and the model's grid, at
     * the arranger's zoom.
     */
    @Override
    protected AbstractTimelineWidget2 createTimelineWidget() {
        timelineModel = new ArrangerTimelineModel(this, () -> 1 / getTracksSection().getPixelsPerBeat());
        final ArrangementTimeline timeline = ArrangementTimeline.create(
            (com.drarovan.flt.document.core.iface.TrackGroup) getTrackGroup(), timelineModel,
            (unnamed.ScalarParameter) project.getTransport(), timelineModel.getGrid(), this);
        timeline.setEditState(this);
        return timeline;
    }

    // The mixer and the edit state of the arranger's timeline widget.

    /** The controller the mixer's remote controls reach: the application's engine controller. */
    @Override
    public Object getController() {
        return com.drarovan.flt.app.Application.getInstance().getController();
    }

    /** Whether anything is selected in the project's view. */
    @Override
    public boolean hasSelection() {
        return !selectionModel.getItems().isEmpty();
    }

    /** The arranger is edited unless it is read-only. */
    @Override
    public boolean isEnabled() {
        return !isReadOnly();
    }

    @Override
    public unnamed.BlockSelection getSelectionModel() {
        return selectionModel;
    }

    @Override
    public unnamed.ChangeState getChangeState() {
        return this;
    }

    @Override
    public void setChanged(final boolean changed) {
        this.changed = changed;
    }

    /** Whether an edit of the arranger's timeline has changed a clip. */
    public boolean isChanged() {
        return changed;
    }

    @Override
    protected Target createContent() {
        return tracks;
    }

    @Override
    protected NoteEditorFoldWidget createFoldWidget(final TimePosition track, final PanelBase trackContext) {
        return null;
    }

    @Override
    protected TimelineModel getTimelineModel() {
        return null;
    }

    @Override
    protected Target createHeader() {
        return null;
    }

    @Override
    protected TrackState getTrackState() {
        return null;
    }

    @Override
    protected boolean isInteractive() {
        return !isReadOnly();
    }
}
