package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.ArrangerEditor;
import com.drarovan.flt.widget.core.timeline.TrackTimelineEditor;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ViewContext;
import com.drarovan.windowing_system.KeyMapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityState;
import unnamed.Arrangement;
import unnamed.ArrangerModelProxies;
import unnamed.AudioClient;
import unnamed.ClipSelection;
import unnamed.ClipTimeline;
import unnamed.Clipboard;
import unnamed.DocumentContent;
import unnamed.DocumentSlotSelection;
import unnamed.EditorPanel;
import unnamed.EditorSelection;
import unnamed.EngineSession;
import unnamed.Envelope;
import unnamed.EventHandler;
import unnamed.KeyCodes;
import unnamed.Project2;
import unnamed.ScalarParameter;
import unnamed.SettableBoolean;
import unnamed.ShortcutMap;
import unnamed.TimelineContext;
import unnamed.TrackFlags;
import unnamed.TrackHandle;
import unnamed.TrackState;
import unnamed.UndoHistory;

/**
 * A project open as a document of the application (moved in from the piece MainApplication.8,
 * where a document view shows the adapter). Its document is an editor over the project, which is
 * its model and the scope of its engine connection; the editors work in the clip timeline of its
 * arrangement. While it is open the adapter is the project's audio client, active while its
 * transport runs, and the target its clip slides are assigned to. Releasing it closes it and
 * disposes of the project. While it is open it is its project's document (Project2.getDocument):
 * its engine session is its service once the engine's MIDI connection has joined it.
 */
final class ProjectDocumentAdapter implements ProjectDocument, AudioClient, ActivityState, TimelineContext,
    TrackState, TrackFlags, com.drarovan.flt.document.core.iface.Document {
    private final MainApplication app;
    private final Project2 project;
    private TrackTimelineEditor editor;
    private DocumentSlotSelection slotSelection;
    private ClipSelection clipSelection;
    private final List<EventHandler> activityListeners = new ArrayList<>();
    private ArrangerEditor timelineView;
    private Envelope disconnectCallback;
    private TrackHandle slideTarget;
    /** Connected to the engine from the opening until disconnected. */
    private boolean connected = true;
    private boolean pending;
    private boolean closed;
    /** Whether the document was active when its flags were last brought up to date. */
    private final SettableBoolean activeFlag = new SettableBoolean(false);
    /** The proxies of the arranger models the document is rendered into. */
    private final ArrangerModelProxies arrangerModels = new ArrangerModelProxies();

    ProjectDocumentAdapter(final MainApplication app, final Project2 project) {
        this.app = app;
        this.project = project;
    }

    @Override
    public Project2 getSession() {
        return this.project;
    }

    @Override
    public Project2 getProject() {
        return this.project;
    }

    @Override
    public ArrangerModelProxies getArrangerModels() {
        return this.arrangerModels;
    }

    /**
     * The editor the document's views and its service work through: one over its project, made when
     * first asked for; its service goes by the project's name, its key handler is the document's
     * shortcuts.
     */
    @Override
    public TimelineEditor getDocument() {
        if (this.editor == null) {
            this.editor = TrackTimelineEditor.create(this.project);
            this.editor.setPart("serviceEndpoint", this.project.getName());
            this.editor.setPart("keyHandler", createShortcuts());
        }
        return this.editor;
    }

    /**
     * The shortcuts of the document's commands: Z with the undo modifiers of the platform's key
     * mapping undoes the last edit of its project, with the redo modifiers redoes it, through the
     * undo history the project is kept in while it is open. A step undone or redone changes the
     * project outside any transaction, so it marks the document changed itself, as an edit does.
     */
    private ShortcutMap createShortcuts() {
        final ShortcutMap shortcuts = new ShortcutMap();
        shortcuts.bind(KeyCodes.parse("z"), KeyMapping.DEFAULT.getUndoKey().getMask(), () -> {
            final UndoHistory history = UndoHistory.historyOf((ModelObject) this.project);
            if (history.getCurrentStack().canUndo()) {
                history.undo();
                getDocument().markModified();
            }
        });
        shortcuts.bind(KeyCodes.parse("z"), KeyMapping.DEFAULT.getRedoKey().getMask(), () -> {
            final UndoHistory history = UndoHistory.historyOf((ModelObject) this.project);
            if (history.getCurrentStack().canRedo()) {
                history.redo();
                getDocument().markModified();
            }
        });
        return shortcuts;
    }

    @Override
    public Project2 getModel() {
        return this.project;
    }

    @Override
    public Object getScope() {
        return this.project;
    }

    @Override
    public AudioClient getAudioClient() {
        return this;
    }

    @Override
    public DocumentSlotSelection getSlotSelection() {
        if (this.slotSelection == null) {
            this.slotSelection = new DocumentSlotSelection(getDocument());
        }
        return this.slotSelection;
    }

    @Override
    public ClipSelection getClipSelection() {
        // Made when first asked for, as the slot selection is; it holds the items picked through
        // select, over an index of no tracks, as an index of no bindings can't be made (ItemIndex).
        if (this.clipSelection == null) {
            this.clipSelection = new ClipSelection(Collections.emptyList(), 0.0, 0.0);
        }
        return this.clipSelection;
    }

    @Override
    public EditorSelection getArrangerSelection() {
        return EditorSelection.INSTANCE;
    }

    /** The view a window shows the document in; none until one does. */
    @Override
    public ArrangerEditor getTimelineView() {
        return this.timelineView;
    }

    void setTimelineView(final ArrangerEditor timelineView) {
        this.timelineView = timelineView;
    }

    /** The editor panel around the document's view; none without a view or a panel. */
    @Override
    public EditorPanel getEditorPanel() {
        return this.timelineView != null ? this.timelineView.findAncestor(EditorPanel.class) : null;
    }

    @Override
    public TimelineContext getTimelineContext() {
        return this;
    }

    @Override
    public ClipTimeline getClipTimeline() {
        return this.project.getArrangement().getClipTimeline();
    }

    @Override
    public TrackHandle getSlideTarget() {
        return this.slideTarget;
    }

    /** The launcher selection that slides of clip content act on; null until one is set. */
    public void setSlideTarget(final TrackHandle slideTarget) {
        this.slideTarget = slideTarget;
    }

    /** The document shows its project; the parameter active in it is the project's record parameter. */
    @Override
    public DocumentContent<ScalarParameter> getContent() {
        return () -> getDocument().getRecordParameter();
    }

    @Override
    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public void setPending(final boolean pending) {
        this.pending = pending;
    }

    boolean isPending() {
        return this.pending;
    }

    /** Closes the document and disposes of its project; once is enough. */
    @Override
    public void release() {
        if (!this.closed) {
            this.closed = true;
            this.project.dispose();
        }
    }

    // The project's document: its engine session, clipboard, arrangement, events and views.

    /** The document's service while the engine's MIDI connection is joined to it; else none. */
    @Override
    public EngineSession getEngineSession() {
        final ServiceConnection service = this.app.findConnection(this);
        return service != null && service.getConnection() != null ? service : null;
    }

    @Override
    public Clipboard getClipboard() {
        return this.app.getClipboard();
    }

    @Override
    public Arrangement getArrangement() {
        return this.project.getArrangement();
    }

    @Override
    public void runAtEndOfCurrentEvent(final Runnable task) {
        this.app.runAtEndOfCurrentEvent(task);
    }

    @Override
    public void runAtTheVeryEndOfCurrentEvent(final Runnable task) {
        this.app.runAtTheVeryEndOfCurrentEvent(task);
    }

    /** The view the document is shown in, where it is a view of the document's nodes. */
    @Override
    public ViewContext findViewContext(final DocumentNode node) {
        return this.timelineView instanceof ViewContext ? (ViewContext) this.timelineView : this.view;
    }

    /** The view a window shows the document in, where no timeline view of it is one. */
    private ViewContext view;

    void setView(final ViewContext view) {
        this.view = view;
    }

    // The project's connection to the audio engine.

    @Override
    public String getName() {
        return this.project.getName();
    }

    @Override
    public boolean isOpen() {
        return this.connected && !this.closed;
    }

    @Override
    public void reportError(final String message) {
        this.app.reportError(new Exception(message), getName());
    }

    @Override
    public ActivityState getActivityState() {
        return this;
    }

    @Override
    public void disconnect(final Envelope callback) {
        this.connected = false;
        if (this.disconnectCallback != null) {
            this.disconnectCallback.onSuccess();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void setDisconnectCallback(final Envelope callback) {
        this.disconnectCallback = callback;
    }

    @Override
    public boolean isActive() {
        return isOpen() && this.project.isTransportRunning();
    }

    @Override
    public void addListener(final EventHandler listener) {
        this.activityListeners.add(listener);
    }

    @Override
    public void removeListener(final EventHandler listener) {
        this.activityListeners.remove(listener);
    }

    // The document's state as a view follows a track's: active while its transport runs, armed
    // through the project's record parameter.

    @Override
    public TrackState getTrackState() {
        return this;
    }

    @Override
    public TrackFlags getFlags() {
        return this;
    }

    @Override
    public void resolveFlags() {
        this.activeFlag.setBoolValue(isActive());
    }

    @Override
    public Object getArmedFlag() {
        return getDocument().getRecordParameter();
    }

    @Override
    public Object getActiveFlag() {
        return this.activeFlag;
    }
}
