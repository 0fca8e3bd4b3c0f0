/*
 * Implements the timeline editor and notes lane interfaces by keeping almost all state inside the
 * editor: a parts map answers most getters, while lists, maps and sets hold items, flags, tags,
 * envelopes, connections, placements, actions and observers. Project-level reads (title,
 * transport, launch, quantization and release defaults, play and lock state) go through
 * getProject, which prefers a project set by create(Project2) and otherwise asks the panel's root.
 * Transactions nest as names on a deque; each end marks the editor modified and bumps its
 * revision, and the outermost undoable edit brackets one begin and commit of a shared
 * AbstractAction. previewShift and reset pair up to show a beat marker move and undo it without
 * any transaction.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.AppSettings;
import com.drarovan.flt.control_surface.proxy.FlattenedSendsBankTarget;
import com.drarovan.flt.control_surface.proxy.FlattenedTracksBankTarget;
import com.drarovan.flt.control_surface.proxy.TracksBankTarget;
import com.drarovan.flt.document.core.iface.KeyHandler;
import com.drarovan.flt.document.core.iface.Paster;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.Toggle;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.TrackGroupNavigator;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.file.FileDocument;
import com.drarovan.flt.widget.theme.ThemeProvider;
import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.AbstractObservableValue;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.TextProperty;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import unnamed.Action;
import unnamed.AudioRouteKey;
import unnamed.AutomationLane;
import unnamed.BeatMarker;
import unnamed.BrowserState;
import unnamed.ButtonTarget;
import unnamed.ClipContent;
import unnamed.ClipGroup;
import unnamed.ClipRename;
import unnamed.ClipSlot;
import unnamed.CollectionListener;
import unnamed.Color2;
import unnamed.CoordinateMapper;
import unnamed.Cursor2;
import unnamed.Curve;
import unnamed.CurveSource;
import unnamed.DeviceChain;
import unnamed.DeviceEvent;
import unnamed.DeviceHandle;
import unnamed.DeviceSlot;
import unnamed.DeviceStateHolder;
import unnamed.DeviceViewState;
import unnamed.DisplaySettings;
import unnamed.DocumentSelectionModel;
import unnamed.EditorAutomation;
import unnamed.EditorHandles;
import unnamed.EditorSettings;
import unnamed.Endpoint;
import unnamed.Envelope;
import unnamed.EventListener;
import unnamed.ItemCollection;
import unnamed.ItemList;
import unnamed.KeyHandle;
import unnamed.LaunchMode;
import unnamed.Lookup;
import unnamed.MappingEntry;
import unnamed.MappingList;
import unnamed.MidiInputEntry;
import unnamed.NoteEditorBase;
import unnamed.NoteEditorSettings;
import unnamed.PathConnector;
import unnamed.PositionResult;
import unnamed.Project2;
import unnamed.Quantization;
import unnamed.RefreshSource;
import unnamed.ReleaseAction;
import unnamed.RemoteSettings;
import unnamed.Route;
import unnamed.SampleData;
import unnamed.ScalarParameter;
import unnamed.Selection;
import unnamed.SessionContext;
import unnamed.SessionSettings;
import unnamed.SettingProperty;
import unnamed.Target;
import unnamed.TimePosition;
import unnamed.TimedEvent;
import unnamed.TimelineModel;
import unnamed.ToggleCommand;
import unnamed.ToolState;
import unnamed.TrackLane;
import unnamed.TrackSink;
import unnamed.TransportModel;
import unnamed.ValueModel;
import unnamed.ZoneMap;

/**
 * The editor of a note editor's track timeline: the editor its tracks panel edits through. It works
 * on the project of the panel it is created for and in the panel's session, with the note settings
 * of that project; made for an open document, it works on the document's project. What it reads of
 * the project (title, transport, launch defaults, play state) it asks the project for; the rest
 * (its items, flags, tags, envelopes, connections, transactions, observers, and the parts it is
 * handed by name) it holds itself.
 */
public class TrackTimelineEditor implements TimelineEditor, unnamed.NotesLane {
    private final NoteEditorSettings noteSettings;
    /**
     * Null for an editor made for an open document by create(Project2).
     */
    private final SessionContext session;
    /**
     * Null for an editor made for an open document; getProject only dereferences it when project
     * is null, so an editor made by create(NoteEditorSettings, ...) needs a non-null panel with a
     * root.
     */
    private final NoteEditorBase panel;
    /** The project an editor made for an open document works on; null for a panel's editor. */
    private Project2 project;
    /** The parts the editor is handed (its model, handles, settings views, ...), by name or by key. */
    private final Map<Object, Object> parts = new HashMap<>();
    /**
     * Raw list of the editor's items: replaced by setItems, extended by addItems and by the result
     * of insertFiles, emptied by reload; its size is getCount and its emptiness is isEmpty.
     */
    private final List items = new ArrayList();
    /**
     * String-keyed flags; an id never set reads as false through getFlag, so controllerMode is off
     * until set to true.
     */
    private final Map<String, Boolean> flags = new HashMap<>();
    /**
     * Observable flags currently on; setFlag with false and clearFlag both remove the flag,
     * whatever value clearFlag is given.
     */
    private final Set<AbstractObservableValue> setFlags = new HashSet<>();
    /**
     * Replaced wholesale by setTags in array order; removeTag drops only the first equal entry, as
     * List.remove(Object) does.
     */
    private final List<String> tags = new ArrayList<>();
    /**
     * Added envelopes may repeat, since this is a list.
     */
    private final List<Envelope> envelopes = new ArrayList<>();
    /**
     * Tracked apart from envelopes: setEnvelopeEnabled does not look at the envelopes list, and as
     * a set it keeps one entry however often an envelope is enabled.
     */
    private final Set<Envelope> enabledEnvelopes = new HashSet<>();
    /**
     * Value lists per model object; assignValues stores a fresh copy that replaces any earlier
     * list, appendValues extends the list or starts one.
     */
    private final Map<ModelObject, List> values = new HashMap<>();
    /** The connections and automations made, each as its kind and arguments; the undo removes the same. */
    private final List<List<Object>> connections = new ArrayList<>();
    /**
     * Pending placements, each as the ten arguments of place in order; commitPlacement removes the
     * first equal list.
     */
    private final List<List<Object>> placements = new ArrayList<>();
    /**
     * Actions per source, with sources kept in the order they first got an action; a source built
     * from several arguments is keyed by their list, so equal cursor positions or equal track
     * ranges share one action list.
     */
    private final Map<Object, List<Action>> actions = new LinkedHashMap<>();
    /**
     * Activity, send and track-state observers of all three kinds in one list; adding the same one
     * twice keeps two entries and each remove drops one.
     */
    private final List<Object> observers = new ArrayList<>();
    /**
     * Names of open transactions, newest first: push adds at the head and poll removes the head,
     * so its size is the nesting depth getDepth reports.
     */
    private final Deque<String> transactions = new ArrayDeque<>();
    /**
     * One undo step reused for each outermost undoable edit; it visits no items of its own.
     */
    private final AbstractAction undoableEdit = new AbstractAction() {
        @Override
        protected void visitItems(final MoveValidator validator) {
        }
    };
    /**
     * Item names per collection id and then per index; a later name for the same id and index
     * replaces the earlier one.
     */
    private final Map<UUID, Map<Integer, String>> itemNames = new HashMap<>();
    /**
     * MIDI input entries by engine id, made on the first addEntry for that id and reused
     * afterwards.
     */
    private final Map<Integer, MidiInputEntry> entries = new HashMap<>();
    private EditorSettings settings;
    /** What the editor raises when what its views show must be read again. */
    private final RefreshSource refreshSource = new RefreshSource();
    private DeviceSlot selectedSlot;
    /** The shift previewShift shows: the items, the marker and its value before; null when none. */
    private List<Object> previewedShift;
    /**
     * Selected index; -1 means none, and hasSelection treats any negative value the same way.
     */
    private int index = -1;
    /**
     * Bumped once by each save, and by nothing else.
     */
    private int version;
    /**
     * Bumped by every markModified; neither save nor reload resets it, so it keeps counting edits
     * across saves.
     */
    private int revision;
    /**
     * Set by markModified; cleared by save and by reload.
     */
    private boolean modified;
    private boolean enabled = true;
    /**
     * False until open() is called; isVisible and isOpen both report it.
     */
    private boolean open;
    /**
     * Set only by dispose and never cleared.
     */
    private boolean disposed;

    /**
     * Stores the three collaborators as given; project and settings stay null until
     * create(Project2) fills them or setSettings is called.
     */
    protected TrackTimelineEditor(final NoteEditorSettings noteSettings, final SessionContext session, final NoteEditorBase panel) {
        this.noteSettings = noteSettings;
        this.session = session;
        this.panel = panel;
    }

    /**
     * For a panel's editor: getProject resolves through the panel's root on each call, so the
     * editor follows whatever project that root holds at the time.
     */
    public static TrackTimelineEditor create(final NoteEditorSettings noteSettings, final SessionContext session, final NoteEditorBase panel) {
        return new TrackTimelineEditor(noteSettings, session, panel);
    }

    /**
     * The editor of an open document: it works on the document's project, with that project's
     * note settings, in no panel or session of its own.
     */
    public static TrackTimelineEditor create(final Project2 project) {
        // Reads the project's note settings before the editor exists, so project must be non-null;
        // panel and session stay null.
        final TrackTimelineEditor editor = new TrackTimelineEditor(project.getSettings().getNoteSettings(), null, null);
        editor.project = project;
        // Seeds the settings from the project; setSettings can replace them later.
        editor.settings = project.getSettings().getEditorSettings();
        return editor;
    }

    /** Hands the editor one of its parts (read by the getter of that name, or by a lookup's key). */
    public void setPart(final Object key, final Object value) {
        // A later value under an equal key replaces the earlier one; for a getter with several key
        // parts the key must equal their list, e.g. setPart(Arrays.asList("chain", id), chain)
        // serves findChain(id).
        parts.put(key, value);
    }

    @SuppressWarnings("unchecked")
    private <T> T part(final Object... key) {
        // A single key part is its own key, several are wrapped in a list: part("model") looks up
        // "model", part("state", key) looks up [state, key]. A missing part yields null, and a
        // part of the wrong type fails with ClassCastException where the caller uses the result.
        return (T) parts.get(key.length == 1 ? key[0] : Arrays.asList(key));
    }

    /**
     * Records or removes one connection as its argument list, with the kind string first so equal
     * arguments of different kinds never match each other.
     */
    private void connect(final boolean add, final Object... arguments) {
        if (add) {
            connections.add(Arrays.asList(arguments));
        } else {
            // Removal drops the first entry equal element by element, so a disconnect must pass
            // arguments equal to the connect's; doubles are boxed, so Double.equals decides, under
            // which 0.0 and -0.0 differ.
            connections.remove(Arrays.asList(arguments));
        }
        // Marks the editor modified on both add and remove, even when nothing matched on removal.
        markModified();
    }

    private void addAction(final Object source, final Action action) {
        // Makes the source's list on first use and appends; the same action added twice appears
        // twice.
        actions.computeIfAbsent(source, s -> new ArrayList<>()).add(action);
    }

    /**
     * The editor is read-only exactly when its project reports itself not editable.
     */
    @Override public boolean isReadOnly() { return !getProject().isEditable(); }
    @Override public boolean isEmpty() { return items.isEmpty(); }

    @Override
    public void reset() {
        // Restores the marker a preview moved to the value saved in slot 2 of previewedShift, then
        // forgets the preview, so a second call does nothing. E.g. a preview from 4.0 to 6.0
        // leaves the marker at 6.0, and reset puts it back to 4.0.
        if (previewedShift != null) {
            ((BeatMarker) previewedShift.get(1)).setValue((Double) previewedShift.get(2));
            previewedShift = null;
        }
    }

    @Override public boolean hasSelection() { return index >= 0; }
    @Override public boolean isPlaying() { return getProject().isTransportRunning(); }
    @Override public FileDocument getDocument() { return getProject().getProjectDir(); }
    @Override public TimelineModel getModel() { return part("model"); }
    @Override public void refresh() { getProject().scheduleRefresh(); }
    /**
     * The given items play no part: any refresh schedules one of the whole project.
     */
    @Override public void refresh(final Collection items) { refresh(); }

    @Override
    public ItemCollection createItems(final String name, final UUID uuid, final int e, final List items, final boolean selected) {
        // The collection must already be a part stored under the uuid; a missing part makes the
        // first add throw NullPointerException.
        final ItemCollection collection = part(uuid);
        for (final Object item : items) {
            // Each item is cast to MappingEntry, so an item of another type throws
            // ClassCastException part way through, leaving earlier items added.
            collection.add((MappingEntry) item);
        }
        // The name is stored under index e for this uuid, and e becomes the selected index only
        // when selected is true.
        setItemName(uuid, e, name, name);
        if (selected) {
            selectIndex(e);
        }
        return collection;
    }

    /**
     * Keyed by the list [state, key], so each key names its own collection.
     */
    @Override public ItemCollection<EventListener> getControlSurfaceState(final String key) { return part("state", key); }
    @Override public DocumentSelectionModel getSelectionModel() { return part("selectionModel"); }
    /**
     * Prefers the project of a document editor; otherwise asks the panel's root on each call.
     */
    @Override public Project2 getProject() { return project != null ? project : panel.getRoot().getProject(); }
    @Override public RefreshSource getRefreshSource() { return refreshSource; }
    @Override public ToolState getToolState() { return part("toolState"); }
    @Override public SessionSettings getTimeGrid() { return part("timeGrid"); }

    @Override
    public void setItemName(final UUID id, final int index, final String name, final String identifier) {
        itemNames.computeIfAbsent(id, k -> new HashMap<>()).put(index, name);
    }

    @Override public DeviceChain findChain(final String id) { return part("chain", id); }
    @Override public KeyHandle getKeyHandle() { return part("keyHandle"); }
    @Override public EditorHandles getEditorHandles() { return part("editorHandles"); }

    @Override
    public void connectPoints(final ValueHolder holder, final double x, final PathConnector pathConnector, final ValueHolder holder2, final TimePosition fromCurve) {
        connect(true, "points", holder, x, pathConnector, holder2, fromCurve);
    }

    @Override
    public void disconnectPoints(final ValueHolder holder, final double x, final PathConnector pathConnector, final ValueHolder holder2, final TimePosition fromCurve) {
        connect(false, "points", holder, x, pathConnector, holder2, fromCurve);
    }

    @Override
    public void connectWithPoints(final ValueHolder holder, final double sourceOffset, final double targetOffset, final List points, final ValueHolder receiverTrack,
                                  final double lower, final double upper, final boolean inverted, final boolean upperInc, final TimePosition curve) {
        connect(true, "withPoints", holder, sourceOffset, targetOffset, points, receiverTrack, lower, upper, inverted, upperInc, curve);
    }

    @Override
    public void disconnectWithPoints(final ValueHolder holder, final double sourceOffset, final double targetOffset, final List points, final ValueHolder receiverTrack,
                                     final double lower, final double upper, final boolean inverted, final boolean upperInc, final TimePosition curve) {
        connect(false, "withPoints", holder, sourceOffset, targetOffset, points, receiverTrack, lower, upper, inverted, upperInc, curve);
    }

    @Override
    public void connectCurved(final ValueHolder sourceTrack, final double sourceOffset, final double lower1, final Curve curve,
                              final double lower2, final double upper, final boolean upperInc, final TimePosition timePosition) {
        connect(true, "curved", sourceTrack, sourceOffset, lower1, curve, lower2, upper, upperInc, timePosition);
    }

    @Override
    public void disconnectCurved(final ValueHolder sourceTrack, final double sourceOffset, final double lower1, final Curve curve,
                                 final double lower2, final double upper, final boolean upperInc, final TimePosition timePosition) {
        connect(false, "curved", sourceTrack, sourceOffset, lower1, curve, lower2, upper, upperInc, timePosition);
    }

    @Override
    public void addAutomation(final ValueHolder lane, final double startTime, final double endTime, final ClipContent clipContent, final double sourceStart,
                              final double sourceEnd, final boolean insertable, final TimePosition position) {
        connect(true, "automation", lane, startTime, endTime, clipContent, sourceStart, sourceEnd, insertable, position);
    }

    @Override
    public void removeAutomation(final ValueHolder lane, final double startTime, final double endTime, final ClipContent clipContent, final double sourceStart,
                                 final double sourceEnd, final boolean insertable, final TimePosition position) {
        connect(false, "automation", lane, startTime, endTime, clipContent, sourceStart, sourceEnd, insertable, position);
    }

    @Override public ValueModel activeInsertionPoint() { return part("insertionPoint"); }
    @Override public Color2 getColor() { return part("color"); }
    @Override public void setTags(final String[] tags) { this.tags.clear(); this.tags.addAll(Arrays.asList(tags)); }
    @Override public void removeTag(final String name) { tags.remove(name); }

    @Override public ZoneMap getZoneMap() { return part("zoneMap"); }
    @Override public void addPathAction(final PathConnector connector, final Action action) { addAction(connector, action); }
    /**
     * Keyed by the list [cursor, x, y], so actions on the same cursor at different points are kept
     * apart.
     */
    @Override public void addCursorAction(final Cursor2 cursor, final double x, final double y, final Action action) { addAction(Arrays.asList(cursor, x, y), action); }
    @Override public void addCurveAction(final CurveSource curve, final Action action) { addAction(curve, action); }
    /**
     * Keyed by the list [group, start, end], so one group can hold separate action lists per time
     * range.
     */
    @Override public void addTrackAction(final TrackGroup2 group, final double start, final double end, final Action action) { addAction(Arrays.asList(group, start, end), action); }
    @Override public void addCollectionAction(final CollectionListener collection, final Action action) { addAction(collection, action); }

    @Override
    public void applyShift(final List items, final BeatMarker marker, final double from, final double to, final boolean flag) {
        // Drops any pending preview first, so the marker starts from its real value.
        reset();
        // The move runs inside a named transaction; its end marks the editor modified. E.g.
        // preview to 6.0, then applyShift to 5.0: reset restores 4.0, the marker ends at 5.0, and
        // revision rises by one.
        beginTransaction("Move Beat Marker", flag);
        marker.setValue(to);
        endTransaction(flag);
    }

    @Override
    public void previewShift(final List items, final BeatMarker marker, final double from, final double to, final boolean flag) {
        // Restoring any earlier preview first means the saved value is the marker's real value,
        // never a previewed one.
        reset();
        previewedShift = Arrays.asList(items, marker, marker.getValue());
        // The marker shows the new value without a transaction, so the editor is not marked
        // modified until applyShift or reset follows.
        marker.setValue(to);
    }

    @Override public void flush() { getProject().flushPending(); }
    /**
     * Copies the collection's elements; later changes to the argument do not reach the editor.
     */
    @Override public void setItems(final Collection items) { this.items.clear(); this.items.addAll(items); }
    @Override public void addItems(final Collection items) { this.items.addAll(items); }

    public List getItems() {
        return items;
    }

    /**
     * Allowed unless some part is stored under the list [denied, object, viewState]; any non-null
     * value there denies.
     */
    @Override public boolean isAllowed(final ModelObject object, final DeviceViewState viewState) { return parts.get(Arrays.asList("denied", object, viewState)) == null; }
    /**
     * Stores a copy, so later changes to the caller's list do not reach the editor.
     */
    @Override public void assignValues(final ModelObject object, final List values) { this.values.put(object, new ArrayList(values)); }
    @Override public void appendValues(final ModelObject object, final List values) { this.values.computeIfAbsent(object, o -> new ArrayList()).addAll(values); }

    @Override
    public void dispose() {
        // Closing first makes isOpen and isVisible false; of the held state only the observers are
        // dropped.
        close();
        observers.clear();
        disposed = true;
    }

    @Override public void setFlag(final String id, final boolean value) { flags.put(id, value); }

    public boolean getFlag(final String id) {
        return flags.getOrDefault(id, false);
    }

    @Override
    public void setFlag(final AbstractObservableValue flag, final boolean value) {
        if (value) {
            setFlags.add(flag);
        } else {
            setFlags.remove(flag);
        }
    }

    /**
     * Removes the flag whatever value is passed.
     */
    @Override public void clearFlag(final AbstractObservableValue flag, final boolean value) { setFlags.remove(flag); }

    @Override public void setEnabled(final boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Keyed by the list [slot, device, index].
     */
    @Override public DeviceSlot findSlot(final DeviceStateHolder device, final int index) { return part("slot", device, index); }
    @Override public void selectSlot(final DeviceSlot slot) { selectedSlot = slot; }

    /**
     * Stores the event as a part keyed by the handle itself, so a later event for the same handle
     * replaces the earlier one.
     */
    @Override public void handleDevice(final DeviceHandle handle, final DeviceEvent event) { parts.put(handle, event); }
    @Override public boolean hasChanges() { return modified; }
    @Override public boolean isModified() { return modified; }
    /**
     * Every edit path shown (connections, ended transactions, event values, committed placements)
     * comes through here.
     */
    @Override public void markModified() { modified = true; revision++; }
    @Override public void markChanged() { markModified(); }
    @Override public EditorSettings getSettings() { return settings; }
    @Override public void setSettings(final EditorSettings settings) { this.settings = settings; }
    @Override public ToggleCommand getFollowCommand() { return part("followCommand"); }
    @Override public ToggleCommand getAutomationFollowCommand() { return part("automationFollowCommand"); }
    @Override public EditorAutomation getAutomation() { return part("automation"); }
    @Override public BrowserState getBrowserState(final AppSettings settings) { return part("browserState", settings); }

    @Override
    public void save() {
        // Saving bumps version and clears modified; revision keeps its count.
        version++;
        modified = false;
    }

    @Override
    public void reload() {
        // Restores any preview and drops all items, then clears modified; flags, connections,
        // parts and open transactions stay.
        reset();
        items.clear();
        modified = false;
    }

    @Override
    public void setEnvelopeEnabled(final boolean enabled, final Envelope envelope) {
        if (enabled) {
            enabledEnvelopes.add(envelope);
        } else {
            enabledEnvelopes.remove(envelope);
        }
    }

    @Override public void addEnvelope(final Envelope envelope) { envelopes.add(envelope); }

    /**
     * Arrays.toString turns the bytes into text, so equal bytes in different arrays find the same
     * part; register it under [sample, Arrays.toString(id)].
     */
    @Override public SampleData loadSample(final byte[] id) { return part("sample", Arrays.toString(id)); }
    @Override public AudioRouteKey routeKey(final byte[] data) { return part("route", Arrays.toString(data)); }
    @Override public ClipSlot getSlot(final int tokenIndex) { return part("clipSlot", tokenIndex); }
    @Override public String getTitle() { return getProject().getTitle(); }
    @Override public int getVersion() { return version; }
    @Override public int getRevision() { return revision; }
    @Override public CoordinateMapper getMapper(final long groupId) { return part("mapper", groupId); }
    @Override public PositionResult findPosition(final long groupId, final double posX, final double posY) { return part("position", groupId, posX, posY); }
    @Override public ButtonTarget findButtonTarget(final long buttonId) { return part("button", buttonId); }
    @Override public Lookup lookup(final long id) { return part("lookup", id); }
    /**
     * The key uses the first count containers; a count above the list's size or below zero throws
     * IndexOutOfBoundsException.
     */
    @Override public ClipGroup createGroup(final int count, final List containers) { return part("group", containers.subList(0, count)); }
    @Override public void close() { open = false; }
    @Override public void open() { open = true; }
    @Override public boolean isVisible() { return open; }
    @Override public boolean isOpen() { return open; }
    @Override public int getCount() { return items.size(); }
    /**
     * Counts open transactions of every kind, plain and undoable alike.
     */
    @Override public int getDepth() { return transactions.size(); }
    @Override public Paster getPaster() { return part("paster"); }
    @Override public ClipRename renameClip() { return part("clipRename"); }
    @Override public Selection bounceSelection() { return part("bounceSelection"); }
    /**
     * Only the toggle's enabled state is taken.
     */
    @Override public void applyToggle(final Toggle toggle) { setEnabled(toggle.isEnabled()); }
    @Override public KeyHandle getActiveKey() { return part("activeKey"); }
    @Override public TrackGroup2 getTrackGroup() { return part("trackGroup"); }
    @Override public TrackGroup2 getMainGroup() { return getProject().getRootGroup(); }
    @Override public TrackLane getTrackLane() { return part("trackLane"); }
    @Override public TrackGroupNavigator getTrackGroupNavigator() { return part("trackGroupNavigator"); }
    /**
     * Stored without a range check; any negative value reads as no selection.
     */
    @Override public void selectIndex(final int index) { this.index = index; }
    @Override public int getIndex() { return index; }
    @Override public TextProperty getTitleProperty() { return part("title"); }
    @Override public TextProperty getArtist() { return part("artist"); }
    @Override public TextProperty getOriginalArtist() { return part("originalArtist"); }
    @Override public TextProperty getAlbum() { return part("album"); }
    @Override public TextProperty getWriter() { return part("writer"); }
    @Override public TextProperty getProducer() { return part("producer"); }
    @Override public TextProperty getYear() { return part("year"); }
    @Override public TextProperty getGenre() { return part("genre"); }
    @Override public TextProperty getCopyright() { return part("copyright"); }
    @Override public TextProperty getComments() { return part("comments"); }
    @Override public LaunchMode getLaunchMode() { return getProject().getDefaultLaunchMode(); }
    @Override public LaunchMode getAlternateLaunchMode() { return part("alternateLaunchMode"); }
    @Override public Quantization getQuantization() { return getProject().getQuantization(); }
    @Override public Quantization getAlternateQuantization() { return getProject().getAlternateQuantization(); }
    @Override public ReleaseAction getReleaseAction() { return getProject().getReleaseAction(); }
    @Override public ReleaseAction getAlternateReleaseAction() { return getProject().getAlternateReleaseAction(); }
    @Override public KeyHandle getDefaultQuantization() { return part("defaultQuantization"); }
    @Override public KeyHandle getAltQuantization() { return part("altQuantization"); }
    @Override public KeyHandle getDefaultLaunchMode() { return part("defaultLaunchMode"); }
    @Override public KeyHandle getAltLaunchMode() { return part("altLaunchMode"); }
    @Override public KeyHandle getDefaultReleaseAction() { return part("defaultReleaseAction"); }
    @Override public KeyHandle getAltReleaseAction() { return part("altReleaseAction"); }
    @Override public TransportModel getTransport() { return getProject().getTransportModel(); }
    @Override public RemoteSettings getRemoteSettings() { return part("remoteSettings"); }
    @Override public SettingProperty getModulatorOption() { return part("modulatorOption"); }
    @Override public KeyHandle getSwapMainAndAlt() { return part("swapMainAndAlt"); }
    @Override public DisplaySettings getDisplaySettings() { return part("displaySettings"); }
    /**
     * beginAction, open(name, flag) and beginUndoableEdit all push onto this one stack, so their
     * ends pop in last-in, first-out order regardless of kind.
     */
    @Override public void beginTransaction(final String name, final boolean flag) { transactions.push(name); }

    @Override
    public void endTransaction(final boolean flag) {
        // poll on an empty deque returns null, so an unmatched end does not throw and still marks
        // the editor modified.
        transactions.poll();
        markModified();
    }

    @Override public void beginAction(final String name, final boolean flag) { beginTransaction(name, flag); }
    @Override public void endAction(final boolean flag) { endTransaction(flag); }
    @Override public void open(final String name, final boolean flag) { beginTransaction(name, flag); }
    @Override public void commit(final boolean flag) { endTransaction(flag); }
    /** An undoable edit is one undo step of the project, opened by the outermost begin and committed by its end. */
    @Override
    public void beginUndoableEdit(final String name, final boolean flag) {
        // Checked before the push, so only a begin with no transaction open starts the undo step;
        // an undoable edit nested inside a plain transaction opens none of its own.
        if (transactions.isEmpty()) {
            undoableEdit.begin(getProject(), name);
        }
        beginTransaction(name, flag);
    }

    @Override
    public void endUndoableEdit(final boolean flag) {
        // Popping first lets the depth reach zero here, so the end that closes the outermost
        // transaction commits the step.
        endTransaction(flag);
        // The isOpen check keeps an outermost plain transaction, closed after an undoable one was
        // nested in it, from committing a step that was never begun.
        if (transactions.isEmpty() && undoableEdit.isOpen()) {
            undoableEdit.commit();
        }
    }

    @Override
    public void insertFiles(final String[] paths) {
        // Loading is handed to the project with a callback; when it runs relative to the return of
        // insertFiles is up to the project.
        getProject().loadFiles(paths, new Action<ItemList>() {
            @Override
            public void onResult(final ItemList result) {
                // On success the loaded items are appended after the existing ones.
                addItems(result.getItems());
            }

            @Override
            public void onError(final Exception firstParam) {
                // On failure the exception is kept as the insertError part, replacing any earlier
                // one.
                parts.put("insertError", firstParam);
            }
        });
    }

    @Override public void prepareInsert() { getProject().prepareEdit(); }
    @Override public boolean isDisposed() { return disposed; }
    @Override public boolean isUnrestricted() { return !getProject().isLocked(); }
    /**
     * Off until setFlag("controllerMode", true) is called.
     */
    @Override public boolean isControllerMode() { return getFlag("controllerMode"); }
    /**
     * Allows duplicates; each remove drops only the first equal entry.
     */
    @Override public void addActivityObserver(final FlattenedTracksBankTarget observer) { observers.add(observer); }
    @Override public void removeActivityObserver(final FlattenedTracksBankTarget observer) { observers.remove(observer); }
    @Override public void addSendActivityListener(final FlattenedSendsBankTarget listener) { observers.add(listener); }
    @Override public void removeSendActivityListener(final FlattenedSendsBankTarget listener) { observers.remove(listener); }
    @Override public void addTrackStateListener(final TracksBankTarget listener) { observers.add(listener); }
    @Override public void removeTrackStateListener(final TracksBankTarget listener) { observers.remove(listener); }

    @Override public TrackGroup2 getColorSink() { return part("colorSink"); }
    @Override public PassThroughValue getTempoMode() { return part("tempoMode"); }
    @Override public DoubleValueParameter getTempoValue() { return part("tempoValue"); }
    @Override public ScalarParameter getRecordParameter() { return part("recordParameter"); }
    @Override public MappingList getKeyboardMappings() { return part("keyboardMappings"); }
    @Override public List getControllers() { return part("controllers"); }
    @Override public ObservableValue<Map<Target, List<MappingEntry>>> getMappingEntries() { return part("mappingEntries"); }

    @Override
    public void setEventValues(final double value, final List<TimedEvent> events) {
        for (final TimedEvent event : events) {
            event.setDefaultValue(value);
        }
        markModified();
    }

    @Override public KeyHandler getKeyHandler() { return part("keyHandler"); }
    @Override public String getServiceEndpoint() { return part("serviceEndpoint"); }

    @Override
    public void place(final ValueHolder item, final double x, final double y, final List items, final AutomationLane target, final double offset, final double length,
                      final boolean additive, final boolean commit, final TimePosition style) {
        // Stores the arguments in order; commitPlacement must pass equal values for the entry to
        // be found.
        placements.add(Arrays.asList(item, x, y, items, target, offset, length, additive, commit, style));
    }

    @Override
    public void commitPlacement(final ValueHolder item, final double x, final double y, final List items, final AutomationLane target, final double offset,
                                final double length, final boolean additive, final boolean commit, final TimePosition style) {
        // Removes the first equal pending placement and marks the editor modified even when none
        // matched.
        placements.remove(Arrays.asList(item, x, y, items, target, offset, length, additive, commit, style));
        markModified();
    }

    /**
     * Made with the id on the first request, then the same entry is returned; findEntry gives null
     * for ids never added.
     */
    @Override public MidiInputEntry addEntry(final int id) { return entries.computeIfAbsent(id, InputEntry::new); }
    @Override public MidiInputEntry findEntry(final int id) { return entries.get(id); }
    @Override public Endpoint getAudioInputs() { return part("audioInputs"); }
    @Override public Endpoint getMidiInputs() { return part("midiInputs"); }
    @Override public Endpoint getNoteInputs() { return part("noteInputs"); }
    @Override public TrackSink getTrackSink() { return part("trackSink"); }
    @Override public ThemeProvider getLayout() { return part("layout"); }

    /** A MIDI input entry made for an engine id: it is itself the route the input's notes arrive by. */
    private static final class InputEntry implements MidiInputEntry, Route {
        private final int id;

        InputEntry(final int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        @Override
        public Route getRoute() {
            // The entry returns itself, so its route and the entry are one object sharing the id.
            return this;
        }
    }
}
