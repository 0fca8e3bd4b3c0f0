/*
 * Implements the project as a model object: id, name and song information go through ProjectType's
 * descriptors, and the working state lives in plain fields. Most accessors cast a part stored by
 * role in a map, and named flags answer the boolean queries. Refresh, invalidate and schedule
 * calls only record a name among pending updates, while queue, insert and load calls append to the
 * change queue. flushPending runs the queued Runnables, flushUpdates clears the hold and the names
 * and then runs deferred actions, and flushEdits does both in that order. startTransaction and
 * deferAction run work at the document's end of event or at the next flushUpdates, whichever comes
 * first.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialOptions;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.controlsurface.prefs.EngineState;
import com.drarovan.flt.document.core.master.device.AddFilesOperation;
import com.drarovan.flt.document.core.master.device.BindDataOperation;
import com.drarovan.flt.document.core.master.device.BindModuleOperation;
import com.drarovan.flt.document.core.master.device.CopyModulesOperation;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.InsertModulesOperation;
import com.drarovan.flt.document.core.master.device.MoveModulesOperation;
import com.drarovan.flt.document.core.master.device.TransferModulesOperation;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Atom;
import java.util.Collection;
import com.drarovan.flt.document.file.FileDocument;
import com.drarovan.base.io.FileHandle;
import com.drarovan.ramona.core.Peer;
import com.drarovan.ramona.core.WorkQueue;
import com.drarovan.ramona.core.DelayedRunner;
import java.util.function.BooleanSupplier;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The project model that {@link Project2#create()}, {@link Project2#createNamed(String)} and
 * {@link Project2#load(File, Version)} hand back: a model object of the project type that keeps
 * its id, name and song information among the values {@link ModelObject#save(File, SerialOptions,
 * Object)} writes, so that loading the file gives them back. Where the project lives (its path and
 * whether it is a temporary project) belongs to the open document, not to the saved content.
 */
public class ProjectModel extends AbstractBase implements Project2 {
    /** The object type of projects; a project file holds one object of it. */
    public static final ProjectType TYPE = new ProjectType();

    /**
     * Grid, tempo and metre values. The field is final and applySettings copies into it field by
     * field, so callers of getSettings keep holding the same instance across any number of
     * applySettings calls.
     */
    private final ProjectSettings settings = new ProjectSettings();
    private final LicenseCheck licenseCheck = new LicenseCheck();
    private final ResourceManager resourceManager = new ResourceManager();
    /**
     * Built with this project, so the view's getProject returns this very object.
     */
    private final ProjectAutomationView automationView = new ProjectAutomationView(this);
    private final ProjectPresets presets = new ProjectPresets();
    private final LayoutModel layoutModel = new LayoutModel();
    /**
     * Written only by setCurrentDragItem; nothing in this class resets it on its own.
     */
    private DragItem currentDragItem;
    /**
     * A plain field, not one of the type's stored values. It is set by load from the file and by
     * setPath. While it is null, getProjectDir and getFolder both return null.
     */
    private String path;
    /**
     * Held only in memory and false for a new project; no descriptor of ProjectType stores it.
     */
    private boolean temporary;
    /** The data entries the project carries for its host. */
    private final List<byte[]> dataEntries = new ArrayList<>();
    /** The resource keys requested for each pending job, in the order they were requested. */
    private final java.util.Map<PendingJob, String[]> resourceRequests = new java.util.LinkedHashMap<>();
    /** The project's channels, and the index of the one new notes are inserted on. */
    private final List<Channel> channels = new ArrayList<>();
    /**
     * Starts at 0 and accepts any int, with no check against the channel list; containsChannel is
     * how a caller can tell whether a note channel has that index.
     */
    private int insertionChannel;
    /**
     * Notified by setInsertionChannel. Adding does not skip duplicates, so a listener added twice
     * hears each change twice, and a remove drops one occurrence.
     */
    private final List<EventHandler> selectionListeners = new ArrayList<>();
    private final DeviceSelection deviceSelection = new DeviceSelection();
    private final ArrangerModelProxies arrangerModelProxies = new ArrangerModelProxies();
    private final RoutingCompat routingCompat = new RoutingCompat();
    private final CueRouting cueRouting = new CueRouting();

    /** A new empty project. */
    public static ProjectModel create() {
        // newInstance goes straight to allocateInstance, which builds a ProjectModel with its root
        // group, transport parts, grid settings, arrangement and timing settings, so the cast
        // holds.
        return (ProjectModel) TYPE.newInstance();
    }

    /** A new empty project with the name. */
    public static ProjectModel createNamed(final String name) {
        final ProjectModel project = create();
        // The name goes through the type's name setting, so it is stored and saved like the other
        // values rather than in a field.
        project.setName(name);
        return project;
    }

    /**
     * Reads the project that {@link #save(File, SerialOptions, Object)} wrote to the file, for
     * the application of the given version; the project's path is the file's.
     */
    public static ProjectModel load(final File file, final Version version) throws IOException {
        // Read with default options and no extra context. The path is set afterwards because it is
        // a plain field that the saved values do not include.
        final ProjectModel project = (ProjectModel) TYPE.load(file, SerialOptions.defaults(), null);
        project.setPath(file.getPath());
        return project;
    }

    /** A project is its own model: its attributes are this object's. */
    @Override
    public Project2 getModel() {
        return this;
    }

    /** Each time-signature parameter of the project writes into its own timeline: the holder gives that one. */
    @Override
    public TimelineHolderSource getSessionContext() {
        // For a parameter p the holder handed back is p::getSignatureTimeline, bound to p. Each
        // parameter therefore reads its own timeline, at the moment the holder is asked.
        return parameter -> parameter::getSignatureTimeline;
    }

    /** The project's attribute listeners: {@link #addListener} and {@link #removeListener} here. */
    @Override
    public Cursor2.ChangeSupport getChangeSupport() {
        return this;
    }

    @Override
    public ProjectAutomationView getAutomationView() {
        return automationView;
    }

    @Override
    public ProjectPresets getPresets() {
        return presets;
    }

    @Override
    public LayoutModel getLayoutModel() {
        return layoutModel;
    }

    /** The item being dragged over the project's views, as setCurrentDragItem left it; null while none is. */
    public DragItem getCurrentDragItem() {
        return currentDragItem;
    }

    /**
     * Stores the item with no check and no event; ProjectContext and other readers see it through
     * getCurrentDragItem.
     */
    public void setCurrentDragItem(final DragItem currentDragItem) {
        this.currentDragItem = currentDragItem;
    }

    @Override
    public void submitWrite(final AutomationWrite write) {
        // The write is applied at once on the calling thread; it is not queued and does not wait
        // for flushPending.
        write.apply();
    }

    @Override
    public Project2 getProject() {
        return this;
    }

    @Override
    public ArrangerModelProxies getArrangerModelProxies() {
        return this.arrangerModelProxies;
    }

    @Override
    public RoutingCompat getRoutingCompat() {
        return this.routingCompat;
    }

    @Override
    public CueRouting getCueRouting() {
        return this.cueRouting;
    }

    /** Loads the audio file as a curve and hands it to the callback, the only item of the result. */
    @Override
    public void loadAudioFile(final String path, final SampleLoadCallback callback) {
        // The file is loaded synchronously before the callback runs. An unchecked exception from
        // ValueCurve.fromFile reaches this method's caller and the callback is never called.
        final List<Object> items = new ArrayList<>();
        items.add(new LoadedItem(ValueCurve.fromFile(new com.drarovan.base.io.FileHandle(new File(path))), null, LibraryEntry.forPath(path)));
        // The callback gets a one-item list, with null as its second argument.
        callback.onResultGeneric(new ItemList(items), null);
    }

    @Override
    public void requestResources(final String[] keys, final PendingJob job) {
        // The keys are cloned, so later changes to the caller's array do not alter what
        // getRequestedResources returns. A second request for the same job replaces the earlier
        // keys, and the LinkedHashMap keeps the job at its first insertion position.
        this.resourceRequests.put(job, keys.clone());
    }

    /** The resource keys requested for the job, or null when none were. */
    public String[] getRequestedResources(final PendingJob job) {
        return this.resourceRequests.get(job);
    }

    @Override
    public List<Channel> getChannelList() {
        // Returns the live list, not a copy, so entries a caller adds show up in containsChannel.
        return channels;
    }

    /** Whether one of the project's note channels has the index. */
    @Override
    public boolean containsChannel(final int channel) {
        // Linear scan in which only NoteChannel entries count, so a plain Channel never matches.
        // Example: with channels [Channel, NoteChannel with index 3], asking for 3 gives true and
        // asking for 0 gives false.
        for (final Channel c : channels) {
            if (c instanceof NoteChannel && ((NoteChannel) c).getIndex() == channel) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getInsertionChannel() {
        return insertionChannel;
    }

    /** Sets the channel new notes go to; the selection listeners hear of a change. */
    @Override
    public void setInsertionChannel(final int channel) {
        final int old = insertionChannel;
        // Nothing happens when the value is unchanged: setting 2 while it is already 2 sends no
        // event.
        if (old != channel) {
            insertionChannel = channel;
            // The event carries the old and new values as boxed Integers, for example 0 and 5 when
            // moving from channel 0 to channel 5.
            final ValueChangeArgs args = new ValueChangeArgs(this, Integer.valueOf(old), Integer.valueOf(channel));
            // Iterates over a copy, so a listener may add or remove listeners while being notified
            // without a ConcurrentModificationException.
            for (final EventHandler listener : new ArrayList<>(selectionListeners)) {
                listener.eventOccurred(args);
            }
        }
    }

    @Override
    public void addSelectionListener(final EventHandler listener) {
        selectionListeners.add(listener);
    }

    @Override
    public void removeSelectionListener(final EventHandler listener) {
        selectionListeners.remove(listener);
    }

    @Override
    public LicenseCheck getLicenseCheck() {
        return this.licenseCheck;
    }

    @Override
    public void setId(final UUID id) {
        // The id is stored through the type's id descriptor with notifyValue, unlike the string
        // values, which use setString.
        TYPE.id.notifyValue(this, id);
    }

    @Override
    public void setPath(final String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public boolean isTemporary() {
        return this.temporary;
    }

    @Override
    public void setTemporary(final boolean temporary) {
        this.temporary = temporary;
    }

    @Override
    public void setName(final String name) {
        TYPE.name.setString(this, name);
    }

    /** The project's own name; one without a name of its own answers as any model object does. */
    @Override
    public String getName() {
        // A project whose stored name is null falls back to super.getName(); any non-null stored
        // name is returned as it is.
        final String name = TYPE.name.getString(this);
        return name != null ? name : super.getName();
    }

    @Override
    public void addListener(final AttributeChangeListener listener) {
        // Delegates to the inherited addChangeListener, so attribute listeners and change
        // listeners are registered in the same way.
        addChangeListener(listener);
    }

    @Override
    public void removeListener(final AttributeChangeListener listener) {
        removeChangeListener(listener);
    }

    // The song information of the project.

    @Override
    public String getTitle() {
        // Each song-information getter and setter below maps to its own StringSetting of TYPE, so
        // these values are stored and saved like the name.
        return TYPE.title.getString(this);
    }

    @Override
    public void setTitle(final String text) {
        TYPE.title.setString(this, text);
    }

    @Override
    public String getArtist() {
        return TYPE.artist.getString(this);
    }

    @Override
    public void setArtist(final String text) {
        TYPE.artist.setString(this, text);
    }

    @Override
    public String getOriginalArtist() {
        return TYPE.originalArtist.getString(this);
    }

    @Override
    public void setOriginalArtist(final String text) {
        TYPE.originalArtist.setString(this, text);
    }

    @Override
    public String getWriter() {
        return TYPE.writer.getString(this);
    }

    @Override
    public void setWriter(final String text) {
        TYPE.writer.setString(this, text);
    }

    @Override
    public String getProducer() {
        return TYPE.producer.getString(this);
    }

    @Override
    public void setProducer(final String text) {
        TYPE.producer.setString(this, text);
    }

    @Override
    public String getYear() {
        return TYPE.year.getString(this);
    }

    @Override
    public void setYear(final String text) {
        TYPE.year.setString(this, text);
    }

    @Override
    public String getGenre() {
        return TYPE.genre.getString(this);
    }

    @Override
    public void setGenre(final String text) {
        TYPE.genre.setString(this, text);
    }

    @Override
    public String getCopyright() {
        return TYPE.copyright.getString(this);
    }

    @Override
    public void setCopyright(final String text) {
        TYPE.copyright.setString(this, text);
    }

    @Override
    public String getComment() {
        return TYPE.comment.getString(this);
    }

    @Override
    public void setComment(final String text) {
        TYPE.comment.setString(this, text);
    }

    @Override
    public String getAlbum() {
        return TYPE.album.getString(this);
    }

    @Override
    public void setAlbum(final String text) {
        TYPE.album.setString(this, text);
    }

    /** The project's data entries; setting them replaces those it held. */
    @Override
    public DataEntries getDataEntries() {
        // The returned DataEntries is a lambda that replaces the list's contents: setting [a, b]
        // after [c] leaves [a, b]. addAll keeps the same byte-array references, with no copy made.
        return entries -> {
            this.dataEntries.clear();
            this.dataEntries.addAll(entries);
        };
    }

    @Override
    public ProjectSettings getSettings() {
        return this.settings;
    }

    @Override
    public DeviceSelection getDeviceSelection() {
        return this.deviceSelection;
    }

    @Override
    public ResourceManager getResourceManager() {
        return this.resourceManager;
    }

    /** Lets go of the project's sources and listeners, as a model object's detach does. */
    @Override
    public void detach() {
        // Only defers to the inherited detach; the parts map, queues, flags and listener lists of
        // this class are left as they are.
        super.detach();
    }

    /** Takes over the grid, tempo and metre of the other project's settings. */
    @Override
    public void applySettings(final ProjectSettings other) {
        // Copies the eight listed values one by one into this project's own settings object, which
        // is never swapped for other. Any other fields of ProjectSettings keep their current
        // values.
        this.settings.resolution = other.resolution;
        this.settings.offset = other.offset;
        this.settings.swing = other.swing;
        this.settings.zoom = other.zoom;
        this.settings.beatsPerBar = other.beatsPerBar;
        this.settings.tempo = other.tempo;
        this.settings.numerator = other.numerator;
        this.settings.denominator = other.denominator;
    }

    // The project's working state: its parts by role, its flags, and what is queued, asked for or
    // deferred on it until the next flush.

    /** The project's parts by role (root group, transport, editors, graph nodes, settings objects), as they are given. */
    private final java.util.Map<String, Object> parts = new java.util.HashMap<>();
    /** The project's state flags that are set, by name. */
    private final java.util.Set<String> flags = new java.util.HashSet<>();
    /** The changes, operations and commands queued on the project, in order, until they are flushed. */
    private final List<Object> queuedChanges = new ArrayList<>();
    /** The updates asked for and not yet made, by name. */
    private final java.util.Set<String> pendingUpdates = new java.util.LinkedHashSet<>();
    /** The actions deferred until the next flush of updates, in order. */
    private final List<Runnable> deferredActions = new ArrayList<>();
    /** The metadata the project was given (its creator among them). */
    private final java.util.Map<Object, Object> metaData = new java.util.HashMap<>();
    /** The audio engine slots attached to the project. */
    private final List<EngineSlot> engineSlots = new ArrayList<>();
    /**
     * Changed only by incrementOverrideCount and decrementOverrideCount, with no lower bound, so
     * an unmatched decrement takes it below zero.
     */
    private int overrideCount;

    /** Gives the project the part for the role ("transport", "editor", ...). */
    public void setPart(final String role, final Object part) {
        // A later call for the same role replaces the earlier part. The getters cast on read, so a
        // part of the wrong type under a role fails with ClassCastException only when its getter
        // is called.
        parts.put(role, part);
    }

    /** Sets or clears the named state flag ("loading", "closed", "locked", ...). */
    public void setFlag(final String flag, final boolean set) {
        // Flags are plain names in a set: setting one twice is the same as setting it once, and
        // clearing an unset flag does nothing.
        if (set) {
            flags.add(flag);
        } else {
            flags.remove(flag);
        }
    }

    public boolean hasFlag(final String flag) {
        return flags.contains(flag);
    }

    /** How many overrides are in force: incremented and decremented in pairs. */
    public int getOverrideCount() {
        return overrideCount;
    }

    /**
     * Depth first, each track added before its children. For a root with tracks A (a group holding
     * B) and C, a recursive walk gives [A, B, C] and a flat walk gives [A, C].
     */
    private static void collectTracks(final DeviceEventSink group, final boolean recursive, final List<Object> tracks) {
        for (final Object track : group.getMainTracks()) {
            tracks.add(track);
            if (recursive && track instanceof DeviceEventSink) {
                collectTracks((DeviceEventSink) track, true, tracks);
            }
        }
    }

    @Override
    public DeviceEventSink getRootGroup() {
        // Read through the type's rootGroup parameter, not the parts map, so it is saved with the
        // project. The event sink, track group, root key and slot listener accessors below all
        // return this same object.
        return (DeviceEventSink) TYPE.rootGroup.getValue(this);
    }

    @Override
    public Transport getTransport() {
        // allocateInstance stores a ProjectTransport under this role; ProjectContext's play start
        // reads and moves it.
        return (Transport) parts.get("transport");
    }

    @Override
    public PendingChange getActiveTransaction() {
        return (PendingChange) parts.get("activeTransaction");
    }

    @Override
    public void submitAction(final Object action) {
        // Every action goes through startTransaction: a Runnable action runs as a deferred step,
        // and any other value just becomes the active transaction.
        startTransaction(action);
    }

    @Override
    public void flushUpdates() {
        // The hold and every pending name are cleared before any deferred action runs.
        setFlag("updateHold", false);
        pendingUpdates.clear();
        // The list is copied and emptied before running, so an action that defers another puts it
        // in the fresh list for the next flush instead of running it now. An action that throws
        // ends the loop, and the actions after it in this batch do not run.
        final List<Runnable> actions = new ArrayList<>(deferredActions);
        deferredActions.clear();
        for (final Runnable action : actions) {
            action.run();
        }
    }

    @Override
    public Object getPendingOperation() {
        // Returns the oldest queued entry without removing it, or null when the queue is empty.
        return queuedChanges.isEmpty() ? null : queuedChanges.get(0);
    }

    /** The folder of the project's file; none while the project has no file. */
    @Override
    public FileDocument getProjectDir() {
        // The returned document reads the path field each time it is asked, so a later setPath
        // changes the folder it gives. A relative path is first made absolute against the working
        // directory: "songs/x" gives the working directory's songs folder.
        return path != null ? () -> new File(path).getAbsoluteFile().getParentFile() : null;
    }

    @Override
    public FileDocument getSampleFolder() {
        return (FileDocument) parts.get("sampleFolder");
    }

    @Override
    public void refreshAction() {
        // Like the other refresh, invalidate and schedule calls, this only records a name. The set
        // ignores repeats, and flushUpdates or cleanUp clears the names.
        pendingUpdates.add("action");
    }

    @Override
    public AutomationWriteContexts getWriteContexts() {
        return (AutomationWriteContexts) parts.get("writeContexts");
    }

    @Override
    public DragMarker getEditor() {
        return (DragMarker) parts.get("editor");
    }

    @Override
    public ChannelTrackGrid getClipEditor() {
        return (ChannelTrackGrid) parts.get("clipEditor");
    }

    @Override
    public ClipLauncher getClipLauncher() {
        return (ClipLauncher) parts.get("clipLauncher");
    }

    @Override
    public void prepareAutomationWrite() {
        // Marks an automation write in progress; endAutomationDrag removes this same name.
        pendingUpdates.add("automationWrite");
    }

    @Override
    public void flushPending() {
        // The queue is copied and emptied before running, so entries queued while it runs wait for
        // the next flush.
        final List<Object> changes = new ArrayList<>(queuedChanges);
        queuedChanges.clear();
        for (final Object change : changes) {
            // Only Runnable entries are run here. Other entries, such as argument lists,
            // operations and collections, are removed from the queue with nothing done to them in
            // this method.
            if (change instanceof Runnable) {
                ((Runnable) change).run();
            }
        }
    }

    @Override
    public TransportModel getTransportModel() {
        return (TransportModel) parts.get("transportModel");
    }

    @Override
    public Document getDocument() {
        return (Document) parts.get("document");
    }

    @Override
    public boolean isLoading() {
        return hasFlag("loading");
    }

    @Override
    public void scheduleUpdate() {
        pendingUpdates.add("update");
    }

    @Override
    public void invalidateTrackInfo() {
        pendingUpdates.add("trackInfo");
    }

    @Override
    public boolean isTransportRunning() {
        return hasFlag("transportRunning");
    }

    @Override
    public Object getActiveRecorder() {
        return parts.get("activeRecorder");
    }

    @Override
    public void incrementOverrideCount() {
        overrideCount++;
    }

    @Override
    public void decrementOverrideCount() {
        overrideCount--;
    }

    @Override
    public void setLatencyError(final boolean flag) {
        setFlag("latencyError", flag);
    }

    @Override
    public boolean isDisabled() {
        return hasFlag("disabled");
    }

    @Override
    public void scheduleRefresh() {
        pendingUpdates.add("refresh");
    }

    @Override
    public PendingChanges getPendingChanges() {
        return new PendingChanges() {
            /** Committed when nothing is queued on the project. */
            @Override
            public boolean isCommitted() {
                return queuedChanges.isEmpty();
            }

            /** The queued changes are made ({@link #flushPending}). */
            @Override
            public void commit() {
                flushPending();
            }
        };
    }

    /** The project's time resolution, as its settings hold it. */
    @Override
    public int getTicksPerQuarter() {
        // Reads resolution from the settings, which applySettings overwrites with another
        // project's value.
        return settings.resolution;
    }

    @Override
    public EditSession getEditSession() {
        return (EditSession) parts.get("editSession");
    }

    @Override
    public void invalidateTrackOrder() {
        pendingUpdates.add("trackOrder");
    }

    @Override
    public Object getViewManager() {
        return parts.get("viewManager");
    }

    @Override
    public CursorTrack getCursorTrack() {
        return (CursorTrack) parts.get("cursorTrack");
    }

    @Override
    public void refreshMonitoring() {
        pendingUpdates.add("monitoring");
    }

    @Override
    public void prepareLaunch() {
        pendingUpdates.add("launch");
    }

    @Override
    public void refreshRecordState() {
        pendingUpdates.add("recordState");
    }

    @Override
    public boolean isRecordingToEmptySlots() {
        return hasFlag("recordingToEmptySlots");
    }

    @Override
    public void onNoteNamesChanged(final ChannelTrack channelTrack) {
        // The channel track itself is appended to the queue, where discardChange or cancelPending
        // can still remove it before a flush.
        queuedChanges.add(channelTrack);
    }

    @Override
    public boolean isActivationLocked() {
        return hasFlag("activationLocked");
    }

    @Override
    public void beginUpdateHold() {
        // Sets the hold flag; only flushUpdates clears it.
        setFlag("updateHold", true);
    }

    @Override
    public TimelineState getTimelineState() {
        return (TimelineState) parts.get("timelineState");
    }

    /**
     * Makes the transaction the active one. One that does work does it at the end of the event, one
     * undo step named by it: the one then active, as a later step of the same drag takes its place.
     */
    @Override
    public void startTransaction(final Object transaction) {
        // put hands back the previous active transaction. A step is deferred only when a Runnable
        // replaces something that was not a Runnable. When a Runnable replaces a Runnable, the
        // step already waiting runs the newer one. Example: Runnables r1 then r2 before the event
        // ends give one step, named by r1.toString(), which runs r2.
        if (transaction instanceof Runnable && !(parts.put("activeTransaction", transaction) instanceof Runnable)) {
            deferAction(transaction.toString(), () -> {
                // Checked again when the step runs, since finishTransaction or another start may
                // have removed or replaced the Runnable, and then nothing runs. The work is
                // removed before it runs, so during the work there is no active transaction and a
                // new start defers a fresh step.
                if (parts.get("activeTransaction") instanceof Runnable work) {
                    parts.remove("activeTransaction");
                    work.run();
                }
            });
        } else {
            // A transaction that is not a Runnable just becomes the active one and is never run
            // here.
            parts.put("activeTransaction", transaction);
        }
    }

    @Override
    public void finishTransaction() {
        // The active transaction is removed before the flush, so a deferred step still waiting for
        // it finds nothing and runs nothing.
        parts.remove("activeTransaction");
        flushPending();
    }

    @Override
    public void loadFile(final FileHandle fileHandle, final ResultHandler resultHandler) {
        // The handle and handler are queued together as a two-item list; the file is not read
        // here.
        queuedChanges.add(java.util.Arrays.asList(fileHandle, resultHandler));
    }

    @Override
    public void loadFile(final FileHandle fileHandle, final RequestHandler requestHandler) {
        queuedChanges.add(java.util.Arrays.asList(fileHandle, requestHandler));
    }

    @Override
    public boolean isGlobal() {
        return hasFlag("global");
    }

    @Override
    public void setActiveTransaction(final Object value) {
        // Sets the value directly with no deferred step, unlike startTransaction. A Runnable set
        // this way runs only if a step from an earlier startTransaction is still waiting.
        parts.put("activeTransaction", value);
    }

    @Override
    public void prepareEdit() {
        pendingUpdates.add("edit");
    }

    @Override
    public Object getActiveOperation() {
        return parts.get("activeOperation");
    }

    @Override
    public void cancelPending() {
        // Drops every queued change without running it; deferred actions and pending names stay.
        queuedChanges.clear();
    }

    @Override
    public void beginChange() {
        pendingUpdates.add("change");
    }

    @Override
    public boolean isShowingModulations() {
        return hasFlag("showingModulations");
    }

    @Override
    public PlaybackState getPlaybackState() {
        return (PlaybackState) parts.get("playbackState");
    }

    @Override
    public ModulatorSelection getModulatorSelection() {
        return (ModulatorSelection) parts.get("modulatorSelection");
    }

    @Override
    public boolean hasLatencyError() {
        return hasFlag("latencyError");
    }

    @Override
    public boolean shouldReportErrors() {
        return hasFlag("reportErrors");
    }

    @Override
    public boolean isFresh() {
        return hasFlag("fresh");
    }

    @Override
    public void setDetached(final boolean flag) {
        setFlag("detached", flag);
    }

    @Override
    public TransportController getPlaybackController() {
        return (TransportController) parts.get("playbackController");
    }

    @Override
    public void insertAutomationPoints(final Target2 target2, final int index, final List list, final ClipSlot2 clipSlot2, final double value, final double value5, final boolean flag) {
        // All seven arguments are queued as one list in parameter order, with the primitives
        // boxed.
        queuedChanges.add(java.util.Arrays.asList(target2, index, list, clipSlot2, value, value5, flag));
    }

    @Override
    public void insertAutomationPointsUndoable(final Target2 target2, final int index, final List list, final ClipSlot2 clipSlot2, final double value, final double value5, final boolean flag, final Triggerable triggerable) {
        queuedChanges.add(java.util.Arrays.asList(target2, index, list, clipSlot2, value, value5, flag, triggerable));
    }

    @Override
    public void invalidateTracks() {
        pendingUpdates.add("tracks");
    }

    @Override
    public void refreshTrackOrder() {
        pendingUpdates.add("trackOrder");
    }

    @Override
    public void updateLayout() {
        pendingUpdates.add("layout");
    }

    @Override
    public int getFocusedSceneIndex() {
        final Object index = parts.get("focusedSceneIndex");
        // Gives -1 while no index is stored. A stored part that is not an Integer makes the cast
        // fail.
        return index != null ? (Integer) index : -1;
    }

    @Override
    public boolean isLocal() {
        // Exactly the opposite of isGlobal: a project without the "global" flag is local.
        return !isGlobal();
    }

    @Override
    public EngineSlot findByTarget(final Peer peer) {
        // Compares each slot with equals against the peer and returns the first match in attach
        // order, or null when none matches.
        for (final EngineSlot slot : engineSlots) {
            if (slot.equals(peer)) {
                return slot;
            }
        }
        return null;
    }

    @Override
    public Object getHostCallbacks() {
        return parts.get("hostCallbacks");
    }

    @Override
    public DeviceEventSink getDeviceEventSink() {
        return getRootGroup();
    }

    @Override
    public TimelineContext getLauncherTimeline() {
        return (TimelineContext) parts.get("launcherTimeline");
    }

    @Override
    public AbstractBase getInputNode() {
        return (AbstractBase) parts.get("inputNode");
    }

    @Override
    public AbstractBase getPreviewNode() {
        return (AbstractBase) parts.get("previewNode");
    }

    @Override
    public boolean isRecordMode() {
        return hasFlag("recordMode");
    }

    @Override
    public ClipLookup getClipLookup() {
        return (ClipLookup) parts.get("clipLookup");
    }

    @Override
    public MediaManagerResource getMediaQueue() {
        return (MediaManagerResource) parts.get("mediaQueue");
    }

    @Override
    public Controller getController2() {
        return (Controller) parts.get("controller2");
    }

    /** Opens a change under the name (an undo step's label), until {@link #applyFlag(boolean)} closes it. */
    @Override
    public void setNamedValue(final String text, final boolean flag) {
        // The name stays under "changeName" until applyFlag removes it, and a second call before
        // then replaces it.
        parts.put("changeName", text);
        setFlag("changeOpen", true);
    }

    /** Closes the change {@link #setNamedValue(String, boolean)} opened; a change not kept open is flushed. */
    @Override
    public void applyFlag(final boolean flag) {
        parts.remove("changeName");
        setFlag("changeOpen", false);
        // true leaves the edits queued. false runs flushEdits: first the queued Runnables, then
        // the deferred actions.
        if (!flag) {
            flushEdits();
        }
    }

    @Override
    public boolean isClosed() {
        return hasFlag("closed");
    }

    @Override
    public Object getTestHost() {
        return parts.get("testHost");
    }

    @Override
    public BounceTask getBounceTask() {
        return (BounceTask) parts.get("bounceTask");
    }

    @Override
    public void deleteClip(final NoteClip2 noteClip2, final boolean flag, final boolean flag2) {
        queuedChanges.add(java.util.Arrays.asList(noteClip2, flag, flag2));
    }

    @Override
    public DeviceEventSink rootTrackGroup() {
        return getRootGroup();
    }

    @Override
    public TransportNode getTransportNode() {
        return (TransportNode) parts.get("transportModel");
    }

    /** The root of the project's track tree: its root track group. */
    @Override
    public Object getDocumentRoot() {
        return getRootGroup();
    }

    /** The root of the project's mixer: the master track of its root group. */
    @Override
    public Object getMixerRoot() {
        return getMasterTrack();
    }

    @Override
    public void requestUpdate() {
        pendingUpdates.add("update");
    }

    @Override
    public void clearItemRegistry() {
        // Removes every part whose role starts with "instance:", which are the ones findInstance
        // reads; all other parts stay.
        parts.keySet().removeIf(key -> key.startsWith("instance:"));
    }

    /** A time in seconds as beats at the project's tempo (an importer's times given in seconds). */
    @Override
    public double toDecibelVolume(final double seconds) {
        // Seconds times beats per minute over 60: 2 seconds at a tempo of 120 gives 2 * 120 / 60 =
        // 4 beats. Needs the transportModel part to be set.
        return seconds * getTransportModel().getTempo().getValue() / 60.0;
    }

    /** A time in beats as seconds at the project's tempo, the inverse of {@link #toDecibelVolume(double)}. */
    @Override
    public double toNormalizedVolume(final double beats) {
        // 4 beats at 120 gives 4 * 60 / 120 = 2 seconds. At a tempo of 0, double division yields
        // Infinity, or NaN for 0 beats.
        return beats * 60.0 / getTransportModel().getTempo().getValue();
    }

    @Override
    public boolean isPasting() {
        return hasFlag("pasting");
    }

    @Override
    public void scheduleGraphUpdate(final Collection collection) {
        queuedChanges.add(collection);
    }

    @Override
    public boolean isLoaded() {
        return hasFlag("loaded");
    }

    @Override
    public void updatePreview() {
        pendingUpdates.add("preview");
    }

    @Override
    public Project2 duplicate() {
        return (Project2) new com.drarovan.ramona.core.DuplicationSession().duplicate(this);
    }

    @Override
    public DeviceEventSink getRootKey() {
        return getRootGroup();
    }

    @Override
    public NoteEditorSettings getNoteSettings() {
        return (NoteEditorSettings) parts.get("noteSettings");
    }

    @Override
    public ScalarParameter getZoomParameter() {
        return (ScalarParameter) parts.get("zoomParameter");
    }

    @Override
    public DeviceEventSink getEventSink() {
        return getRootGroup();
    }

    @Override
    public void insertAutomationClips(final int index, final AutomationLane automationLane, final Triggerable triggerable) {
        queuedChanges.add(java.util.Arrays.asList(index, automationLane, triggerable));
    }

    @Override
    public LaunchCommand getDefaultCommand() {
        return (LaunchCommand) parts.get("defaultCommand");
    }

    @Override
    public LaunchCommand getDefaultQuantizedCommand() {
        return (LaunchCommand) parts.get("defaultQuantizedCommand");
    }

    @Override
    public EngineState getConnectionState() {
        return (EngineState) parts.get("connectionState");
    }

    @Override
    public Collection getControllerHosts() {
        // Created on first request as an empty ArrayList and kept under its role, so later calls
        // return the same collection and anything added to it stays.
        return (Collection) parts.computeIfAbsent("controllerHosts", role -> new ArrayList<>());
    }

    @Override
    public ChannelTrack getMasterTrack() {
        final DeviceEventSink root = getRootGroup();
        // Gives null while there is no root group, rather than failing.
        return root != null ? root.getMasterChannel() : null;
    }

    @Override
    public Project2 getRootProject() {
        return getProject();
    }

    @Override
    public DeviceEventSink getRootTrack() {
        return getRootGroup();
    }

    @Override
    public List getTracks(final boolean recursive) {
        // Always a new list, empty when there is no root group; a recursive walk also descends
        // into tracks that are themselves groups.
        final List<Object> tracks = new ArrayList<>();
        if (getRootGroup() != null) {
            collectTracks(getRootGroup(), recursive, tracks);
        }
        return tracks;
    }

    @Override
    public boolean isEditable() {
        return !isLocked();
    }

    @Override
    public Quantization getQuantization() {
        return (Quantization) parts.get("quantization");
    }

    @Override
    public Quantization getAlternateQuantization() {
        return (Quantization) parts.get("alternateQuantization");
    }

    @Override
    public Resolution getResolution() {
        return (Resolution) parts.get("resolution");
    }

    @Override
    public Resolution getAlternateResolution() {
        return (Resolution) parts.get("alternateResolution");
    }

    @Override
    public ReleaseAction getReleaseAction() {
        return (ReleaseAction) parts.get("releaseAction");
    }

    @Override
    public ReleaseAction getAlternateReleaseAction() {
        return (ReleaseAction) parts.get("alternateReleaseAction");
    }

    @Override
    public void endAutomationDrag() {
        // Removes only the name that prepareAutomationWrite added; the other pending names stay.
        pendingUpdates.remove("automationWrite");
    }

    @Override
    public boolean hasTrack() {
        // Looks only at the root group's direct tracks, so any top-level track is enough.
        return !getTracks(false).isEmpty();
    }

    @Override
    public void queueChange(final Object change) {
        queuedChanges.add(change);
    }

    @Override
    public void setPending(final PendingRange pending) {
        queuedChanges.add(pending);
    }

    @Override
    public DeviceEventSink getTrackGroup() {
        return getRootGroup();
    }

    @Override
    public void attach(final EngineSlot slot, final boolean flag) {
        // true attaches and false detaches. Attaching the same slot twice lists it twice, and each
        // detach removes one entry.
        if (flag) {
            engineSlots.add(slot);
        } else {
            engineSlots.remove(slot);
        }
    }

    @Override
    public void beginTransaction(final MultiListUpdater updater) {
        parts.put("activeTransaction", updater);
    }

    @Override
    public void beginUndoStep() {
        pendingUpdates.add("undoStep");
    }

    @Override
    public void clearDeferredOperation() {
        parts.remove("deferredOperation");
    }

    @Override
    public DeferredOperation getDeferredOperation() {
        return (DeferredOperation) parts.get("deferredOperation");
    }

    @Override
    public void setDeferredOperation(final DeferredOperation operation) {
        parts.put("deferredOperation", operation);
    }

    @Override
    public void engineReady() {
        // activateEngine sets waitingToConnect; this clears it and sets engineReady.
        setFlag("waitingToConnect", false);
        setFlag("engineReady", true);
    }

    @Override
    public void activateEngine() {
        setFlag("waitingToConnect", true);
    }

    @Override
    public ItemSelection getSelection() {
        // Created on first request as a ProjectView of this project and kept, so every caller gets
        // the same selection.
        return (ItemSelection) parts.computeIfAbsent("selection", role -> new ProjectView(this));
    }

    @Override
    public boolean isWaitingToConnect() {
        return hasFlag("waitingToConnect");
    }

    @Override
    public void execute(final ExpressionEventsCommand command) {
        queuedChanges.add(command);
    }

    @Override
    public AutomationTrack getAutomationTrack() {
        return (AutomationTrack) parts.get("automationTrack");
    }

    @Override
    public List getAuxNodes() {
        return (List) parts.get("auxNodes");
    }

    @Override
    public List getLaneGroups() {
        return (List) parts.get("laneGroups");
    }

    @Override
    public java.nio.file.Path getFolder() {
        // Unlike getProjectDir, the path is not made absolute, so a bare file name with no folder
        // part gives null.
        return path != null ? java.nio.file.Paths.get(path).getParent() : null;
    }

    @Override
    public void insertObjects(final String description, final boolean flag) {
        queuedChanges.add(java.util.Arrays.asList(description, flag));
    }

    @Override
    public void perform(final String typeId, final BlockChangeAction action) {
        queuedChanges.add(java.util.Arrays.asList(typeId, action));
    }

    @Override
    public void prepare() {
        pendingUpdates.add("prepare");
    }

    @Override
    public void queue(final AddFilesOperation operation) {
        queuedChanges.add(operation);
    }

    @Override
    public void queue(final BindDataOperation operation) {
        queuedChanges.add(operation);
    }

    @Override
    public void queue(final BindModuleOperation operation) {
        queuedChanges.add(operation);
    }

    @Override
    public void queue(final CopyModulesOperation operation) {
        queuedChanges.add(operation);
    }

    @Override
    public void queue(final InsertModulesOperation operation) {
        queuedChanges.add(operation);
    }

    @Override
    public void queue(final MoveModulesOperation operation) {
        queuedChanges.add(operation);
    }

    @Override
    public void queue(final TransferModulesOperation operation) {
        queuedChanges.add(operation);
    }

    @Override
    public void queueCommand(final ClipAutomationRegion command) {
        queuedChanges.add(command);
    }

    @Override
    public void queueCommand(final TrackClipCommand command) {
        queuedChanges.add(command);
    }

    @Override
    public void queueEdit(final BoundaryCurve edit) {
        queuedChanges.add(edit);
    }

    @Override
    public void queueEdit(final NoteStartEdit edit) {
        queuedChanges.add(edit);
    }

    @Override
    public void queueEdit(final StretchNoteEdit edit) {
        queuedChanges.add(edit);
    }

    @Override
    public void queueEdit(final StretchNoteEndEdit edit) {
        queuedChanges.add(edit);
    }

    @Override
    public void queueEdit(final StretchNoteStartEdit edit) {
        queuedChanges.add(edit);
    }

    @Override
    public void queueRegion(final WarpedRegion region) {
        queuedChanges.add(region);
    }

    @Override
    public void retargetAutomation(final DocumentObject device, final MixerControl control) {
        queuedChanges.add(java.util.Arrays.asList(device, control));
    }

    @Override
    public void runOperation(final StringOperation operation, final Runnable work) {
        // The previous operation is saved and put back in finally, so nested runs restore the
        // outer operation even when the work throws. A previous of null is stored back as null,
        // which the HashMap allows.
        final Object previous = parts.put("activeOperation", operation);
        try {
            work.run();
        } finally {
            parts.put("activeOperation", previous);
        }
    }

    @Override
    public void runUndoable(final UndoLabel label, final Runnable work) {
        // Records "undoStep" among the pending names, then runs the work at once on this thread.
        beginUndoStep();
        work.run();
    }

    @Override
    public void runUndoableIf(final UndoLabel label, final BooleanSupplier condition, final Runnable work) {
        // The condition is checked once, before any undo step is begun; false means no step and no
        // work.
        if (condition.getAsBoolean()) {
            runUndoable(label, work);
        }
    }

    @Override
    public void startInteractiveTransaction(final ClipTrimTransaction transaction) {
        parts.put("activeTransaction", transaction);
    }

    @Override
    public void startOperation(final AbstractItemProcessor processor) {
        parts.put("activeOperation", processor);
    }

    @Override
    public WorkQueue getWorkQueue() {
        // Unless a queue is set, the session's work runs one piece at a time on the thread that
        // hands it in, which has it done when execute returns (ProjectExportTask reads its outcome
        // once its own run ends).
        final WorkQueue queue = (WorkQueue) parts.get("workQueue");
        return queue != null ? queue : work -> {
            synchronized (workLock) {
                work.run();
            }
        };
    }

    /**
     * Shared by every fallback queue this project returns, so their work never runs at the same
     * time, even when handed in from different threads.
     */
    private final Object workLock = new Object();

    @Override
    public Project2 getSession() {
        return getProject();
    }

    @Override
    public LaunchMode getDefaultLaunchMode() {
        return (LaunchMode) parts.get("defaultLaunchMode");
    }

    /** The project's part of a walk starts at the node given, or at its input node when none is. */
    @Override
    public AbstractBase walkGraph(final LatencyGraph graph, final AbstractBase from, final GraphBuildPass filter) {
        return from != null ? from : getInputNode();
    }

    @Override
    public void runTask(final String name, final BooleanSupplier canRun, final Runnable task) {
        // canRun is checked just before the task runs, and false skips it entirely.
        if (canRun.getAsBoolean()) {
            task.run();
        }
    }

    @Override
    public void runDeferredTask(final String name, final BooleanSupplier canRun, final Runnable task, final Atom target, final DelayedRunner runner) {
        // Nothing runs now: the task is wrapped and added to deferredActions, so canRun is checked
        // only when the next flushUpdates reaches it.
        deferredActions.add(() -> runTask(name, canRun, task));
    }

    @Override
    public void finishActiveEdit() {
        // Clears the active operation, then flushEdits runs the queued Runnables and then the
        // deferred actions.
        parts.remove("activeOperation");
        flushEdits();
    }

    @Override
    public AudioTimingSettings getTimingSettings() {
        return (AudioTimingSettings) parts.get("timingSettings");
    }

    @Override
    public ContextAdjuster getContextAdjuster() {
        return (ContextAdjuster) parts.get("contextAdjuster");
    }

    @Override
    public FadeShape getDefaultFade() {
        return (FadeShape) parts.get("defaultFade");
    }

    @Override
    public boolean isLocked() {
        return hasFlag("locked");
    }

    @Override
    public boolean isSandbox() {
        return hasFlag("sandbox");
    }

    @Override
    public void runInMode(final Collection<com.drarovan.ramona.core.ModelObject> anyObjects, final boolean allowClusterModes, final Runnable action, final Completion completion) {
        // Runs the action at once and then the completion, if one is given. If the action throws,
        // the completion is not called.
        action.run();
        if (completion != null) {
            completion.completed();
        }
    }

    @Override
    public void runInMode(final com.drarovan.ramona.core.ModelObject anyObject, final boolean allowClusterModes, final List<com.drarovan.ramona.core.ModelObject> extraReferences, final boolean b, final Runnable action, final Completion completion) {
        // Same as the collection form: the object, the references and the flags do not change how
        // the action runs here.
        action.run();
        if (completion != null) {
            completion.completed();
        }
    }

    @Override
    public Arrangement getArrangement() {
        return (Arrangement) parts.get("arrangement");
    }

    @Override
    public SelectionTarget findInstance(final String name) {
        // Looks up "instance:" plus the name, so "mixer" reads the part "instance:mixer";
        // clearItemRegistry removes all of these parts.
        return (SelectionTarget) parts.get("instance:" + name);
    }

    @Override
    public Device2 getMixer() {
        return (Device2) parts.get("mixer");
    }

    @Override
    public EditState getEditState() {
        return (EditState) parts.get("editState");
    }

    @Override
    public GridSettings getGridSettings() {
        return (GridSettings) parts.get("gridSettings");
    }

    @Override
    public void loadFiles(final String[] paths, final Action<ItemList> handler) {
        final List<Object> items = new ArrayList<>();
        for (final String path : paths) {
            // Each path becomes one item, in order, and an empty array hands the handler an empty
            // list. Every file is loaded synchronously, and the handler is called once after the
            // last one.
            items.add(new LoadedItem(ValueCurve.fromFile(new FileHandle(new File(path))), null, LibraryEntry.forPath(path)));
        }
        handler.onResult(new ItemList(items));
    }

    @Override
    public void loadData(final String data, final Action<ItemList> handler) {
        queuedChanges.add(java.util.Arrays.asList(data, handler));
    }

    /**
     * Runs the action later, as one undo step under the name: at the end of the event that asked
     * for it, through the project's open document, or at the next {@link #flushUpdates()} where that
     * comes first.
     */
    @Override
    public void deferAction(final String name, final Runnable action) {
        // Records the change under the name, runs the action, then commits in finally, so the
        // change is committed even when the action throws.
        final Runnable step = () -> {
            recordChange(name, name);
            try {
                action.run();
            } finally {
                commitChanges();
            }
        };
        // Added to the list first, so flushUpdates can still run it if the document's end-of-event
        // callback has not come yet.
        deferredActions.add(step);
        final Document document = getDocument();
        if (document != null) {
            document.runAtEndOfCurrentEvent(() -> {
                // Whichever comes first takes the step: remove returns true only once, so the step
                // never runs twice. With no document, the step waits for flushUpdates.
                if (deferredActions.remove(step)) {
                    step.run();
                }
            });
        }
    }

    @Override
    public SelectionTarget getView() {
        return (SelectionTarget) parts.get("view");
    }

    /** Told of a changed launcher slot: the root group, whose scene at the slot's index changed. */
    @Override
    public SlotListener getSlotListener() {
        return getRootGroup();
    }

    @Override
    public Perspective getPerspective() {
        return (Perspective) parts.get("perspective");
    }

    @Override
    public ProjectEvents getEvents() {
        return (ProjectEvents) parts.get("events");
    }

    @Override
    public UserView getUserView(final String userId) {
        // Per-user views are stored under "userView:" plus the user id.
        return (UserView) parts.get("userView:" + userId);
    }

    @Override
    public ProjectTimeline getTimeline() {
        return (ProjectTimeline) parts.get("timeline");
    }

    @Override
    public ProjectFeatures getFeatures() {
        return (ProjectFeatures) parts.get("features");
    }

    @Override
    public HostSettings getHostSettings() {
        return (HostSettings) parts.get("hostSettings");
    }

    @Override
    public void flushEdits() {
        // Queued changes run first, then the updates and deferred actions. A queued Runnable that
        // calls deferAction therefore has its action run in the same flush.
        flushPending();
        flushUpdates();
    }

    @Override
    public void discardChange() {
        // Removes only the most recently queued entry; an empty queue is left as it is.
        if (!queuedChanges.isEmpty()) {
            queuedChanges.remove(queuedChanges.size() - 1);
        }
    }

    @Override
    public void cleanUp() {
        // Drops all three without running anything; the parts, flags and metadata stay.
        queuedChanges.clear();
        pendingUpdates.clear();
        deferredActions.clear();
    }

    @Override
    public String getCreator() {
        // Gives null unless putMetaData was given a "creator" entry, and a value there that is not
        // a String makes the cast fail.
        return (String) metaData.get("creator");
    }

    @Override
    public void putMetaData(final java.util.Map metaData) {
        // Merges the given map in: its keys overwrite existing entries, and all other keys are
        // left as they were.
        this.metaData.putAll(metaData);
    }

    @Override
    public void pruneResources(final java.util.Set items) {
        queuedChanges.add(items);
    }

    @Override
    public void consolidateClips(final List<Clip3> clips, final Runnable done) {
        // The clips are queued, and done waits in deferredActions; with flushEdits, done runs
        // after the queued entries.
        queuedChanges.add(clips);
        if (done != null) {
            deferredActions.add(done);
        }
    }

    @Override
    public boolean needsRecreate() {
        // True for a closed project, or for one marked by setDetached(true).
        return isClosed() || hasFlag("detached");
    }

    /** The project's own track: its master track, once its root group has one. */
    @Override
    public Object findOwnTrack() {
        return getMasterTrack();
    }

    /** While the project loads, the devices of its tracks are loading. */
    @Override
    public boolean hasLoadingDevice(final DeviceFilter filter) {
        return isLoading();
    }

    /** The type of project objects, as the project file names it. */
    public static final class ProjectType extends ObjectType2 {
        // The project's stored values; being plain values, they are kept in the project object
        // and written by its save, not listed among the type's relationships.
        final UuidParamDescriptor id = new UuidParamDescriptor("id", 1, this, null, 0x100);
        final StringSetting name = new StringSetting("name", 2, this, null, null, 0, Integer.MAX_VALUE, 0x100);
        final StringSetting title = new StringSetting("title", 3, this, null, null, 0, Integer.MAX_VALUE, 0x100);
        final StringSetting artist = new StringSetting("artist", 4, this, null, null, 0, Integer.MAX_VALUE, 0x100);
        final StringSetting originalArtist = new StringSetting("original_artist", 5, this, null, null, 0, Integer.MAX_VALUE, 0x100);
        final StringSetting writer = new StringSetting("writer", 6, this, null, null, 0, Integer.MAX_VALUE, 0x100);
        final StringSetting producer = new StringSetting("producer", 7, this, null, null, 0, Integer.MAX_VALUE, 0x100);
        final StringSetting year = new StringSetting("year", 8, this, null, null, 0, Integer.MAX_VALUE, 0x100);
        final StringSetting genre = new StringSetting("genre", 9, this, null, null, 0, Integer.MAX_VALUE, 0x100);
        final StringSetting copyright = new StringSetting("copyright", 10, this, null, null, 0, Integer.MAX_VALUE, 0x100);
        final StringSetting comment = new StringSetting("comment", 11, this, null, null, 0, Integer.MAX_VALUE, 0x100);
        final StringSetting album = new StringSetting("album", 12, this, null, null, 0, Integer.MAX_VALUE, 0x100);
        // The project owns its root track group and its transport: the type's relationships, written with the project.
        final ObjectParameter rootGroup = new ObjectParameter("root_track_group", 97152, this, TrackGroupSource.INSTANCE,
            ReferenceStrength.STRONG, "root_track_group", false, 0x100);
        final ObjectParameter transport = new ObjectParameter("transport_model", 97192, this,
            ProjectTransportModel.TransportType.INSTANCE, ReferenceStrength.STRONG, "transport_model", false, 0x100);

        ProjectType() {
            super("project", 10);
            // The group's kind is set up here, once made: set up while it is made, its parent kinds read it back unmade.
            TrackGroupSource.INSTANCE.initialize();
            // Field initializers have already run when this constructor body runs, so initialize
            // sees every descriptor declared above.
            initialize();
        }

        @Override
        public Class getJavaClass() {
            return ProjectModel.class;
        }

        @Override
        protected void collectMembers(final List<Property> members) {
            addProperty(rootGroup, members);
            addProperty(transport, members);
        }

        @Override
        protected ModelObject allocateInstance() {
            final ProjectModel project = new ProjectModel();
            // The type is set first, then the two saved relationships, then the working parts.
            project.setObjectType(this);
            final DeviceEventSink rootGroup = DeviceEventSink.create();
            this.rootGroup.setRawValue(project, rootGroup);
            rootGroup.setParent(project, null);
            final ProjectTransportModel transport = new ProjectTransportModel(project);
            this.transport.setRawValue(project, transport);
            // The same transport model is both the saved relationship and the "transportModel"
            // part, so getTransportModel returns the saved object.
            project.setPart("transportModel", transport);
            // A separate ProjectTransport over the project, kept under its own role; this is the
            // object getTransport returns.
            project.setPart("transport", new ProjectTransport(project));
            // getGridSettings returns this object, so every new project starts with its own grid
            // and snapping toggles.
            project.setPart("gridSettings", new ProjectGridSettings());
            // The project's own arrangement: the channel new clips get along the time (its tempo map) and the cue markers.
            final Arrangement arrangement = Arrangement.create(BeatUnit.BEATS);
            arrangement.setParent(project, null);
            // Stored as a part, not as a saved relationship; getArrangement and ProjectContext
            // read it from here.
            project.setPart("arrangement", arrangement);
            // The project runs at the timing in force where it is made (the engine's, unless one is pushed).
            project.setPart("timingSettings", AudioTimingSettings.acquire());
            return project;
        }

        @Override
        public ModelObject newInstance() {
            // Builds a fresh project on every call, exactly as allocateInstance does; create
            // depends on that.
            return allocateInstance();
        }
    }
}
