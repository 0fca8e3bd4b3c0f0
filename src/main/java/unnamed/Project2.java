package unnamed;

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
import com.drarovan.ramona.core.AttributeChangeListener;
import java.util.Collection;
import com.drarovan.flt.document.file.FileDocument;
import com.drarovan.base.io.FileHandle;
import java.util.List;
import com.drarovan.ramona.core.Peer;
import com.drarovan.ramona.core.WorkQueue;
import com.drarovan.ramona.core.DelayedRunner;
import java.util.function.BooleanSupplier;
import java.util.UUID;

public interface Project2 extends Atom, Project, NativeModel, Cursor2.ChangeSupport {
    /** The project is the document object its model stands for. */
    @Override
    default Object getNativeObject() {
        return this;
    }

    /** A new empty project. */
    static Project2 create() {
        return ProjectModel.create();
    }

    /** A new empty project with the name. */
    static Project2 createNamed(final String name) {
        return ProjectModel.createNamed(name);
    }

    /** Reads the project saved in the file, for the application of the given version. */
    static Project2 load(final java.io.File file, final Version version) throws java.io.IOException {
        return ProjectModel.load(file, version);
    }

    DeviceEventSink getRootGroup();

    /** The file resources the project refers to. */
    ResourceManager getResourceManager();

    Transport getTransport();

    PendingChange getActiveTransaction();

    /** Makes the action the active transaction, where the next step of the same drag finds it. */
    void submitAction(Object action);

    /** Applies the changes still queued on the project, before an edit reads it. */
    void flushUpdates();

    Object getPendingOperation();

    FileDocument getProjectDir();

    /** The folder that samples imported into the project are copied to. */
    FileDocument getSampleFolder();

    void refreshAction();

    AutomationWriteContexts getWriteContexts();

    DragMarker getEditor();

    /** The clip editor of the project's session. */
    ChannelTrackGrid getClipEditor();

    /** The project's clip launcher: which launcher slot's clip is open for editing. */
    ClipLauncher getClipLauncher();

    void prepareAutomationWrite();

    void flushPending();

    TransportModel getTransportModel();

    Document getDocument();

    boolean isLoading();

    void scheduleUpdate();

    void invalidateTrackInfo();

    boolean isTransportRunning();

    Object getActiveRecorder();

    /** Writes automation points that no active recorder took. */
    void submitWrite(AutomationWrite write);

    void incrementOverrideCount();

    void decrementOverrideCount();

    void setLatencyError(boolean flag);

    boolean isDisabled();

    void scheduleRefresh();

    void dispose();

    PendingChanges getPendingChanges();

    int getTicksPerQuarter();

    EditSession getEditSession();

    void invalidateTrackOrder();

    Object getViewManager();

    /** The project's automation view (the track whose automation is shown). */
    ProjectAutomationView getAutomationView();

    /** The devices selected in the project, whose first a device's child streams follow. */
    DeviceSelection getDeviceSelection();

    /** The model object the project's attributes live in (a project is its own model). */
    Project2 getModel();

    /** The base the project's units are measured against: its map between beats and time. */
    default UnitBase getUnit() {
        return new ProjectContext(this);
    }

    /** The source of the timelines the project's time-signature parameters write into. */
    TimelineHolderSource getSessionContext();

    /** The listeners told of changes to the project's attributes. */
    Cursor2.ChangeSupport getChangeSupport();

    /** The project's track cursor, which the launcher views follow while attached. */
    CursorTrack getCursorTrack();

    void refreshMonitoring();

    void prepareLaunch();

    void refreshRecordState();

    boolean isRecordingToEmptySlots();

    void onNoteNamesChanged(ChannelTrack channelTrack);

    boolean isActivationLocked();

    void beginUpdateHold();

    TimelineState getTimelineState();

    void startTransaction(Object transaction);

    void finishTransaction();

    void loadFile(FileHandle fileHandle, ResultHandler resultHandler);

    /** Loads the file, handing its items (or the error) to the request's handler. */
    void loadFile(FileHandle fileHandle, RequestHandler requestHandler);

    boolean isGlobal();

    void setActiveTransaction(Object value);

    void prepareEdit();

    Object getActiveOperation();

    void cancelPending();

    void beginChange();

    boolean isShowingModulations();

    PlaybackState getPlaybackState();

    ModulatorSelection getModulatorSelection();

    boolean hasLatencyError();

    boolean shouldReportErrors();

    boolean isFresh();

    void setDetached(boolean flag);

    TransportController getPlaybackController();

    void insertAutomationPoints(Target2 target2, int index, List list, ClipSlot2 clipSlot2, double value, double value5, boolean flag);

    void insertAutomationPointsUndoable(Target2 target2, int index, List list, ClipSlot2 clipSlot2, double value, double value5, boolean flag, Triggerable triggerable);

    void invalidateTracks();

    void refreshTrackOrder();

    void updateLayout();

    int getFocusedSceneIndex();

    boolean isLocal();

    EngineSlot findByTarget(Peer peer);

    void setId(UUID uUID);

    void setPath(String text);

    /** The file the project was last read from or saved to; null until it has one. */
    String getPath();

    /** Whether the project is a temporary one, as it was last saved or set. */
    boolean isTemporary();

    void setTemporary(boolean flag);

    boolean isDisposed();

    Object getHostCallbacks();

    DeviceEventSink getDeviceEventSink();

    /** The project this one belongs to: itself for a project that stands alone. */
    Project2 getProject();

    /** The project's grid, swing and zoom settings. */
    ProjectSettings getSettings();

    /** The preferences the project's editors follow: its settings. */
    default ProjectSettings getPreferences() {
        return getSettings();
    }

    /** The zoom the project's editors show their timelines at. */
    ScalarParameter getZoomParameter();

    /** The timeline of the project's clip launcher. */
    TimelineContext getLauncherTimeline();

    /** Takes over another project's settings. */
    void applySettings(ProjectSettings settings);

    /** The root group of the project's tracks. */
    default DeviceEventSink getRootTrackGroup() {
        return getDeviceEventSink();
    }

    /** The graph node of the project's audio input. */
    AbstractBase getInputNode();

    /** The graph node that plays previews (browser and auditioning). */
    AbstractBase getPreviewNode();

    /** What the project routes to the cue bus (previews are heard on the application's cue bus). */
    CueRouting getCueRouting();

    /** The quantization that launching a clip waits for: the project's launch quantization. */
    default Quantization getLaunchQuantization() {
        return getQuantization();
    }

    /** True while the transport records. */
    boolean isRecordMode();

    /** How clips of the project are looked up when they are merged. */
    ClipLookup getClipLookup();

    /** The queue of the project's media tasks (imports, analysis). */
    MediaManagerResource getMediaQueue();

    /** The project's controller. */
    Controller getController2();

    void setNamedValue(String text, boolean flag);

    void applyFlag(boolean flag);

    boolean isClosed();

    Object getTestHost();

    BounceTask getBounceTask();

    void deleteClip(NoteClip2 noteClip2, boolean flag, boolean flag2);

    Object findOwnTrack();

    DeviceEventSink rootTrackGroup();

    void addListener(AttributeChangeListener attributeChangeListener);

    void removeListener(AttributeChangeListener attributeChangeListener);

    TransportNode getTransportNode();

    String getTitle();

    String getArtist();

    String getOriginalArtist();

    String getWriter();

    String getProducer();

    String getYear();

    String getGenre();

    String getCopyright();

    String getComment();

    String getAlbum();

    void setTitle(String text);

    void setArtist(String text);

    void setOriginalArtist(String text);

    void setWriter(String text);

    void setProducer(String text);

    void setYear(String text);

    void setGenre(String text);

    void setCopyright(String text);

    void setComment(String text);

    void setAlbum(String text);

    Object getDocumentRoot();

    Object getMixerRoot();

    void requestUpdate();

    void clearItemRegistry();

    double toDecibelVolume(double value);

    double toNormalizedVolume(double value);

    boolean isPasting();

    void scheduleGraphUpdate(Collection collection);

    boolean isLoaded();

    void updatePreview();

    Project2 duplicate();

    DeviceEventSink getRootKey();

    NoteEditorSettings getNoteSettings();

    DeviceEventSink getEventSink();

    void insertAutomationClips(int index, AutomationLane automationLane, Triggerable triggerable);

    LaunchCommand getDefaultCommand();

    LaunchCommand getDefaultQuantizedCommand();

    EngineState getConnectionState();

    Collection getControllerHosts();

    ChannelTrack getMasterTrack();

    Project2 getRootProject();

    DeviceEventSink getRootTrack();

    List getTracks(boolean recursive);

    /** The project's signal graph for the purpose: all its tracks build it, pass by pass. */
    default SignalGraph getSignalGraph(final GraphPurpose purpose) {
        final SignalGraph graph = new SignalGraph(purpose.includesInactive());
        for (final GraphPass pass : GraphPass.values()) {
            for (final Object track : getTracks(true)) {
                if (track instanceof Target2) {
                    ((Target2) track).buildGraph(graph, null, pass);
                }
            }
        }
        return graph;
    }

    boolean isEditable();

    /** The device that owns this project, when it is nested in one: the project's owner. */
    default DeviceNodeApi getOwnerDevice() {
        return (DeviceNodeApi) com.drarovan.ramona.core.HierarchyUtil.getOwner((com.drarovan.ramona.core.HierarchyItem) this);
    }

    // The project-wide automation settings a clip falls back to when its own setting is DEFAULT,
    // plain and alternate (AutomationResolver).
    Quantization getQuantization();

    Quantization getAlternateQuantization();

    Resolution getResolution();

    Resolution getAlternateResolution();

    ReleaseAction getReleaseAction();

    ReleaseAction getAlternateReleaseAction();

    /**
     * Ends the automation drag that a clip drag started, whether it is committed or cancelled.
     */
    void endAutomationDrag();

    /**
     * Whether the project holds at least one track.
     */
    boolean hasTrack();

    /**
     * Queues an edit (a drag or stretch state, a note insert, a remapping, a curve) to be applied
     * with the project's next change.
     */
    void queueChange(Object change);

    void setPending(PendingRange pending);

    /**
     * The project's top track group.
     */
    DeviceEventSink getTrackGroup();

    void attach(EngineSlot slot, boolean flag);

    /** The project lets go of its sources and listeners (a model object's detach), before it is cleaned up. */
    void detach();

    void beginTransaction(MultiListUpdater updater);

    void beginUndoStep();

    void clearDeferredOperation();

    DeferredOperation getDeferredOperation();

    void setDeferredOperation(DeferredOperation operation);

    void engineReady();

    /** Starts the project's audio engine, so that it plays and records. */
    void activateEngine();

    /** The items selected in the project (tracks among them, which it can group and ungroup). */
    ItemSelection getSelection();

    boolean isWaitingToConnect();

    void execute(ExpressionEventsCommand command);

    AutomationTrack getAutomationTrack();

    List getAuxNodes();

    List getLaneGroups();

    java.nio.file.Path getFolder();

    void insertObjects(String description, boolean flag);

    void perform(String typeId, BlockChangeAction action);

    void prepare();

    void queue(AddFilesOperation operation);

    void queue(BindDataOperation operation);

    void queue(BindModuleOperation operation);

    void queue(CopyModulesOperation operation);

    void queue(InsertModulesOperation operation);

    void queue(MoveModulesOperation operation);

    void queue(TransferModulesOperation operation);

    void queueCommand(ClipAutomationRegion command);

    void queueCommand(TrackClipCommand command);

    void queueEdit(BoundaryCurve edit);

    void queueEdit(NoteStartEdit edit);

    void queueEdit(StretchNoteEdit edit);

    void queueEdit(StretchNoteEndEdit edit);

    void queueEdit(StretchNoteStartEdit edit);

    void queueRegion(WarpedRegion region);

    void retargetAutomation(DocumentObject device, MixerControl control);

    void runOperation(StringOperation operation, Runnable work);

    void runUndoable(UndoLabel label, Runnable work);

    /** Runs the work as one undo step under the label when the condition holds. */
    void runUndoableIf(UndoLabel label, BooleanSupplier condition, Runnable work);

    void startInteractiveTransaction(ClipTrimTransaction transaction);

    void startOperation(AbstractItemProcessor processor);

    void setName(String name);

    String getName();

    /** The queue the project's model is changed on, off the event thread. */
    WorkQueue getWorkQueue();

    /** The session the project is open in. */
    Project2 getSession();

    /** The launch mode of a scene or clip that sets none of its own. */
    LaunchMode getDefaultLaunchMode();

    /** Walks the project's part of the latency graph in the given pass, as a track does its own. */
    AbstractBase walkGraph(LatencyGraph graph, AbstractBase from, GraphBuildPass filter);

    /** Runs the task as one named edit of the project when the check lets it. */
    void runTask(String name, BooleanSupplier canRun, Runnable task);

    /**
     * Runs the task as a named edit after the runner's delay, so that repeated calls on the same
     * object merge into one edit.
     */
    void runDeferredTask(String name, BooleanSupplier canRun, Runnable task, Atom target, DelayedRunner runner);

    /** Starts the named edit: its builder gives the action context it works in. */
    default ActionContextBuilder newAction(final String name) {
        return new ActionContextBuilder(this, name);
    }

    /** Runs the task as one undoable edit under the name. */
    default void performUndoable(final String name, final Runnable task) {
        final NamedEditAction action = new NamedEditAction();
        if (action.begin(this, name)) {
            task.run();
            action.end();
        }
    }

    /** Makes the transaction the active one, as submitAction does: the next step of the same drag finds it. */
    default void performSafely(final Object transaction) {
        submitAction(transaction);
    }

    /** Finishes the edit that the active transaction holds, before an edit is applied directly. */
    void finishActiveEdit();

    /** The sample rate and block size the project's devices compile and run with. */
    AudioTimingSettings getTimingSettings();

    /** Adjusts the compile parameters of the project's devices; null where none is set. */
    ContextAdjuster getContextAdjuster();

    /** The fade that a track without one of its own takes. */
    FadeShape getDefaultFade();

    /** True while the project can't be changed (a copy source or a locked document). */
    boolean isLocked();

    /** The project's check against the licence in force, which the application updates. */
    LicenseCheck getLicenseCheck();

    /** True for a project that stands apart from the open document, such as a clipboard copy. */
    boolean isSandbox();

    /**
     * Runs the action in the mode that holds the objects; the completion, when given, hears
     * whether it could run.
     */
    void runInMode(Collection<com.drarovan.ramona.core.ModelObject> anyObjects, boolean allowClusterModes, Runnable action, Completion completion);

    /** As above, where extraReferences are the objects that chose the mode. */
    void runInMode(com.drarovan.ramona.core.ModelObject anyObject, boolean allowClusterModes, List<com.drarovan.ramona.core.ModelObject> extraReferences, boolean b, Runnable action, Completion completion);

    /** The project's arrangement: its timeline of clips, automation and markers. */
    Arrangement getArrangement();

    /** The project's selection target with the given name, whose action context an edit resolves. */
    SelectionTarget findInstance(String name);

    /** The selection target with the given name, under the name the resolvers look it up by. */
    default SelectionTarget lookup(final String name) {
        return findInstance(name);
    }

    /** Looks each of the names up and tells the callback the selection target found for it (null when none). */
    default void lookup(final String[] names, final LookupCallback callback) {
        for (final String name : names) {
            callback.onFound(name, lookup(name));
        }
    }

    /** The project's arrangement, under the name the arranger's edits ask for it. */
    default Arrangement getArranger() {
        return getArrangement();
    }

    /** The project's mixer: the device whose output node ends the project's signal graph. */
    Device2 getMixer();

    /** The item being dragged over the project's views (a clip range onto the arranger), or null while none is. */
    DragItem getCurrentDragItem();

    /** Whether the project can be edited now. */
    EditState getEditState();

    /** The project's grid settings. */
    GridSettings getGridSettings();

    /** The root group of the project's tracks. */
    default DeviceEventSink getTrackRoot() {
        return getRootTrackGroup();
    }

    /** Loads the files into the project; the handler hears the items they became. */
    void loadFiles(String[] paths, Action<ItemList> handler);

    /** Loads the items that dropped data (a preset or module text) stands for and hands them to the handler. */
    void loadData(String data, Action<ItemList> handler);

    /** Runs the action later as one named edit of the project. */
    void deferAction(String name, Runnable action);

    /** The presets the project holds. */
    ProjectPresets getPresets();

    /** The layout the project keeps for its workflow mode: the panels that mode's root layout shows. */
    LayoutModel getLayoutModel();

    /** The selection target of the project's view, whose action context the edits of the shown project resolve. */
    SelectionTarget getView();

    /** The project's view as the editor the id names shows it. */
    default ProjectEditorView getView(final ArrangementEditor viewId) {
        return new ProjectEditorView(getView(), viewId);
    }

    /** Told when one of the project's device slots changes. */
    SlotListener getSlotListener();

    /** The editors the project is shown with. */
    Perspective getPerspective();

    /** The events of the project that followers listen to. */
    ProjectEvents getEvents();

    /** What the session user with the id views of the project. */
    UserView getUserView(String userId);

    /** The project's timeline: its grid and the map between beats and time. */
    ProjectTimeline getTimeline();

    /** What the project supports of the features not every project has. */
    ProjectFeatures getFeatures();

    /** The settings of the project an outer host keeps open. */
    HostSettings getHostSettings();

    /** The data entries the project carries for its host. */
    DataEntries getDataEntries();

    /** Applies the edits still pending on the project, before a new edit starts. */
    void flushEdits();

    /** Applies the changes a finished gesture left pending: {@link #flushEdits()}. */
    default void flushChanges() {
        flushEdits();
    }

    /** Drops the change the project has open, undoing what it did so far. */
    void discardChange();

    /** Frees what the project holds once its document is closed. */
    void cleanUp();

    /** The name of the application that created the project, as the file's meta data gives it. */
    String getCreator();

    /** Adds the project's own entries to the meta data written with its file. */
    void putMetaData(java.util.Map metaData);

    /** Removes the resources from the project. */
    void pruneResources(java.util.Set items);

    /** Renders the clips into consolidated clips; the callback (may be null) runs when done. */
    void consolidateClips(List<Clip3> clips, Runnable done);

    /** Whether a device the filter accepts is still loading. */
    boolean hasLoadingDevice(DeviceFilter filter);

    /** Whether the project must be made again before the next use. */
    boolean needsRecreate();

    /** The track the edit name names: the selection target of that name, as an edit finds its context. */
    default NamedTrackTarget getTrack(final String name) {
        return new NamedTrackTarget(this, name);
    }

    /**
     * Gives a project without tracks the track a new document starts with (a single instrument
     * track in the root group); a project with tracks keeps them. The project's tracks, in order.
     */
    default List setupDefaultTracks() {
        if (!hasTrack()) {
            final DeviceEventSink group = getRootTrackGroup();
            group.attachTrack(group.createTrack(TrackType.INSTRUMENT));
        }
        return getTracks(false);
    }

    /** The project's tracks, in order (getTracks under a second name). */
    default List getTrackList(final boolean recursive) {
        return getTracks(recursive);
    }

    /** Loads the audio file into the project; the callback is told the result. */
    void loadAudioFile(String path, SampleLoadCallback callback);

    /** The proxies of the project's arranger models, looked up by name. */
    ArrangerModelProxies getArrangerModelProxies();

    /** The project's routing-compatibility settings: the note selection that notes added to it join. */
    RoutingCompat getRoutingCompat();

    /** Requests the resources of the keys for the job, which stays pending until it is cancelled. */
    void requestResources(String[] keys, PendingJob job);

    /**
     * Loads the resources of the keys for the operation, as {@link #requestResources} does for a job:
     * cancelling the request disposes the operation.
     */
    default void load(final String[] keys, final AsyncOperation operation) {
        requestResources(keys, () -> {
            operation.dispose();
            return true;
        });
    }
}
