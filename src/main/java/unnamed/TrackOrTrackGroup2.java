/*
 * Describes track-or-track-group entries for a schema system: a singleton builds named, numbered
 * descriptors (a UUID, eight booleans, many actions, two signals and a lock), lists them after its
 * parent's in collect, and routes id-keyed reads, writes, calls and object creation onto
 * AbstractTrack methods. Generic entry points taking a ChannelState, Bounded or Res cast it to
 * AbstractTrack and forward to a typed overload, which switches on the numeric id and passes any
 * id it does not handle to the parent schema. The number given to each descriptor is the same
 * number its dispatch case tests, for example 354 for is_stopped. Descriptors live in static
 * fields, so every instance of this class shares them.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * Schema for entries of type AbstractTrack, as getEntryClass reports; every typed dispatcher below
 * casts its entry to that class before use.
 */
public class TrackOrTrackGroup2 extends ChannelSchema {
    /**
     * True when assertions are off for this class; every check guarded by it is then skipped
     * entirely, so the null-track and zero-id preconditions below are only tested with assertions
     * enabled.
     */
    static final boolean assertionsDisabled = !TrackOrTrackGroup2.class.desiredAssertionStatus();
    /**
     * Built during class initialisation, before the descriptor fields below are assigned; each
     * getter passes this instance, not this, as the owner of the descriptor it creates.
     */
    public static final TrackOrTrackGroup2 INSTANCE75 = new TrackOrTrackGroup2();
    /** The same schema, under the name the controller cursors' track references give it. */
    public static final TrackOrTrackGroup2 TYPE = INSTANCE75;
    /**
     * These explicit null assignments run after INSTANCE75 is constructed, so a descriptor created
     * while that constructor ran would be reset here and rebuilt on the next getter call.
     */
    private static UuidParamDescriptor trackId = (UuidParamDescriptor)null;
    private static ObjectParameter displaySettings = (ObjectParameter)null;
    private static BooleanParameter2 isLauncherActive = (BooleanParameter2)null;
    private static BooleanParameter2 isStopped = (BooleanParameter2)null;
    private static BooleanParameter2 isStopQueued = (BooleanParameter2)null;
    private static BooleanParameter2 hasClipQueuedOnClipLauncher = (BooleanParameter2)null;
    private static BooleanParameter2 isReturnToArrangementQueued = (BooleanParameter2)null;
    private static BooleanParameter2 isEngineReady = (BooleanParameter2)null;
    private static ActionParameter slotOrSceneAt = (ActionParameter)null;
    private static ActionParameter reorderScenes = (ActionParameter)null;
    private static ActionParameter isRevealed = (ActionParameter)null;
    private static ActionParameter restoreAutomationControl = (ActionParameter)null;
    private static ActionParameter stopMatrix = (ActionParameter)null;
    private static ActionParameter stopMatrixWithQuantization = (ActionParameter)null;
    private static ActionParameter returnToArrangement = (ActionParameter)null;
    private static Signal2 clipTimelineEdited = (Signal2)null;
    private static ActionParameter launchNextSlotOrScene = (ActionParameter)null;
    private static ActionParameter launchPrevSlotOrScene = (ActionParameter)null;
    private static ActionParameter activate = (ActionParameter)null;
    private static ActionParameter deactivate = (ActionParameter)null;
    private static ActionParameter toggleActive = (ActionParameter)null;
    private static ActionParameter activateExclusively = (ActionParameter)null;
    private static ActionParameter launchLastClipWithOptions = (ActionParameter)null;
    private static ActionParameter launchFollowAction = (ActionParameter)null;
    private static Signal2 pathChanged = (Signal2)null;
    private static ActionParameter launchProjectTargetScene = (ActionParameter)null;
    private static LockDef deleteLock = (LockDef)null;

    /**
     * Fixes the schema name and the number 478 for the singleton; the only instance this class
     * creates itself.
     */
    private TrackOrTrackGroup2() {
        super("track_or_track_group", 478);
    }

    /**
     * Lets a subclass choose its own name and number, but the static descriptors it inherits stay
     * owned by INSTANCE75 and are shared with it.
     */
    protected TrackOrTrackGroup2(String name, int id) {
        super(name, id);
    }

    @Override
    public void register() {
        // Registers under the channel descriptor, so the parent's descriptors are added before
        // this class's.
        this.collect(ChannelSchema.INSTANCE15);
    }

    @Override
    protected void collect(List list) {
        super.collect(list);
        // Each getter call here also creates its descriptor on first use, so after collect runs
        // every field listed is non-null; display settings is not in this list and is only built
        // by getDisplaySettingsParam.
        this.collect(this.getTrackId(), list);
        this.collect(this.getIsLauncherActive(), list);
        this.collect(this.getIsStopped(), list);
        this.collect(this.getIsStopQueued(), list);
        this.collect(this.getHasClipQueuedOnClipLauncher(), list);
        this.collect(this.getIsReturnToArrangementQueued(), list);
        this.collect(this.getIsEngineReady(), list);
        this.collect(this.getSlotOrSceneAt(), list);
        this.collect(this.getReorderScenes(), list);
        this.collect(this.getIsRevealed(), list);
        this.collect(this.getRestoreAutomationControl(), list);
        this.collect(this.getStopMatrix(), list);
        this.collect(this.getStopMatrixWithQuantization(), list);
        this.collect(this.getReturnToArrangement(), list);
        this.collect(this.getClipTimelineEdited(), list);
        this.collect(this.getLaunchNextSlotOrScene(), list);
        this.collect(this.getLaunchPrevSlotOrScene(), list);
        this.collect(this.getActivate(), list);
        this.collect(this.getDeactivate(), list);
        this.collect(this.getToggleActive(), list);
        this.collect(this.getActivateExclusively(), list);
        this.collect(this.getLaunchLastClipWithOptions(), list);
        this.collect(this.getLaunchFollowAction(), list);
        this.collect(this.getPathChanged(), list);
        this.collect(this.getLaunchProjectTargetScene(), list);
        // The list order follows these calls, ending with the delete lock, after everything the
        // parent added.
        this.collect(this.getDeleteLock(), list);
    }

    @Override
    public void refresh() {
        // Nothing beyond the parent's refresh happens for this schema.
        super.refresh();
    }

    @Override
    public Class getEntryClass() {
        return AbstractTrack.class;
    }

    public UuidParamDescriptor getTrackId() {
        // Lazy creation: the first call builds and stores the descriptor, and later calls return
        // that same object.
        if (trackId == null) {
            // Number 2641 is the id the UUID dispatchers map to the track's trackId.
            trackId = new UuidParamDescriptor("track_id", 2641, INSTANCE75, null, 394);
        }

        // With assertions on, the non-null check of the new descriptor is handed to
        // FloatCoreEnumRegistry.isCodeGenEnabled, and an AssertionError is thrown when that call
        // returns false.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(trackId != null)) {
            throw new AssertionError();
        } else {
            return trackId;
        }
    }

    @Override
    public ObjectParameter getDisplaySettingsParam() {
        if (displaySettings == null) {
            // Built as a DisplaySettingsParameter in SettingsGroup.INSTANCE and flagged
            // not_engine; this overrides the parent's display settings parameter for this schema.
            displaySettings = new DisplaySettingsParameter("display_settings", 360, INSTANCE75, SettingsGroup.INSTANCE, "display_settings", 264);
            displaySettings.putOption("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null)) {
            throw new AssertionError();
        } else {
            return displaySettings;
        }
    }

    public BooleanParameter2 getIsLauncherActive() {
        if (isLauncherActive == null) {
            // Number 2209 matches the launcherActive cases in the boolean dispatchers.
            isLauncherActive = new BooleanParameter2("is_launcher_active", 2209, INSTANCE75, false, 385);
            isLauncherActive.putOption("not_engine", Boolean.TRUE);
            // is_launcher_active is the only descriptor here that also carries dont_send_to_slave.
            isLauncherActive.putOption("dont_send_to_slave", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isLauncherActive != null)) {
            throw new AssertionError();
        } else {
            return isLauncherActive;
        }
    }

    public BooleanParameter2 getIsStopped() {
        if (isStopped == null) {
            // Number 354 matches the stopped cases in the boolean dispatchers; this flag has
            // not_engine but not per_engine.
            isStopped = new BooleanParameter2("is_stopped", 354, INSTANCE75, false, 392);
            isStopped.putOption("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isStopped != null)) {
            throw new AssertionError();
        } else {
            return isStopped;
        }
    }

    public BooleanParameter2 getIsStopQueued() {
        if (isStopQueued == null) {
            isStopQueued = new BooleanParameter2("is_stop_queued", 355, INSTANCE75, false, 389);
            isStopQueued.putOption("not_engine", Boolean.TRUE);
            // Unlike is_stopped, the queued-stop flag is also marked per_engine.
            isStopQueued.putOption("per_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isStopQueued != null)) {
            throw new AssertionError();
        } else {
            return isStopQueued;
        }
    }

    public BooleanParameter2 getHasClipQueuedOnClipLauncher() {
        if (hasClipQueuedOnClipLauncher == null) {
            // Number 7303 matches the hasClipQueued cases; both flags, not_engine and per_engine,
            // are set.
            hasClipQueuedOnClipLauncher = new BooleanParameter2("has_clip_queued_on_clip_launcher", 7303, INSTANCE75, false, 387);
            hasClipQueuedOnClipLauncher.putOption("not_engine", Boolean.TRUE);
            hasClipQueuedOnClipLauncher.putOption("per_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(hasClipQueuedOnClipLauncher != null)) {
            throw new AssertionError();
        } else {
            return hasClipQueuedOnClipLauncher;
        }
    }

    public BooleanParameter2 getIsReturnToArrangementQueued() {
        if (isReturnToArrangementQueued == null) {
            // Number 6755 matches the returnToArrangementQueued cases.
            isReturnToArrangementQueued = new BooleanParameter2("is_return_to_arrangement_queued", 6755, INSTANCE75, false, 385);
            isReturnToArrangementQueued.putOption("not_engine", Boolean.TRUE);
            isReturnToArrangementQueued.putOption("per_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isReturnToArrangementQueued != null)) {
            throw new AssertionError();
        } else {
            return isReturnToArrangementQueued;
        }
    }

    public BooleanParameter2 getIsEngineReady() {
        if (isEngineReady == null) {
            // Number 10391 matches the engineReady cases; only not_engine is set.
            isEngineReady = new BooleanParameter2("is_engine_ready", 10391, INSTANCE75, false, 389);
            isEngineReady.putOption("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isEngineReady != null)) {
            throw new AssertionError();
        } else {
            return isEngineReady;
        }
    }

    public ActionParameter getSlotOrSceneAt() {
        if (slotOrSceneAt == null) {
            // Returns the scene type and takes one Int32 argument, scene_index; invokeMethod case
            // 2578 reads it as args.get(0) cast to Integer.
            slotOrSceneAt = new ActionParameter("get_slot_or_scene_at", 2578, INSTANCE75, SceneBase.INSTANCE.getType(), new ActionArgument[]{new ActionArgument("scene_index", Int32Type.getInstance())}, false);
            slotOrSceneAt.putOption("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(slotOrSceneAt != null)) {
            throw new AssertionError();
        } else {
            return slotOrSceneAt;
        }
    }

    public ActionParameter getReorderScenes() {
        if (reorderScenes == null) {
            // Takes an Int32 array then an Int32 and returns nothing; invokeMethod case 2583 casts
            // args.get(0) to int[] and args.get(1) to Integer in that order.
            reorderScenes = new ActionParameter("reorder_scenes", 2583, INSTANCE75, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("scene_indexes", Int32ArrayType.getInstance()), new ActionArgument("insert_index", Int32Type.getInstance())}, false);
            reorderScenes.putOption("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(reorderScenes != null)) {
            throw new AssertionError();
        } else {
            return reorderScenes;
        }
    }

    public ActionParameter getIsRevealed() {
        if (isRevealed == null) {
            // Takes no arguments and returns a bool; invokeMethod routes its number 2575 to
            // track.isSelectedTrack().
            isRevealed = new ActionParameter("is_revealed", 2575, INSTANCE75, BoolType.getInstance(), new ActionArgument[0], false);
            isRevealed.putOption("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isRevealed != null)) {
            throw new AssertionError();
        } else {
            return isRevealed;
        }
    }

    public ActionParameter getRestoreAutomationControl() {
        if (restoreAutomationControl == null) {
            // Carries not_engine, per_engine and mappable; invokeMethod routes number 946 to
            // track.restoreAutomation() and returns null.
            restoreAutomationControl = new ActionParameter("restore_automation_control", 946, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            restoreAutomationControl.putOption("not_engine", Boolean.TRUE);
            restoreAutomationControl.putOption("per_engine", Boolean.TRUE);
            restoreAutomationControl.putOption("mappable", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(restoreAutomationControl != null)) {
            throw new AssertionError();
        } else {
            return restoreAutomationControl;
        }
    }

    public ActionParameter getStopMatrix() {
        if (stopMatrix == null) {
            // Number 14435; invokeMethod calls track.stopMatrix() for it.
            stopMatrix = new ActionParameter("stop_matrix", 14435, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            stopMatrix.putOption("not_engine", Boolean.TRUE);
            stopMatrix.putOption("per_engine", Boolean.TRUE);
            stopMatrix.putOption("mappable", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(stopMatrix != null)) {
            throw new AssertionError();
        } else {
            return stopMatrix;
        }
    }

    public ActionParameter getStopMatrixWithQuantization() {
        if (stopMatrixWithQuantization == null) {
            // Arguments are a launch quantization then a bool named use_alt; invokeMethod case
            // 14140 casts them to Quantization and Boolean at positions 0 and 1.
            stopMatrixWithQuantization = new ActionParameter("stop_matrix_with_quantization", 14140, INSTANCE75, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("launch_quantization", LaunchQuantizationType.INSTANCE.getType()), new ActionArgument("use_alt", BoolType.getInstance())}, false);
            stopMatrixWithQuantization.putOption("not_engine", Boolean.TRUE);
            stopMatrixWithQuantization.putOption("per_engine", Boolean.TRUE);
            stopMatrixWithQuantization.putOption("mappable", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(stopMatrixWithQuantization != null)) {
            throw new AssertionError();
        } else {
            return stopMatrixWithQuantization;
        }
    }

    public ActionParameter getReturnToArrangement() {
        if (returnToArrangement == null) {
            // Number 364; invokeMethod calls track.returnToArrangement() for it and returns null.
            returnToArrangement = new ActionParameter("return_to_arrangement", 364, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            returnToArrangement.putOption("not_engine", Boolean.TRUE);
            returnToArrangement.putOption("per_engine", Boolean.TRUE);
            returnToArrangement.putOption("mappable", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(returnToArrangement != null)) {
            throw new AssertionError();
        } else {
            return returnToArrangement;
        }
    }

    public Signal2 getClipTimelineEdited() {
        if (clipTimelineEdited == null) {
            // A signal rather than an action; for its number 3636 createObject builds a
            // TimelineEditedHandler and setObjectProperty stores one through setTimelineListener.
            clipTimelineEdited = new Signal2("clip_timeline_edited", 3636, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            clipTimelineEdited.putOption("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clipTimelineEdited != null)) {
            throw new AssertionError();
        } else {
            return clipTimelineEdited;
        }
    }

    public ActionParameter getLaunchNextSlotOrScene() {
        if (launchNextSlotOrScene == null) {
            // Next and previous launch (5828, 5829) are mappable but, unlike the stop actions, not
            // per_engine.
            launchNextSlotOrScene = new ActionParameter("launch_next_slot_or_scene", 5828, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            launchNextSlotOrScene.putOption("not_engine", Boolean.TRUE);
            launchNextSlotOrScene.putOption("mappable", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(launchNextSlotOrScene != null)) {
            throw new AssertionError();
        } else {
            return launchNextSlotOrScene;
        }
    }

    public ActionParameter getLaunchPrevSlotOrScene() {
        if (launchPrevSlotOrScene == null) {
            launchPrevSlotOrScene = new ActionParameter("launch_prev_slot_or_scene", 5829, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            launchPrevSlotOrScene.putOption("not_engine", Boolean.TRUE);
            launchPrevSlotOrScene.putOption("mappable", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(launchPrevSlotOrScene != null)) {
            throw new AssertionError();
        } else {
            return launchPrevSlotOrScene;
        }
    }

    public ActionParameter getActivate() {
        if (activate == null) {
            // activate, deactivate, toggle_active and activate_exclusively use the consecutive
            // numbers 10590, 10591, 10592 and 10589, each dispatched to the track method of the
            // same name.
            activate = new ActionParameter("activate", 10590, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            activate.putOption("not_engine", Boolean.TRUE);
            activate.putOption("mappable", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(activate != null)) {
            throw new AssertionError();
        } else {
            return activate;
        }
    }

    public ActionParameter getDeactivate() {
        if (deactivate == null) {
            deactivate = new ActionParameter("deactivate", 10591, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            deactivate.putOption("not_engine", Boolean.TRUE);
            deactivate.putOption("mappable", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(deactivate != null)) {
            throw new AssertionError();
        } else {
            return deactivate;
        }
    }

    public ActionParameter getToggleActive() {
        if (toggleActive == null) {
            toggleActive = new ActionParameter("toggle_active", 10592, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            toggleActive.putOption("not_engine", Boolean.TRUE);
            toggleActive.putOption("mappable", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(toggleActive != null)) {
            throw new AssertionError();
        } else {
            return toggleActive;
        }
    }

    public ActionParameter getActivateExclusively() {
        if (activateExclusively == null) {
            activateExclusively = new ActionParameter("activate_exclusively", 10589, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            activateExclusively.putOption("not_engine", Boolean.TRUE);
            activateExclusively.putOption("mappable", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(activateExclusively != null)) {
            throw new AssertionError();
        } else {
            return activateExclusively;
        }
    }

    public ActionParameter getLaunchLastClipWithOptions() {
        if (launchLastClipWithOptions == null) {
            // Argument order is should_start_transport, launch_quantization, launch_mode;
            // invokeMethod case 13376 casts args 0, 1 and 2 to Boolean, Quantization and
            // LaunchMode, so callers must keep that order.
            launchLastClipWithOptions = new ActionParameter("launch_last_clip_with_options", 13376, INSTANCE75, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("should_start_transport", BoolType.getInstance()), new ActionArgument("launch_quantization", LaunchQuantizationType.INSTANCE.getType()), new ActionArgument("launch_mode", LaunchModes.INSTANCE.getType())}, false);
            launchLastClipWithOptions.putOption("not_engine", Boolean.TRUE);
            launchLastClipWithOptions.putOption("per_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(launchLastClipWithOptions != null)) {
            throw new AssertionError();
        } else {
            return launchLastClipWithOptions;
        }
    }

    public ActionParameter getLaunchFollowAction() {
        if (launchFollowAction == null) {
            // The single clip argument reaches invokeMethod case 14071 as args.get(0), cast to
            // AutomatedClip.
            launchFollowAction = new ActionParameter("launch_follow_action", 14071, INSTANCE75, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("clip", ClipValueType.INSTANCE.getType())}, false);
            launchFollowAction.putOption("not_engine", Boolean.TRUE);
            launchFollowAction.putOption("per_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(launchFollowAction != null)) {
            throw new AssertionError();
        } else {
            return launchFollowAction;
        }
    }

    public Signal2 getPathChanged() {
        if (pathChanged == null) {
            // Signal number 13885; createObject wraps the track in a CoreWrapper for it and
            // setObjectProperty stores that through setPathListener.
            pathChanged = new Signal2("path_changed", 13885, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            pathChanged.putOption("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(pathChanged != null)) {
            throw new AssertionError();
        } else {
            return pathChanged;
        }
    }

    public ActionParameter getLaunchProjectTargetScene() {
        if (launchProjectTargetScene == null) {
            // Number 14569, mappable; invokeMethod calls track.launchProjectTargetScene().
            launchProjectTargetScene = new ActionParameter("launch_project_target_scene", 14569, INSTANCE75, VoidType.getInstance(), new ActionArgument[0], false);
            launchProjectTargetScene.putOption("not_engine", Boolean.TRUE);
            launchProjectTargetScene.putOption("mappable", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(launchProjectTargetScene != null)) {
            throw new AssertionError();
        } else {
            return launchProjectTargetScene;
        }
    }

    public LockDef getDeleteLock() {
        if (deleteLock == null) {
            // Lock number 2015, with no options; getObjectProperty answers that id with
            // track.getLock().
            deleteLock = new LockDef("delete_lock", 2015, INSTANCE75);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(deleteLock != null)) {
            throw new AssertionError();
        } else {
            return deleteLock;
        }
    }

    /**
     * Writes the track's UUID fields directly, with no setter involved; id 15 sets uuid, 2641 sets
     * trackId, and every other id goes to the parent's setUuidField.
     */
    protected void setUuidProperty(AbstractTrack track, int id, UUID uuid) {
        // Preconditions for every dispatcher below: a non-null track and a nonzero id; with
        // assertions off, a null track fails with a NullPointerException at the first member
        // access and id 0 simply matches no case.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 15:
                    track.uuid = uuid;
                    break;
                case 2641:
                    track.trackId = uuid;
                    break;
                default:
                    super.setUuidField(track, id, uuid);
            }

        }
    }

    public UUID getUuidProperty(AbstractTrack track, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            // Reads through accessors: id 15 gives getUuid(), 2641 gives getTrackId(), and any
            // other id, say 100, is answered by the parent's getUuidValue.
            return id == 15 ? track.getUuid() : (id == 2641 ? track.getTrackId() : super.getUuidValue(track, id));
        }
    }

    /**
     * Same ids as setUuidProperty but through setters: setUuid for 15 and setTrackIdValue for
     * 2641.
     */
    public void setUuidValue(AbstractTrack track, int id, UUID uuid) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 15:
                    track.setUuid(uuid);
                    break;
                case 2641:
                    track.setTrackIdValue(uuid);
                    break;
                default:
                    super.setUuidValue(track, id, uuid);
            }

        }
    }

    /**
     * A third write path for the two UUID ids, through setUuidMeta and setTrackId, with the
     * parent's setUuidMeta for the rest.
     */
    public void setUuidField(AbstractTrack track, int id, UUID uuid) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 15:
                    track.setUuidMeta(uuid);
                    break;
                case 2641:
                    track.setTrackId(uuid);
                    break;
                default:
                    super.setUuidMeta(track, id, uuid);
            }

        }
    }

    /**
     * Hands a ParameterValue, not a UUID, to the track's setFzwUuid or setFzwTrackId for ids 15
     * and 2641.
     */
    public void setFzwValue(AbstractTrack track, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 15:
                    track.setFzwUuid(value);
                    break;
                case 2641:
                    track.setFzwTrackId(value);
                    break;
                default:
                    super.setFzwTarget(track, id, value);
            }

        }
    }

    /**
     * Binds a ParameterValue to the UUID or trackId slot through bindUuid or bindTrackId; other
     * ids go to the parent's setFzwAux.
     */
    public void setFzwField(AbstractTrack track, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 15:
                    track.bindUuid(value);
                    break;
                case 2641:
                    track.bindTrackId(value);
                    break;
                default:
                    super.setFzwAux(track, id, value);
            }

        }
    }

    /**
     * Stores the value straight into one of eight boolean fields chosen by id; 4992 (revealed) and
     * 5359 (active) have no descriptor in this class but are still handled here.
     */
    protected void setBooleanProperty(AbstractTrack track, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 354:
                    track.stopped = value;
                    break;
                case 355:
                    track.stopQueued = value;
                    break;
                case 2209:
                    track.launcherActive = value;
                    break;
                case 4992:
                    track.revealed = value;
                    break;
                case 5359:
                    track.active = value;
                    break;
                case 6755:
                    track.returnToArrangementQueued = value;
                    break;
                case 7303:
                    track.hasClipQueued = value;
                    break;
                case 10391:
                    track.engineReady = value;
                    break;
                default:
                    super.setBoolField(track, id, value);
            }

        }
    }

    /**
     * Reads each of the same eight flags through its accessor, for example id 7303 returns
     * track.hasClipQueued(); unknown ids return whatever the parent's getBoolField gives.
     */
    public boolean getBooleanProperty(AbstractTrack track, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 354:
                    return track.isStopped();
                case 355:
                    return track.isStopQueued();
                case 2209:
                    return track.isLauncherActive();
                case 4992:
                    return track.isRevealed();
                case 5359:
                    return track.isActive();
                case 6755:
                    return track.isReturnToArrangementQueued();
                case 7303:
                    return track.hasClipQueued();
                case 10391:
                    return track.isEngineReady();
                default:
                    return super.getBoolField(track, id);
            }
        }
    }

    /**
     * Handles only revealed (4992) and hasClipQueued (7303); every other id, including 354, is
     * passed to the parent's setBoolValue.
     */
    public void setBooleanField(AbstractTrack track, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 4992:
                    track.setRevealed(value);
                    break;
                case 7303:
                    track.setHasClipQueuedFlag(value);
                    break;
                default:
                    super.setBoolValue(track, id, value);
            }

        }
    }

    /**
     * Writes all eight flags through setters; for 4992 this uses setRevealedFlag, a different
     * track method from the setRevealed used by setBooleanField.
     */
    public void setBooleanValue(AbstractTrack track, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 354:
                    track.setStopped(value);
                    break;
                case 355:
                    track.setStopQueued(value);
                    break;
                case 2209:
                    track.setLauncherActive(value);
                    break;
                case 4992:
                    track.setRevealedFlag(value);
                    break;
                case 5359:
                    track.setActive(value);
                    break;
                case 6755:
                    track.setReturnToArrangementQueued(value);
                    break;
                case 7303:
                    track.setHasClipQueued(value);
                    break;
                case 10391:
                    track.setEngineReady(value);
                    break;
                default:
                    super.setBoolMeta(track, id, value);
            }

        }
    }

    /**
     * Routes a ParameterValue to the per-flag setFzw method of the track for the same eight ids as
     * the boolean setters.
     */
    public void setFzwPropertyValue(AbstractTrack track, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 354:
                    track.setFzwStopped(value);
                    break;
                case 355:
                    track.setFzwStopQueued(value);
                    break;
                case 2209:
                    track.setFzwLauncherActive(value);
                    break;
                case 4992:
                    track.setFzwRevealed(value);
                    break;
                case 5359:
                    track.setFzwActive(value);
                    break;
                case 6755:
                    track.setFzwReturnToArrangementQueued(value);
                    break;
                case 7303:
                    track.setFzwHasClipQueued(value);
                    break;
                case 10391:
                    track.setFzwEngineReady(value);
                    break;
                default:
                    super.setFzwNote(track, id, value);
            }

        }
    }

    /**
     * Binds a ParameterValue to one of the eight boolean slots through the track's bind methods;
     * other ids reach the parent's setFzwOption.
     */
    public void setFzwPropertyField(AbstractTrack track, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 354:
                    track.bindStopped(value);
                    break;
                case 355:
                    track.bindStopQueued(value);
                    break;
                case 2209:
                    track.bindLauncherActive(value);
                    break;
                case 4992:
                    track.bindRevealed(value);
                    break;
                case 5359:
                    track.bindActive(value);
                    break;
                case 6755:
                    track.bindReturnToArrangementQueued(value);
                    break;
                case 7303:
                    track.bindHasClipQueued(value);
                    break;
                case 10391:
                    track.bindEngineReady(value);
                    break;
                default:
                    super.setFzwOption(track, id, value);
            }

        }
    }

    /**
     * Calls the track method chosen by id; actions that change state return null, queries return
     * their result, and arguments are read from args by position and cast, so a wrong type throws
     * ClassCastException and a list that is too short throws IndexOutOfBoundsException.
     */
    public Object invokeMethod(AbstractTrack track, int id, List args) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 232:
                    // Ids 232, 369, 1331, 3651 and 5734 are served here though no descriptor in
                    // this class carries them.
                    return track.getTracks();
                case 364:
                    track.returnToArrangement();
                    return null;
                case 369:
                    return track.getChildCount();
                case 946:
                    track.restoreAutomation();
                    return null;
                case 1331:
                    return track.getNamedState();
                case 2575:
                    return track.isSelectedTrack();
                case 2578:
                    // The scene index must be an Integer at position 0 of args.
                    return track.getSlotOrSceneAt((Integer) args.get(0));
                case 2583:
                    track.reorderScenes((int[]) args.get(0), (Integer) args.get(1));
                    return null;
                case 3651:
                    return track.getSceneCount();
                case 5734:
                    track.resetHasClipQueued();
                    return null;
                case 5828:
                    track.launchNextSlotOrScene();
                    return null;
                case 5829:
                    track.launchPrevSlotOrScene();
                    return null;
                case 5851:
                    track.resetDevices();
                    return null;
                case 5852:
                    track.clearLock();
                    return null;
                case 10589:
                    track.activateExclusively();
                    return null;
                case 10590:
                    track.activate();
                    return null;
                case 10591:
                    track.deactivate();
                    return null;
                case 10592:
                    track.toggleActive();
                    return null;
                case 13376:
                    track.launchLastClipWithOptions((Boolean) args.get(0), (Quantization) args.get(1), (LaunchMode) args.get(2));
                    return null;
                case 13669:
                    // Id 13669 expects a single Boolean at args position 0.
                    track.setLaunchFlag((Boolean) args.get(0));
                    return null;
                case 14071:
                    track.launchFollowAction((AutomatedClip) args.get(0));
                    return null;
                case 14140:
                    track.stopMatrixWithQuantization((Quantization) args.get(0), (Boolean) args.get(1));
                    return null;
                case 14435:
                    track.stopMatrix();
                    return null;
                case 14569:
                    track.launchProjectTargetScene();
                    return null;
                default:
                    // Ids not listed go to the parent's invokeAction with the same arguments.
                    return super.invokeAction(track, id, args);
            }
        }
    }

    /**
     * Builds a new object on each call for ids 3636, 6424 and 13885; unlike the other dispatchers,
     * any other id returns null here without asking the parent.
     */
    protected Object createObject(AbstractTrack track, int id, Object[] args) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 3636:
                    return new TimelineEditedHandler(track);
                case 6424:
                    // The track is cast to the Container interface, so a track that does not
                    // implement it throws ClassCastException.
                    return new FilterDocumentView((com.drarovan.flt.document.core.iface.Container) track);
                case 13885:
                    return new CoreWrapper((com.drarovan.flt.document.core.iface.ClipLauncherTarget) track);
                default:
                    return null;
            }
        }
    }

    /**
     * Besides the usual preconditions, the value itself must be non-null when assertions are on;
     * it is cast to the handler type of its id, so passing a CoreWrapper for 3636 throws
     * ClassCastException.
     */
    protected void setObjectProperty(AbstractTrack track, int id, Object value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
            throw new AssertionError();
        } else {
            // Id 6424 has a creation case but no storing case here, so it falls through to the
            // parent's setObjectField.
            switch (id) {
                case 3636:
                    track.setTimelineListener((TimelineEditedHandler) value);
                    break;
                case 13885:
                    track.setPathListener((CoreWrapper) value);
                    break;
                default:
                    super.setObjectField(track, id, value);
            }

        }
    }

    /**
     * Covers all three object ids, 3636, 6424 and 13885, passing the ParameterValue to the
     * matching setFzw method of the track.
     */
    protected void setFzwObjectProperty(AbstractTrack track, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 3636:
                    track.setFzwTimelineEdited(value);
                    break;
                case 6424:
                    track.setFzwFilterView(value);
                    break;
                case 13885:
                    track.setFzwPathChanged(value);
                    break;
                default:
                    super.setFzwCallback(track, id, value);
            }

        }
    }

    /**
     * Binds a ParameterValue to the timeline, filter-view or path slot of the track by id; other
     * ids go to the parent's setFzwListener.
     */
    protected void setFzwObjectField(AbstractTrack track, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 3636:
                    track.bindTimelineEdited(value);
                    break;
                case 6424:
                    track.bindFilterView(value);
                    break;
                case 13885:
                    track.bindPathChanged(value);
                    break;
                default:
                    super.setFzwListener(track, id, value);
            }

        }
    }

    /**
     * Only the delete lock, id 2015, is answered here; every other id is looked up by the parent's
     * getLockInfo.
     */
    protected com.drarovan.ramona.core.LockInfo getObjectProperty(AbstractTrack track, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(track != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            return id == 2015 ? track.getLock() : super.getLockInfo(track, id);
        }
    }

    // Bridges from the generic entry types to the AbstractTrack overloads above
    @Override
    protected void setFzwListener(ChannelState state, int id, ParameterValue value) {
        // The cast makes the compiler pick the AbstractTrack overload, so this forwards instead of
        // calling itself; a state that is not an AbstractTrack throws ClassCastException.
        this.setFzwObjectField((AbstractTrack) state, id, value);
    }

    @Override
    protected void setFzwCallback(ChannelState state, int id, ParameterValue value) {
        this.setFzwObjectProperty((AbstractTrack) state, id, value);
    }

    @Override
    protected void setObjectField(ChannelState state, int id, Object value) {
        // Object writes on a ChannelState end up in setObjectProperty, including its non-null
        // value check.
        this.setObjectProperty((AbstractTrack) state, id, value);
    }

    @Override
    protected Object createObject(ChannelState state, int id, Object[] args) {
        // Creation for a ChannelState follows the same three-id table, returning null for unknown
        // ids.
        return this.createObject((AbstractTrack) state, id, args);
    }

    @Override
    public Object invokeAction(ChannelState state, int id, List args) {
        // Calls through ChannelState, Bounded and Res all reach the same invokeMethod table.
        return this.invokeMethod((AbstractTrack) state, id, args);
    }

    @Override
    public void setFzwOption(ChannelState state, int id, ParameterValue value) {
        this.setFzwPropertyField((AbstractTrack) state, id, value);
    }

    @Override
    public void setFzwNote(ChannelState state, int id, ParameterValue value) {
        this.setFzwPropertyValue((AbstractTrack) state, id, value);
    }

    @Override
    public void setBoolMeta(ChannelState state, int id, boolean value) {
        this.setBooleanValue((AbstractTrack) state, id, value);
    }

    @Override
    public void setBoolValue(ChannelState state, int id, boolean value) {
        this.setBooleanField((AbstractTrack) state, id, value);
    }

    @Override
    public boolean getBoolField(ChannelState state, int id) {
        // Reads on a ChannelState go through the track's accessor methods rather than its fields.
        return this.getBooleanProperty((AbstractTrack) state, id);
    }

    @Override
    protected void setBoolField(ChannelState state, int id, boolean value) {
        // Writes through setBoolField land in setBooleanProperty, which stores the fields
        // directly.
        this.setBooleanProperty((AbstractTrack) state, id, value);
    }

    @Override
    public void setFzwAux(ChannelState state, int id, ParameterValue value) {
        this.setFzwField((AbstractTrack) state, id, value);
    }

    @Override
    public void setFzwTarget(ChannelState state, int id, ParameterValue value) {
        this.setFzwValue((AbstractTrack) state, id, value);
    }

    @Override
    public void setUuidMeta(ChannelState state, int id, UUID uuid) {
        this.setUuidField((AbstractTrack) state, id, uuid);
    }

    @Override
    public void setUuidValue(ChannelState state, int id, UUID uuid) {
        // Despite the shared name, the cast selects the AbstractTrack overload, which uses setUuid
        // and setTrackIdValue.
        this.setUuidValue((AbstractTrack) state, id, uuid);
    }

    @Override
    public UUID getUuidValue(ChannelState state, int id) {
        // UUID reads on a ChannelState use getUuidProperty, so ids 15 and 2641 come from the track
        // accessors.
        return this.getUuidProperty((AbstractTrack) state, id);
    }

    @Override
    protected void setUuidField(ChannelState state, int id, UUID uuid) {
        this.setUuidProperty((AbstractTrack) state, id, uuid);
    }

    @Override
    public Object invokeAction(Bounded bounded, int id, List args) {
        // A Bounded entry must also be an AbstractTrack, or the cast throws ClassCastException.
        return this.invokeMethod((AbstractTrack) bounded, id, args);
    }

    @Override
    protected com.drarovan.ramona.core.LockInfo getLockInfo(com.drarovan.ramona.core.Res res, int id) {
        // Lock lookups on a Res answer id 2015 from the track and delegate the rest to the parent.
        return this.getObjectProperty((AbstractTrack) res, id);
    }

    @Override
    protected void setFzwListener(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        this.setFzwObjectField((AbstractTrack) res, id, value);
    }

    @Override
    protected void setFzwCallback(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        this.setFzwObjectProperty((AbstractTrack) res, id, value);
    }

    @Override
    protected void setObjectField(com.drarovan.ramona.core.Res res, int id, Object value) {
        // Same path as the ChannelState version, so the non-null value check applies here too.
        this.setObjectProperty((AbstractTrack) res, id, value);
    }

    @Override
    protected Object createObject(com.drarovan.ramona.core.Res res, int id, Object[] args) {
        // Res creation uses the same table as the ChannelState route.
        return this.createObject((AbstractTrack) res, id, args);
    }

    @Override
    public Object invokeAction(com.drarovan.ramona.core.Res res, int id, List args) {
        return this.invokeMethod((AbstractTrack) res, id, args);
    }

    @Override
    public void setFzwTarget(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        this.setFzwField((AbstractTrack) res, id, value);
    }

    @Override
    public void setFzwAux(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        this.setFzwValue((AbstractTrack) res, id, value);
    }

    @Override
    public void setUuidField(com.drarovan.ramona.core.Res res, int id, UUID uuid) {
        this.setUuidField((AbstractTrack) res, id, uuid);
    }

    @Override
    public void setUuidValue(com.drarovan.ramona.core.Res res, int id, UUID uuid) {
        this.setUuidValue((AbstractTrack) res, id, uuid);
    }

    @Override
    protected void setUuidMeta(com.drarovan.ramona.core.Res res, int id, UUID uuid) {
        this.setUuidProperty((AbstractTrack) res, id, uuid);
    }

    @Override
    public UUID getUuidValue(com.drarovan.ramona.core.Res res, int id) {
        // Reads the two UUID ids through the track accessors, as the ChannelState route does.
        return this.getUuidProperty((AbstractTrack) res, id);
    }

    @Override
    public void setFzwOption2(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        this.setFzwPropertyField((AbstractTrack) res, id, value);
    }

    @Override
    public void setFzwNote(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        // Forwards to setFzwPropertyValue, matching the ChannelState setFzwNote.
        this.setFzwPropertyValue((AbstractTrack) res, id, value);
    }

    @Override
    public void setBoolField(com.drarovan.ramona.core.Res res, int id, boolean value) {
        this.setBooleanValue((AbstractTrack) res, id, value);
    }

    @Override
    public void setBoolValue(com.drarovan.ramona.core.Res res, int id, boolean value) {
        this.setBooleanField((AbstractTrack) res, id, value);
    }

    @Override
    protected void setBoolMeta(com.drarovan.ramona.core.Res res, int id, boolean value) {
        this.setBooleanProperty((AbstractTrack) res, id, value);
    }

    @Override
    public boolean getBoolField(com.drarovan.ramona.core.Res res, int id) {
        // Reads the eight flags through the track accessors, as the ChannelState getBoolField
        // does.
        return this.getBooleanProperty((AbstractTrack) res, id);
    }
}
