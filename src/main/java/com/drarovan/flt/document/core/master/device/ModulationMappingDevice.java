/*
 * Links a modulation to one modulatable parameter and, optionally, to an auxiliary target
 * connection that it adds itself to. tryRegister adds the mapping to the parameter's modulations
 * only when all of these hold: a project has been added as a child, the parameter is known, the
 * mapping sits under its owner connection, and modulation is enabled. Creation, reading, attaching
 * and state reading each schedule that attempt through the parameter reference. Target changes
 * move the mapping between connections' mapping lists, and updateState then recomputes the
 * connected and target-available flags. Two enabled flags follow the nearest ParameterHolder and
 * the project's disabled state, and clearing the modulation flag unregisters the mapping.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.TransferFunction;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.ConnectionTarget;
import com.drarovan.flt.document.core.iface.TargetReference;
import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationClipboardItem;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.Resource;
import com.drarovan.ramona.core.UndoStep;
import com.drarovan.ramona.serial.DocumentReader;

import unnamed.AbstractTrack;
import unnamed.AbstractPreset;
import unnamed.AssertUtil;
import unnamed.ChannelTrack;
import unnamed.DeviceBinding;
import unnamed.DeviceSlot;
import unnamed.LoadOptions;
import unnamed.MappingItem;
import unnamed.ModulatableParameter;
import unnamed.ModulationClipboardEntry;
import unnamed.ModulationMode;
import unnamed.ModulationSetup;
import unnamed.ModulationSource2;
import unnamed.Modulatable;
import unnamed.Project2;
import unnamed.Strings;
import unnamed.TargetResolver;
import com.drarovan.flt.device.BackBuffer;

public final class ModulationMappingDevice extends ModulatableDeviceBase implements Modulatable, TargetResolver,
        com.drarovan.flt.prefs.Routing {

    /**
     * Starts true and changes only through setEnabledFlag; tryRegister refuses while it is false,
     * and checkInvariants expects registered to imply it.
     */
    private boolean modulationEnabled = true;
    /**
     * While false, setTargetRef stores the reference and refreshes state without moving the
     * mapping between connections; rebindTarget clears it around replaceTargetRef.
     */
    private boolean propagating = true;
    /**
     * True from addModulation until removeModulation, so repeated tryRegister calls add the
     * mapping to the parameter only once.
     */
    private boolean registered;
    /**
     * The first Project2 added as a child; later additions leave it unchanged.
     */
    private Project2 project;
    /**
     * How many levels of device nesting lie between the laid-out value and this mapping's
     * modulator, and its target; set when the layout changes.
     */
    private int sourceDistance;
    private int targetDistance;

    /**
     * False both for a null reference and for one that has not resolved yet.
     */
    private static boolean hasTarget(DeviceSlot targetRef) {
        return targetRef != null && targetRef.getResolved() != null;
    }

    /**
     * Returns null for an unresolved reference; callers reach it only after checking
     * targetAvailable.
     */
    private static DeviceConnection extractTarget(DeviceSlot targetRef) {
        assert AssertUtil.checkArgument(targetRef != null);
        if (hasTarget(targetRef)) {
            return (DeviceConnection) (targetRef.resolve());
        }
        return null;
    }

    /**
     * Addresses the target by its device and its index within that device, so the target must also
     * be a ConnectionTarget or the cast fails.
     */
    private static DeviceSlot toTargetRef(DeviceConnection target) {
        final Device2 device = target.getDevice();
        return DeviceSlot.of(device, device.indexOf((ConnectionTarget) target));
    }

    /**
     * Passes maxModulation.copy() rather than the caller's object, and calls completeInit only
     * after init has set the mapping up.
     */
    public static ModulationMappingDevice create(final DeviceConnection target, final ModulationSetup maxModulation, double amount, final boolean mapped, final ModulationMode mode, final DeviceSlot mappingTarget, final boolean mappingDefault) {
        final ModulationMappingDevice result = new ModulationMappingDevice();
        result.init(target, maxModulation.copy(), amount, mapped, mode, mappingTarget, mappingDefault);
        result.completeInit();
        assert AssertUtil.checkState(result.isInitComplete());
        return result;
    }

    protected ModulationMappingDevice() {
    }

    protected final void init(final DeviceConnection target, final ModulationSetup maxModulation, final double amount, final boolean mapped, final ModulationMode mode, final DeviceSlot mappingTarget, final boolean mappingDefault) {
        this.initMapping(target, maxModulation, amount, mappingTarget, mapped, mode, mappingDefault);
        // Registration is deferred through requestRefresh; the registered flag keeps extra
        // scheduled attempts from adding the mapping twice.
        this.requestRefresh();
    }

    @Override
    public void read(final DocumentReader documentReader) throws InvalidDocumentException {
        super.read(documentReader);
        this.requestRefresh();
    }

    @Override
    public void attachTo(final ModelObject modelObject) {
        super.attachTo(modelObject);
        this.requestRefresh();
    }

    @Override
    public void readState(DocumentReader reader) {
        super.readState(reader);
        this.requestRefresh();
    }

    @Override
    protected void onChildAdded(final ModelObject forwardedChild) {
        super.onChildAdded(forwardedChild);
        // Only the first project triggers setup; adding the same project again is a no-op because
        // project is already set.
        if (forwardedChild instanceof Project2) {
            assert AssertUtil.checkInvariant(project != null ? project == forwardedChild : true);
            if (project == null) {
                project = (Project2) forwardedChild;
                onTrackSet((Project2) forwardedChild);
            }
        }
    }

    /**
     * Runs in this order: it updates the enabled flag (which may already register), then sets
     * target activity from the project, then makes a final register attempt.
     */
    protected void onTrackSet(final Project2 t) {
        assert AssertUtil.checkInvariant(t != null);
        assert AssertUtil.checkInvariant(project == t);
        onTrackAttached(project);
        updateFromTrack(project);
        tryRegister();
    }

    private void requestRefresh() {
        parameterRef.runLater(true, this::tryRegister);
    }

    /**
     * Whether the mapping touches the device: its modulation source or the parameter it modulates
     * lies inside it.
     */
    public boolean usesDevice(final Object device) {
        // Either link is enough: the owner connection belongs to the device, or the modulated
        // parameter lies beneath it.
        final ModulatableParameter parameter = parameterRef != null ? parameterRef.getParameter() : null;
        return ownerConnection != null && ownerConnection.isOwnedBy(device)
            || parameter != null && parameter.isDescendantOf(device);
    }

    public String getPath() {
        // Requires a Device2 ancestor; the path runs from the parameter reference to that device.
        final Device2 device = findAncestor(Device2.class);
        assert AssertUtil.checkState(device != null);
        return parameterRef.pathTo(device);
    }

    public String getModulationPath(final BackBuffer target) {
        assert AssertUtil.checkArgument(target != null);
        // Returns "" when there is no target or the target reference is unavailable.
        if (target == null || !targetAvailable) {
            return "";
        }
        String res = "";
        final ParameterOwner currentOwner = (ParameterOwner) targetRef.getContent().findSelfOrAncestor(ParameterOwner.class);
        if (currentOwner != null) {
            final AbstractTrack currentTrack = currentOwner.getTrack();
            // Starts with one PARENT_TRACK/ and adds another per step up from the target's track.
            // A target in the owner's own track gives PARENT_TRACK/TRACK_CONTROLS_DEVICE/…, and
            // one in a child track gives PARENT_TRACK/PARENT_TRACK/TRACK_CONTROLS_DEVICE/….
            String s = "PARENT_TRACK/";
            AbstractTrack track = target.findAncestor(AbstractTrack.class);
            while (track != null && track != currentTrack) {
                s += "PARENT_TRACK/";
                track = track.getParentTrack();
            }
            assert AssertUtil.checkReachable(track != null);
            // Reached when the climb passes the top track without meeting the owner's track.
            if (track == null) {
                return "";
            }
            final String trackPath = "TRACK_CONTROLS_DEVICE/" + targetRef.pathTo((BackBuffer) track.getDeviceChain());
            res = s + trackPath;
        } else if ((targetRef.canAddress(target) || target instanceof ParameterOwner) && parameterRef.contains((Resource) target)) {
            res = targetRef.pathTo(target);
        }
        return res;
    }

    /**
     * The curve the mapping sends its source through: its mode, read as a transfer function.
     */
    public TransferFunction getTransferFunction() {
        return (TransferFunction) this.getMode();
    }

    @Override
    public DeviceConnection getTarget() {
        // Null whenever targetAvailable is false, even if the reference itself resolves.
        if (targetAvailable) {
            return extractTarget(targetRef);
        }
        return null;
    }

    /**
     * Does nothing until both the parameter and owner references exist. Each flag is set only when
     * it differs, so repeated calls cause no change events.
     */
    public void updateState() {
        if (parameterRef == null || ownerConnection == null) {
            return;
        }
        final ModulatableParameter modulatableParameter = parameterRef.getParameter();
        // Usable means the owner connection and the parameter are both attached and the
        // parameter's device is the owner connection's device, which must not be null.
        final boolean targetUsable = ownerConnection.isAttached() && modulatableParameter != null && modulatableParameter.isAttached() && modulatableParameter.getDevice() != null && modulatableParameter.getDevice() == ownerConnection.getDevice();
        if (isConnected() && !targetUsable) {
            setConnected(false);
        }
        if (!isConnected() && targetUsable) {
            setConnected(true);
        }
        // Target availability mirrors whether the reference resolves. Only an available target
        // refreshes the target-active flag.
        if (hasTarget(targetRef)) {
            setTargetAvailable(true);
            refreshEnabled();
        } else {
            setTargetAvailable(false);
        }
    }

    @Override
    public void setTarget(DeviceConnection c) {
        assert AssertUtil.checkArgument(c != null);
        // The conversion to a slot and the assignment happen inside one undoable action; a null
        // connection fails in toTargetRef.
        beginUndoableAction("Set Auxiliary Modulation", new UndoStep[]{});
        assignTarget((TargetReference) toTargetRef(c));
        endUndoableAction();
    }

    @Override
    public void clearTarget() {
        beginUndoableAction("Delete Auxiliary Modulation", new UndoStep[]{});
        // A null reference removes the auxiliary target inside its own undoable action.
        assignTarget((TargetReference) null);
        endUndoableAction();
    }

    @Override
    protected void setAmount(double amount) {
        super.setAmount(amount);
        assert AssertUtil.checkState(registered ? parameterRef.getParameter() != null : true);
        // Invalidates the parameter so it picks up the new amount, but only while this mapping is
        // registered with it.
        if (registered) parameterRef.getParameter().invalidate();
    }

    @Override
    protected void onEnabledChanged(final boolean newValue) {
        super.onEnabledChanged(newValue);
        // Only assertions here: a connected mapping's parameter and owner must share the same
        // Device2.
        if (connected && parameterRef.getParameter() != null && ownerConnection.hasAncestorOfType(Device2.class)) {
            assert AssertUtil.checkState(parameterRef.getParameter().findAncestor(Device2.class) == ownerConnection.findAncestor(Device2.class));
        }
    }

    public MappingItem createView(final DeviceBinding binding) {
        return MappingItem.create(this, binding);
    }

    /** The mapping's preset item for a copy through the binding, as {@link #createView}. */
    public MappingItem createMappingItem(final DeviceBinding binding) {
        return createView(binding);
    }

    /**
     * Placement, removal and deletion hooks are intentionally empty for this mapping.
     */
    @Override
    public void onPlaced(final AbstractPreset controller, final LoadOptions options) {
    }

    @Override
    public void onRemoved(final AbstractPreset controller, final LoadOptions options) {
    }

    @Override
    public void onDeleted() {
    }

    @Override
    public String getShortName() {
        return "MM";
    }

    void refresh() {
        tryRegister();
    }

    /**
     * Deactivating keeps the mapping in its target connection's list, because unregister is passed
     * false.
     */
    void setActive(boolean active) {
        if (active) {
            tryRegister();
        } else {
            unregister(false);
        }
    }

    @Override
    protected void setTargetRef(DeviceSlot targetRef) {
        super.setTargetRef(targetRef);
        // With propagation on, the mapping leaves the connection the given reference resolves to
        // and joins the connection of the pending reference, possibly once that resolves.
        if (propagating) {
            assert AssertUtil.checkArgument(targetRef == null || hasTarget(targetRef));
            bindTarget(targetRef);
            bindTargetLater(this.getPendingTargetRef());
        }
        updateState();
    }

    /**
     * Removes the mapping from the resolved connection's list; a null or unresolved reference does
     * nothing.
     */
    private void bindTarget(DeviceSlot targetRef) {
        if (hasTarget(targetRef)) {
            final DeviceConnection auxiliaryTarget = (DeviceConnection) (targetRef.getResolved());
            assert AssertUtil.checkArgument(auxiliaryTarget != null);
            detachFromTarget(auxiliaryTarget);
        }
    }

    /**
     * A resolved reference attaches at once. An unresolved one attaches when it resolves and then
     * reruns updateState, because the flags computed earlier saw no target. A null reference does
     * nothing.
     */
    private void bindTargetLater(DeviceSlot targetRef) {
        if (hasTarget(targetRef)) {
            attachToTarget((DeviceConnection) (targetRef.resolve()));
        } else if (targetRef != null) {
            targetRef.whenResolved(() -> {
                attachToTarget((DeviceConnection) (targetRef.resolve()));
                updateState();
            });
        }
    }

    public void attachToTarget(DeviceConnection connection) {
        assert AssertUtil.checkArgument(!connection.getMappings().contains(this));
        // The contains check keeps the list free of duplicates when assertions are off.
        if (!connection.getMappings().contains(this)) {
            connection.addMapping(this);
        }
    }

    private void detachFromTarget(DeviceConnection connection) {
        assert AssertUtil.checkArgument(connection.getMappings().contains(this));
        if (connection.getMappings().contains(this)) {
            connection.removeMapping(this);
        }
    }

    /** False only while rebindTarget replaces the target reference. */
    public boolean isPropagating() {
        return propagating;
    }

    /** Sets whether target changes propagate, as a route carried over from another mapping keeps it. */
    public void setPropagating(final boolean propagating) {
        this.propagating = propagating;
    }

    /**
     * Requires a resolved target. Propagation is off only for the duration of replaceTargetRef,
     * inside ReferenceChecker tracking.
     */
    public void rebindTarget() {
        assert AssertUtil.checkArgument(hasTarget(targetRef));
        ReferenceChecker.beginTracking();
        propagating = false;
        replaceTargetRef((DeviceSlot) null);
        propagating = true;
        ReferenceChecker.endTracking();
    }

    private void tryRegister() {
        if (project != null && parameterRef.getParameter() != null && !registered && hasAncestor(ownerConnection) && modulationEnabled) {
            // registered is set before addModulation; afterwards the current target is bound
            // (possibly later) and the flags are recomputed.
            registered = true;
            parameterRef.getParameter().addModulation(this);
            bindTargetLater(targetRef);
            updateState();
        }
    }

    private void unregister(boolean unbind) {
        if (parameterRef.getParameter() != null && registered) {
            // Only with unbind true does it also leave the target connection's list; each caller
            // in this class passes false.
            if (targetRef != null && unbind) {
                final DeviceConnection target = getTarget();
                if (target != null) {
                    target.removeMapping(this);
                }
            }
            parameterRef.getParameter().removeModulation(this);
            registered = false;
        }
    }

    @Override
    protected void applyValue(final double modulatedValue) {
        assert AssertUtil.checkInvariant(ownerConnection != null);
        // A bypassed owner connection drops the modulated value instead of applying it.
        if (ownerConnection != null && ownerConnection.isBypassed()) {
            return;
        }
        super.applyValue(modulatedValue);
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
        // checkInvariants always returns true and each check asserts on its own, so all of it runs
        // only with assertions enabled.
        assert AssertUtil.check(checkInvariants());
    }

    private boolean checkInvariants() {
        assert AssertUtil.checkState(getParent() == null || hasAncestor(ownerConnection));
        assert AssertUtil.checkInvariant(registered ? modulationEnabled : true);
        // The modulation flag must equal the current holder-enabled state, so it has to be updated
        // whenever that holder's enabled state changes.
        assert AssertUtil.checkState(isDeviceActive() == modulationEnabled);
        if (ownerConnection.hasAncestorOfType(Device2.class)) {
            assert AssertUtil.checkInvariant(parameterRef.getParameter() == null || resolveSource(parameterRef.getParameter()) != null);
            assert AssertUtil.checkInvariant(parameterRef.getParameter() == null || parameterRef.getParameter().hasAncestor(ownerConnection.getRoot()));
        }
        assert AssertUtil.checkState(checkAuxState());
        assert AssertUtil.checkInvariant(findAncestor(DeviceConnection.class) != null ? findAncestor(DeviceConnection.class) == ownerConnection : true);
        // Layout depths must not exceed the depths of the owner connection and of the target
        // connection.
        if (ownerConnection != null) assert AssertUtil.check(sourceDepth <= ownerConnection.getDepth());
        final DeviceConnection target = getTarget();
        if (target != null) assert AssertUtil.check(targetDepth <= target.getDepth());
        return true;
    }

    private boolean checkAuxState() {
        final ModulatableParameter modParam = getParameterRef().getParameter();
        if (connected) {
            assert AssertUtil.checkInvariant(ownerConnection.isAttached());
        } else {
            assert AssertUtil.checkInvariant(!ownerConnection.isAttached() || modParam == null || !modParam.isAttached());
        }
        if (connected && modParam != null && ownerConnection.hasAncestorOfType(Device2.class)) {
            assert AssertUtil.checkInvariant(modParam.findAncestor(Device2.class) == ownerConnection.findAncestor(Device2.class));
        }
        return true;
    }

    /**
     * Follows the nearest ParameterHolder's enabled state; a node with no holder above it always
     * counts as modulating.
     */
    private boolean shouldModulate(final HierarchyNode target) {
        final ParameterHolder targetDevice = target.findAncestor(ParameterHolder.class);
        if (targetDevice != null) {
            return targetDevice.isEnabled();
        }
        return true;
    }

    /**
     * Enabled only if the project is not disabled and the holder allows modulation; for example, a
     * disabled project unregisters the mapping.
     */
    public void onTrackAttached(final Project2 track) {
        setEnabledFlag(isTrackEnabled(track));
    }

    /**
     * Unlike onTrackAttached, this ignores the project's disabled state.
     */
    public void updateEnabled() {
        setEnabledFlag(isDeviceActive());
    }

    private boolean isTrackEnabled(final Project2 track) {
        return !track.isDisabled() && isDeviceActive();
    }

    private boolean isDeviceActive() {
        return shouldModulate(this);
    }

    /**
     * Acts only on a change: enabling tries to register, and disabling unregisters while keeping
     * the target binding.
     */
    private void setEnabledFlag(final boolean enabled) {
        if (enabled != modulationEnabled) {
            modulationEnabled = enabled;
            if (enabled) {
                tryRegister();
            } else {
                unregister(false);
            }
        }
    }

    public void updateFromTrack(final Project2 track) {
        applyActive(isTrackActive(track));
    }

    public void refreshEnabled() {
        applyActive(isTargetActive());
    }

    private boolean isTrackActive(final Project2 track) {
        return !track.isDisabled() && isTargetActive();
    }

    /**
     * No target means inactive; otherwise the target's holder decides.
     */
    private boolean isTargetActive() {
        final DeviceConnection target = this.getTarget();
        if (target != null) {
            return shouldModulate((HierarchyNode) target);
        }
        return false;
    }

    private void applyActive(final boolean active) {
        this.setTargetActive(active);
    }

    @Override
    public ModulationClipboardItem createClipboardEntry() {
        return new ModulationClipboardEntry(this);
    }

    @Override
    protected void setEnabledWithUndo(boolean enabled) {
        // The undo label names the new state, chosen from the enabled argument.
        beginUndoableAction(Strings.get(enabled ? "mouse.modulation_mapping.enable_modulation.desc" : "mouse.modulation_mapping.disable_modulation.desc"), new UndoStep[]{});
        super.setEnabledWithUndo(enabled);
        endUndoableAction();
    }

    /**
     * Climbs from the nearest Device2 (the node itself included). With none, it gives the
     * ChannelTrack ancestor, possibly null; a ParameterOwner device gives its track; any other
     * device is returned as is.
     */
    public static ModelObject resolveSource(final ModelObject parent) {
        final Device2 parameterOwner = (Device2) parent.findSelfOrAncestor(Device2.class);
        if (parameterOwner == null) {
            return (ModelObject) parent.findAncestor(ChannelTrack.class);
        }
        if (parameterOwner instanceof ParameterOwner) {
            return ((ParameterOwner) parameterOwner).getTrack();
        }
        return (ModelObject) parameterOwner;
    }

    @Override
    public boolean isReady() {
        // Needs a non-null device connection and follows whether its processor is running.
        return getDeviceConnection().getProcessor().isRunning();
    }

    @Override
    protected void onIndexChanged(int newIndex) {
        super.onIndexChanged(newIndex);
        final DeviceConnection target = getDeviceConnection();
        if (target != null) target.updateMappings();
    }

    @Override
    protected void onSlotChanged(int newSlot) {
        super.onSlotChanged(newSlot);
        final DeviceConnection target = getTarget();
        if (target != null) target.updateMappings();
    }

    public DeviceConnection getDeviceTarget() {
        return getContainer();
    }

    public int getSourceDistance() {
        return sourceDistance;
    }

    public void setSourceDistance(int sourceDistance) {
        this.sourceDistance = sourceDistance;
    }

    public int getTargetDistance() {
        return targetDistance;
    }

    public void setTargetDistance(int targetDistance) {
        this.targetDistance = targetDistance;
    }

    public double getNormalizedValue() {
        // Scales the amount by the range maximum, for example 0.25 with a maximum of 0.5 gives
        // 0.5. The assertion expects −1 to 1, so a zero maximum (infinity or NaN) trips it.
        final double result = getAmount() / getParameterRef().getRange().getMaximum();
        assert AssertUtil.checkArgument(result >= -1.0 && result <= 1.0);
        return result;
    }

    @Override
    public ModulationSource2 getModulationTarget() {
        return getTarget();
    }

    /** The parameter the mapping modulates, as its value atom. */
    @Override
    public com.drarovan.flt.prefs.Routing.Destination getDestination() {
        return getParameter() != null ? getParameter().getAtom() : null;
    }

    /** The device node that holds this mapping; a device binding resolves only such targets. */
    @Override
    public Object getNode() {
        return findAncestor(DeviceNode.class);
    }

    @Override
    public AbstractPreset createPreset(DeviceBinding screen) {
        return createView(screen);
    }

}
