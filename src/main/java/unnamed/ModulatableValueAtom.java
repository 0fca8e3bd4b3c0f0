/*
 * Abstract base for a document value that can be modulated and automated. It links the value to
 * the automation lane on its enclosing ChannelTrack, to the modulation mappings that target it,
 * and to the clipboard, routing and context-menu interfaces of the editor. Cached flags
 * (modulationValuesPresent, modulated, the modulation-sources flag and the display state) are
 * recomputed after reading, restoring, mapping changes and automation setup, and checkInvariants
 * asserts that each still matches a fresh computation. Display refreshes are coalesced through
 * scheduleRefresh into one deferred refreshState. Nested begin/end counters make only the
 * outermost pair of an edit open or close its undo step.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationClipboardData;
import com.drarovan.flt.document.core.iface.clipboard.parameter.ValueAtomInsertionPoint;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.flt.document.core.master.device.DeviceGraph;
import com.drarovan.flt.document.core.master.device.DeviceNodeOwner;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import com.drarovan.flt.document.core.master.device.ModulatorChain;
import com.drarovan.flt.document.core.master.device.ModulatorHost;
import com.drarovan.flt.document.core.master.device.ParameterHolder;
import com.drarovan.flt.document.core.master.device.ParameterSettings;
import com.drarovan.flt.document.core.master.device.UnitProvider;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.OwnerLink;
import com.drarovan.ramona.core.PropertyGroup;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.UndoFlag;
import com.drarovan.ramona.core.ValuePropertyGroup;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.SerialContext;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public abstract class ModulatableValueAtom extends ValueAtom implements ModulationTarget, EditTarget, ParameterResolver,
        SplitterListener, ClipboardSupport, ResourceOwner, com.drarovan.flt.document.core.iface.AutomationTarget,
        com.drarovan.flt.prefs.Routing.Destination {

    /**
     * Shared clip settings for a percentage parameter spanning 0 to 1, with 0.5 as the default and
     * linear curves on both sides; being static final, every subclass that reads it gets this one
     * instance.
     */
    public static final ClipSettings DEFAULT_PERCENT_SPEC = ClipSettings.create(0.0, 1.0, 0.5, CurveType.LINEAR,
            CurveType.LINEAR, CurveFlag.PERCENT, ValueFormat.MIN);

    /**
     * The same range as the value range of an edit: 0 to 1, default 0.5, linear, in percent.
     */
    public static final ClipSettings DEFAULT_RANGE = ClipSettings.createRange(0.0, 1.0, 0.5, CurveType.LINEAR,
            CurveType.LINEAR, CurveFlag.PERCENT);

    /**
     * Set in onOwnerAttached and cleared in onOwnerDetached; isNotAssigned reads it and casts its
     * target to Project2, so while set the owner target must be a Project2.
     */
    protected OwnerLink owner;
    /**
     * Nesting depth of beginEdit/endEdit pairs of either kind; onEditStarted fires only on the
     * step from 0 to 1 and onEditEnded only on the step back to 0. A short holds at most 32767
     * open levels.
     */
    private short batchDepth;
    /**
     * Counts only the open edits begun with value true; its steps to 1 and back to 0 open and
     * close the value undo step.
     */
    private short valueBatchDepth;
    /**
     * Kept apart from the other two counters, so modulation amount edits get their own undo step
     * that can nest inside, or outside, a value edit.
     */
    private short modulationBatchDepth;

    /**
     * True from scheduleRefresh until the deferred refreshState runs; while it is set, further
     * scheduleRefresh calls are dropped and checkInvariants accepts a display state that has not
     * been recomputed yet.
     */
    private boolean refreshQueued = false;

    /**
     * Subclasses construct through this and then call initialize with their definition.
     */
    protected ModulatableValueAtom() {}

    /**
     * Defaults are reset before the definition is applied, so the definition's values win. The
     * call goes through super, so any resetToDefaults override in a subclass is bypassed here, and
     * the method is final so this order cannot be changed.
     */
    protected final void initialize(ValueDefinition definition) {
        super.resetToDefaults();
        applyDefinition(definition);
    }

    /** Puts the value back to its default (a track's volume when its controls are reset). */
    public void resetToDefault() {
        // Unlike initialize, this call is dynamically dispatched, so a subclass override of
        // resetToDefaults does run.
        resetToDefaults();
    }

    /**
     * getView and getViewObject call this on every request, so any caching of the view is left to
     * the subclass.
     */
    public abstract ValueView buildView();

    /**
     * Return a view for this element if possible
     */
    public ValueView getView() {
        return buildView();
    }

    @Override
    public String getInfoText() {
        return buildInfoText();
    }

    @Override
    protected PropertyInspector createInspector(PropertyGroup category) {
        // Value property groups get the value inspector; every other category is left to the
        // superclass.
        if (category instanceof ValuePropertyGroup) {
            return createValueInspector();
        }
        return super.createInspector(category);
    }

    @Override
    public boolean isAutomatable() {
        return true;
    }

    // ////////////////////////////////////////////
    // Serialization

    public abstract OutputModel createOutputModel();

    @Override
    public void readFrom(SerialContext context)
            throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException,
            InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException,
            UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException,
            IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException,
            InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException,
            UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException,
            InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException,
            UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException,
            ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
            ExpectedStringToObjectMapForPerDisplayRelationshipException,
            InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
            NullValueNotAllowedException, StringTooLongException, StringTooShortException,
            UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
            UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        // The superclass reads the stored state first; the cached flags below depend on the track
        // lane, so they are recomputed from it rather than read.
        super.readFrom(context);
        // Recomputed here because checkInvariants asserts this flag equals hasModulationValues.
        modulationValuesPresent = hasModulationValues();
        modulated = isModulated();
        // The display state depends on the flags just set, so a refresh is queued instead of
        // running one per flag.
        scheduleRefresh();
        // storedText must be non-null here, since endsWith is called on it directly; text carrying
        // OBSOLETE_SUFFIX is replaced by an empty string.
        if (storedText.endsWith(OBSOLETE_SUFFIX)) {
            setStoredText("");
        }
    }

    @Override
    public void restoreFrom(SerialContext context) {
        // Same flag recomputation as readFrom, without the stored-text cleanup.
        super.restoreFrom(context);
        modulationValuesPresent = hasModulationValues();
        modulated = isModulated();
        scheduleRefresh();
    }

    public double getNormalizedValue() {
        // With getValueOffset as defined in this class this yields 0, unless a subclass overrides
        // the offset.
        return getValueOffset();
    }

    @Override
    public double getValueOffset() {
        return 0;
    }

    @Override
    protected ValueFormat createFormat() {
        return ValueFormat.standard();
    }

    @Override
    protected void onValueReset() {
    }

    @Override
    protected void adjustValue(double delta) {
    }

    @Override
    protected void adjustValueFine(double delta) {
    }

    @Override
    public void setNormalizedValue(double normalizedValue) {
    }

    @Override
    protected void setValue(double value) {
    }

    @Override
    protected void commitValue() {
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Each assertion below compares a cached flag with a fresh computation. They are assert
        // statements, so they run only when assertions are enabled.
        super.checkInvariants();

        assert AssertUtil.expect(isModulationValuesPresent() == hasModulationValues());
        // The display state is exempt only while a refresh is queued, because refreshState will
        // overwrite it.
        assert AssertUtil.verify(refreshQueued || getDisplayState() == computeDisplayState());
        assert AssertUtil.check(hasModulationSourcesFlag() == hasModulationSources());
        assert AssertUtil.check(checkModulationTargets());
        assert AssertUtil.ensure(isModulationShown() == shouldShowModulation());
    }

    /**
     * Each mapping must have a modulator connection that lists the mapping back and lies in this
     * atom's scope. Failures are reported by the inner assertions; the method returns true so that
     * it can itself sit inside an assert.
     */
    private boolean checkModulationTargets() {
        for (ModulationMappingDevice mapping : getModulationMappings()) {
            final DeviceConnection connection = mapping.getModulator();
            assert AssertUtil.check(connection != null);
            assert AssertUtil.check(connection.getMappings().contains(mapping));
            assert AssertUtil.check(isInScope(connection.getScope()));
        }
        return true;
    }

    // ////////////////////////////////////////////
    // UI

    @Override
    public boolean hasCustomEditor() {
        return false;
    }

    // ////////////////////////////////////////////
    // Modulation

    public boolean isModulated() {
        // True as soon as the nearest ChannelTrack has a lane for this atom, even an empty one;
        // outside a track it is false.
        final ChannelTrack track = findAncestor(ChannelTrack.class);
        if (track != null) {
            if (track.getAutomation().findLaneFor(this) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Automated: the value's lane on its track holds points.
     */
    public boolean isAutomated() {
        return hasModulationValues();
    }

    /**
     * Stricter than isModulated: the lane must also hold at least one point, so a lane with 0
     * points gives false here but true from isModulated.
     */
    private boolean hasModulationValues() {
        final ChannelTrack track = findAncestor(ChannelTrack.class);
        if (track != null) {
            final AutomationLane lane = track.getAutomation().findLaneFor(this);
            return lane != null && lane.getPoints().count() > 0;
        }
        return false;
    }

    @Override
    protected void onOverridingChanged(boolean isSet) {
        // Branches on the overriding field rather than on isSet. Track registration and the
        // project count move together, and they must stay balanced with onAddedToProject and
        // onRemovedFromProject.
        super.onOverridingChanged(isSet);

        final ChannelTrack track = getModulationSystem();
        assert AssertUtil.expect(track != null);

        if (track != null) {
            if (overriding) {
                track.addOverride(this);
            } else {
                track.removeOverride(this);
            }
        }

        // With no project, only the track registration changes; onAddedToProject counts the
        // override later if it is still set.
        final Project2 n = getProject();
        if (n != null) {
            if (overriding) {
                n.incrementOverrideCount();
            } else {
                n.decrementOverrideCount();
            }
        }

        scheduleRefresh();
    }

    @Override
    protected void onNameChanged(String newValue) {
        super.onNameChanged(newValue);
        // An identifier is derived only while none is set, so renaming keeps an existing
        // identifier. Example: "  low pass " becomes "LOW PASS" after upper-casing and trimming,
        // then "LOW_PASS"; because trimming happens first, only inner spaces turn into
        // underscores.
        if (getIdentifier().isEmpty()) {
            setIdentifier(getName().toUpperCase().trim().replace(' ', '_'));
        }
    }

    @Override
    public void updateLayout(DeviceLayout removed, int oldNodeOffsetX, int oldNodeOffsetY) {
        // The node offset is taken from the old X offset; the Y offset plays no part.
        setNodeOffset(oldNodeOffsetX);

        for (ModulationMappingDevice modulationMapping : getModulationMappings()) {
            // Distance is the old X offset minus the depth of the connection in the removed
            // layout, clamped at 0. Example: offset 5 and depth 3 give 2; depth 7 gives 0.
            modulationMapping.setSourceDistance(
                    Math.max(0, oldNodeOffsetX - removed.getDepthOf(modulationMapping.getModulator())));
            final DeviceConnection target = modulationMapping.getTarget();
            if (target != null) {
                modulationMapping.setTargetDistance(Math.max(0, oldNodeOffsetX - removed.getDepthOf(target)));
            } else {
                // A mapping without a target connection gets distance 0.
                modulationMapping.setTargetDistance(0);
            }
        }
    }

    @Override
    protected void beginEdit(boolean value, boolean merge) {
        // Example: beginEdit(true), beginEdit(false), beginEdit(true) leaves batchDepth 3 and
        // valueBatchDepth 2, fires onEditStarted once and opens one undo step using the first
        // call's merge flag; later merge flags are ignored.
        batchDepth++;
        if (batchDepth == 1) {
            onEditStarted();
        }

        assert AssertUtil.check(batchDepth > 0);

        if (value) {
            valueBatchDepth++;
            if (valueBatchDepth == 1) {
                beginValueUndoStep(getChangeValueActionName(), merge);
            }

            assert AssertUtil.check(valueBatchDepth > 0);
        }
    }

    @Override
    protected void endEdit(boolean value, boolean merge) {
        assert AssertUtil.check(batchDepth > 0);
        // A merged end is expected only for value edits.
        assert AssertUtil.expect(merge ? value : true);

        // An unmatched end is ignored here when assertions are off, so the counter cannot go below
        // 0.
        if (batchDepth > 0) {
            batchDepth--;

            if (batchDepth == 0) {
                // When both counters reach 0 together, onEditEnded runs before the value undo step
                // closes.
                onEditEnded();
            }

            if (value) {
                assert AssertUtil.check(valueBatchDepth > 0);

                valueBatchDepth--;
                if (valueBatchDepth == 0) {
                    // The undo step closes with the merge flag of the last, outermost end call.
                    endValueUndoStep(merge);
                }
            }
        }
    }

    @Override
    protected void beginModulationEdit(DeviceConnection obj) {
        modulationBatchDepth++;

        if (modulationBatchDepth == 1) {
            // The undo label names the first connection of the batch, and the step is always
            // opened as mergeable.
            beginValueUndoStep(buildModulationLabel(obj), true);
        }

        assert AssertUtil.check(modulationBatchDepth > 0);
    }

    @Override
    protected void endModulationEdit(DeviceConnection obj) {
        // Must be paired with beginModulationEdit; the undo step closes when the count returns to
        // 0.
        assert AssertUtil.check(modulationBatchDepth > 0);

        modulationBatchDepth--;
        if (modulationBatchDepth == 0) {
            endValueUndoStep(true);
        }
    }

    @Override
    protected void onDetached() {
        detachListeners();
    }

    public boolean isInBatch() {
        // Reads only the general counter; the modulation counter has no effect on this.
        return batchDepth > 0;
    }

    @Override
    public ModulatableValueAtom getSelf() {
        return null;
    }

    @Override
    protected void onStructureChanged() {
        invalidateLayout();
    }

    @Override
    protected void onAddedToProject(Project2 project) {
        super.onAddedToProject(project);
        // An atom that already overrides when it joins a project adds to the project's count,
        // matching the decrement in onRemovedFromProject.
        if (isOverriding()) {
            project.incrementOverrideCount();
        }
        // computeDisplayState returns NONE without a project, so joining one can change the state.
        scheduleRefresh();
    }

    @Override
    protected void onRemovedFromProject(Project2 project, boolean move) {
        // Runs before the superclass handling, using the project passed in rather than a lookup.
        if (isOverriding()) {
            project.decrementOverrideCount();
        }
        super.onRemovedFromProject(project, move);
    }

    @Override
    public boolean supportsModulation() {
        return true;
    }

    @Override
    public String toString() {
        return getName();
    }

    // ////////////////////////////////////////////////////////////
    // Channel Modulations

    public ChannelTrack getModulationSystem() {
        // Null outside a ChannelTrack. prepareForAutomation and showAutomation dereference the
        // result directly, so they require the atom to sit inside a track.
        return findAncestor(ChannelTrack.class);
    }

    /** Whether the atom lies inside an object of the given type. */
    public boolean isInside(final Class type) {
        return hasAncestor(type);
    }

    /** Whether the atom lies inside the device. */
    public boolean isWithin(final DeviceModel device) {
        return isDescendantOf(device);
    }

    /** The atom as a message names it: its display label. */
    public String getDescription() {
        return getDisplayLabel();
    }

    /**
     * Readies the atom for automation: its lane on its track, made when missing, and the cached
     * flags derived from it.
     */
    public void prepareForAutomation() {
        // The lane is created only when missing; the flags are recomputed afterwards, so
        // isModulated becomes true even before the lane has points.
        getModulationSystem().ensureAutomationLane(AutomationTarget.of(this), AutomationTimeMode.ABSOLUTE, false);
        modulationValuesPresent = hasModulationValues();
        modulated = isModulated();
        scheduleRefresh();
    }

    /** As prepareForAutomation (the name a time signature is readied by). */
    public void prepareAutomation() {
        prepareForAutomation();
    }

    @Override
    protected void showAutomation() {
        getModulationSystem().showAutomationLane(AutomationTarget.of(this), AutomationMode.ABSOLUTE, true);
    }

    protected String getChangeValueActionName() {
        // Used as the undo label of value edits in beginEdit.
        return Strings.localize("value_atom.operations.change_value", getName());
    }

    protected String buildModulationLabel(DeviceConnection modulator) {
        return Strings.localize("value_atom.operations.change_modulation_amount", modulator.getDisplayName(),
                getName());
    }

    @Override
    public boolean hasReadyMappings() {
        // createModulationClipboard and createPasteOperation depend on this: without a ready
        // mapping no clipboard is created.
        return getModulationMappings().stream().anyMatch(modulationMapping -> modulationMapping.isReady());

    }

    /**
     * Returns a new list in mapping order holding only ready mappings, sized for the full count;
     * callers may change it without touching the mappings.
     */
    public ArrayList<ModulationMappingDevice> getActiveModulations() {
        final List<ModulationMappingDevice> all = getModulationMappings();
        final ArrayList<ModulationMappingDevice> result = new ArrayList<>(all.size());
        for (ModulationMappingDevice modulationMapping : all) {
            if (modulationMapping.isReady()) {
                result.add(modulationMapping);
            }
        }
        return result;
    }

    @Override
    public ModulationClipboardData createModulationClipboard() {
        // Null means there is nothing to copy.
        if (!hasReadyMappings()) {
            return null;
        }
        return new ModulationClipboard(this);
    }

    @Override
    public Object clone() {
        return getSelf();
    }

    // ////////////////////////////////////////////
    // Data

    public void collectEditTargets(List editTargets, List workingCurves) {
    }

    @Override
    public ModulationSource getModulationSource() {
        return getOwnModulator();
    }

    // ////////////////////////////////////////////////////////////
    // Parameters

    public DeviceConnection getOwnModulator() {
        return null;
    }

    public boolean isMappable() {
        return true;
    }

    @Override
    public boolean canInsertModulator() {
        return true;
    }

    // ////////////////////////////////////////////////////////////
    // Owner
    @Override
    protected void onOwnerAttached(OwnerLink owner) {
        super.onOwnerAttached(owner);
        // Stored after the superclass has handled the attachment.
        this.owner = owner;
    }

    @Override
    protected void onOwnerDetached(OwnerLink owner) {
        // The detached owner must be the one stored; the field is cleared before the superclass
        // runs.
        assert AssertUtil.require(owner != null);
        assert AssertUtil.require(this.owner == owner);
        this.owner = null;
        super.onOwnerDetached(owner);
    }

    @Override
    public ModulationSystem getModulationHost() {
        return getModulationSystem();
    }

    // ////////////////////////////////////////////////////////////

    @Override
    public void addModulationMapping(ModulationMappingDevice modDevice, int oldScopeChildIndex) {
        // The mapping is expected to sit inside a TimelineEditor.
        assert AssertUtil.expect(modDevice != null);
        assert AssertUtil.expect(modDevice.isInside(TimelineEditor.class));

        super.addModulationMapping(modDevice, oldScopeChildIndex);
        // The cached mapping data is invalidated before the sources flag is recomputed from the
        // new mapping list.
        invalidateMappings();
        refreshModulationState();
    }

    @Override
    protected void removeModulationMapping(ModulationMappingDevice removedDevice, int firstIndex) {
        super.removeModulationMapping(removedDevice, firstIndex);
        invalidateMappings();
        refreshModulationState();
    }

    @Override
    protected void onMappingsCleared() {
        super.onMappingsCleared();
        invalidateMappings();
        refreshModulationState();
    }

    @Override
    public void onModulatorsChanged() {
        super.onModulatorsChanged();
        // Each mapping re-derives its own state after the modulators change.
        updateAllMappings();
    }

    private void updateAllMappings() {
        for (final ModulationMappingDevice modDevice : getModulationMappings()) {
            modDevice.updateState();
        }
    }

    private void refreshModulationState() {
        // Updates the cached flag that checkInvariants compares with hasModulationSources, then
        // asks a DeviceGraph parent, if there is one, to redraw its modulation display.
        setHasModulationSources(hasModulationSources());
        if (getParentObject() instanceof DeviceGraph) {
            ((DeviceGraph) getParentObject()).refreshModulationDisplay();
        }

    }

    private boolean hasModulationSources() {
        // Example: 0 mappings but external modulation still gives true.
        return getModulationMappingCount() > 0 || hasExternalModulation();
    }

    @Override
    protected void onModulationEnabledChanged(boolean desiredState) {
        super.onModulationEnabledChanged(desiredState);
        refreshModulationState();
    }

    public boolean isNotAssigned() {
        // True when there is no modulation source, no owner, or a project that is not showing
        // modulations; false only when all three conditions are met.
        if (!hasModulationSourcesFlag()) {
            return true;
        }
        if (owner == null) {
            return true;
        }
        final Project2 project = (Project2) owner.getOwnerTarget();
        if (!project.isShowingModulations()) {
            return true;
        }
        return false;
    }

    public abstract void copyValueFrom(ModulatableValueAtom sourceAtom);

    // ////////////////////////////////////////////////////////////
    // Clipboard

    @Override
    public boolean supportsClipboard() {
        return true;
    }

    public PasteOperation createPasteOperation(ModulationClipboard clipboard, ValueAtomInsertionPoint insertionPoint,
                                               PatternInsertionProvider patternInsertionProvider) {
        // Returns null whenever the clipboard cannot be pasted here.
        assert AssertUtil.expect(insertionPoint.getValueAtom() == this);

        final List<ModulationMappingDevice> prepared = clipboard.getClipboardMappings();
        final PasteDirection pasteType = clipboard.getPasteDirection();

        if (prepared.isEmpty()) {
            return null;
        }
        // More than one mapping is accepted only in the TARGET_TO_SOURCE direction. Example: 3
        // mappings in any other direction give null, while 1 mapping passes in either direction.
        if (prepared.size() != 1 && pasteType != PasteDirection.TARGET_TO_SOURCE) {
            return null;
        }

        // The source atom is taken from the first mapping's target link.
        final ModulatableValueAtom sourceAtom = prepared.get(0).getTargetLink().get();
        if (sourceAtom == this) {
            // Pasting onto the atom the mappings came from takes the in-place path, which needs no
            // token.
            return new InPlaceModulationPaste(clipboard, insertionPoint);
        }
        if (sourceAtom == null) {
            return null;
        }

        final List<ModulationMappingDevice> others = new ArrayList<>();
        // Fills others as it builds the token; a null token, or one that cannot apply to this
        // atom, ends the paste.
        final ModulationMappingToken token = ModulationMappingToken.createFor(sourceAtom, prepared, this, others);
        if (token == null || !token.canApplyTo(this)) {
            return null;
        }
        assert AssertUtil.expect(!others.isEmpty());

        // The insertion point is cast to InsertionTarget, so it must implement that type.
        final boolean replacePatterns = clipboard.shouldReplacePatterns((InsertionTarget) insertionPoint,
                patternInsertionProvider);
        return new ModulationMappingPaste(this, clipboard, insertionPoint,
                MergeStrategy.Patterns.forReplace(replacePatterns), replacePatterns, token, others);
    }

    // ////////////////////////////////////////////////////////////
    // Modulation Mapping Tokens

    @Override
    public boolean canPasteModulationMappings() {
        // Null clipboard content gives false through canPasteMappings.
        final ModulationMappingToken modulationMappingSource = (ModulationMappingToken) ClipboardStore
                .getContent(ModulationMappingToken.class);
        return canPasteMappings(modulationMappingSource);
    }

    public boolean canPasteMappings(ModulationMappingToken modulationMappingSource) {
        return modulationMappingSource != null && modulationMappingSource.canApplyTo(this);
    }

    @Override
    public void pasteModulationMappingsFromClipboard() {
        final ModulationMappingToken modulationMappingSource = (ModulationMappingToken) ClipboardStore
                .getContent(ModulationMappingToken.class);
        if (modulationMappingSource != null) {
            pasteModulationMappings(modulationMappingSource);
        }
    }

    public void pasteModulationMappings(ModulationMappingToken modulationMappingSource) {
        // Checked again here, so a null or non-applicable token does nothing.
        if (canPasteMappings(modulationMappingSource)) {
            applyModulationMappings(Strings.localize("value_atom.operations.paste_modulation_mappings"),
                    modulationMappingSource, null);
        }
    }

    private void applyModulationMappings(String actionName, ModulationMappingToken source,
                                         List<ModulationMappingDevice> trackDevices) {
        assert AssertUtil.expect(canPasteMappings(source));
        // One undo step covers applying the token and removing the listed devices, so a single
        // undo reverts both.
        beginUndoStep(actionName, new UndoFlag[0]);
        source.applyTo(this);
        // The only caller in this class passes null, which skips the removals.
        if (trackDevices != null) {
            for (final ModulationMappingDevice device : trackDevices) {
                device.getDeviceTarget().removeMapping(device, true);
            }
        }
        endUndoStep();
    }

    @Override
    public void copyModulationMappings() {
        // With no mappings, the clipboard is left unchanged.
        if (getModulationMappingCount() > 0) {
            final ModulationMappingToken modulationMappingSource = ModulationMappingToken
                    .capture(this);
            assert AssertUtil.expect(modulationMappingSource != null);
            if (modulationMappingSource != null) {
                ClipboardStore.setContent(modulationMappingSource);
            }
        }
    }

    @Override
    public void deleteAllModulationMappings() {
        beginUndoStep("Delete All Modulation Mappings", new UndoFlag[0]);
        // The loop walks a List.copyOf snapshot, so changes to the mapping list during removal do
        // not affect the iteration.
        for (final ModulationMappingDevice device : List.copyOf(getModulationMappings())) {
            device.getModulator().removeMapping(device, true);
        }
        endUndoStep();
    }

    // ////////////////////////////////////////////////////////////

    @Override
    public ViewObject getViewObject() {
        return getView();
    }

    @Override
    public LabelText buildLabel(final boolean longName) {
        // The unit suffix comes from ParameterSettings when such an ancestor exists, otherwise
        // from a UnitProvider, otherwise there is none.
        final ParameterSettings settings = findAncestor(ParameterSettings.class);

        LabelText s;
        // A long name gives a short/long pair; otherwise only the long name is used.
        if (longName) {
            s = new ShortLongLabel(getShortName(), getLongName());
        } else {
            s = getLongName();
        }
        if (settings != null) {
            return new UnitLabel(getLabelPrefix(), s, settings.getValueSuffix());
        } else {
            final UnitProvider hasUnit = findAncestor(UnitProvider.class);
            if (hasUnit != null) {
                return new UnitLabel(getLabelPrefix(), s, hasUnit.getUnitSuffix());
            }
        }
        return s;
    }

    @Override
    public String getUnit() {
        // The same suffix buildLabel shows: the parameter settings' first, else a UnitProvider's.
        final ParameterSettings settings = findAncestor(ParameterSettings.class);
        if (settings != null) {
            return settings.getValueSuffix();
        }
        final UnitProvider hasUnit = findAncestor(UnitProvider.class);
        return hasUnit != null ? hasUnit.getUnitSuffix() : "";
    }

    @Override
    public String getLabel() {
        return buildLabel(false).getText();
    }

    @Override
    public double getSecondValue() {
        // The modulated value: the value plus the amounts of the ready mappings.
        double result = getValue();
        // Example: value 0.4 with ready amounts 0.1 and 0.2 gives 0.7; the sum is not clamped.
        for (final ModulationMappingDevice device : getActiveModulations()) {
            result += device.getAmount();
        }
        return result;
    }

    @Override
    public int getRoutingCount() {
        // Counts every mapping, including ones that are not ready, unlike getActiveModulations.
        return getModulationMappingCount();
    }

    /** The modulation mappings of the parameter: each is a routing from its modulator. */
    @Override
    public Object getRoutings() {
        return getModulationMappings();
    }

    @Override
    public void createRouting() {
        // A routing is created by inserting the atom into the selected modulator chain, which
        // requires a project.
        insertIntoModulatorChain();
    }

    @Override
    public boolean isModulatable() {
        // Follows supportsModulation, so a subclass that disables modulation also disables
        // routing.
        return supportsModulation();
    }

    @Override
    public void clearRoutings() {
        deleteAllModulationMappings();
    }

    @Override
    public void showRoutings() {
        for (final ModulationMappingDevice device : getModulationMappings()) {
            device.getModulator().showDestination(this);
        }
    }

    /** A routing's amount shows in the parameter's own format where the parameter is a numeric value. */
    @Override
    public boolean hasValueFormat() {
        return this instanceof NumericValue;
    }

    @Override
    public NumericValue getValueFormat() {
        // Null exactly when hasValueFormat is false.
        return this instanceof NumericValue ? (NumericValue) this : null;
    }

    /** The device the parameter belongs to: its owner's device node. */
    @Override
    public Device2 getDevice() {
        return findDeviceNode();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModelObject() {
        return this;
    }

    /** The editor of the parameter's device, null outside a device. */
    @Override
    public TimelineEditor getEditor() {
        final Device2 device = getDevice();
        // Null when the atom has no device node.
        return device != null ? device.getDocument() : null;
    }

    /** The parameter's label, shown at the head of its context menu. */
    @Override
    public Object getHeaderItem() {
        return getLabel();
    }

    @Override
    public boolean hasHeaderItem() {
        // An empty label means no header is shown.
        return !getLabel().isEmpty();
    }

    @Override
    public double getChildCount() {
        return getChildren().size();
    }

    /** The value with its unit, shown as a line of the context menu. */
    @Override
    public Object getValueItem() {
        return getDisplayValue();
    }

    @Override
    public boolean canAddToCursor() {
        // Requires a Cursor2 reachable through lookup, in addition to the atom being mappable.
        return isMappable() && getService(Cursor2.class) != null;
    }

    /** A service the parameter reaches: the node itself or the nearest object above it of the type. */
    @Override
    public Object getService(final Class<?> type) {
        return lookup(type);
    }

    @Override
    public boolean hasCursor() {
        return getCursor() != null;
    }

    @Override
    public Cursor2 getCursor() {
        return (Cursor2) getService(Cursor2.class);
    }

    /** The item that adds the parameter to its cursor. */
    @Override
    public Object getCursorItem() {
        final Cursor2 cursor = getCursor();
        // Dereferences the cursor directly, so call this only when hasCursor is true; the action
        // keeps the cursor found now instead of looking it up again on click.
        return MenuItem.create(cursor.getAddLabel(), () -> cursor.addParameter(this));
    }

    /** The node a controller mapped from the parameter's menu sets values through: the nearest such node above it. */
    @Override
    public DeviceNode2 getDeviceNode() {
        return (DeviceNode2) getService(DeviceNode2.class);
    }

    /** The listener the application keeps for the object that holds the parameter. */
    @Override
    public ChangeListener getChangeListener() {
        // The listener is looked up through the application instance, keyed by this atom's
        // container.
        return com.drarovan.flt.app.App.get().getChangeListener(getContainer());
    }

    /** The value in the parameter's own units, as stored. */
    @Override
    public double getAbsoluteValue() {
        return getValue();
    }

    /** The offset the value stands at: its distance from the default. */
    @Override
    public double getStartOffset() {
        return getValueOffset();
    }

    public void releaseOverride() {
        // Does nothing when no override is set.
        if (isOverriding()) {
            clearOverride();
        }
    }

    public void onGestureStarted() {
    }

    public void onGestureEnded() {
    }

    // ///////////////////////////////////////////////////////

    @Override
    public void collectDataChanges(Consumer consumer) {
        super.collectDataChanges(consumer);
        // After the superclass's changes, one more change is added naming this atom as its source;
        // the concrete class must implement DataChangeSource for the cast to succeed.
        DataChange dataChange = DataChange.newChange();
        dataChange.addSource((DataChangeSource) this);
        consumer.accept(dataChange);
    }

    @Override
    public void collectReferences(boolean includeRefs, BiConsumer refs) {
        super.collectReferences(includeRefs, refs);

        // Example: identifier "CUTOFF" yields the keys "CUTOFF_name" and "CUTOFF_short";
        // includeRefs is passed only to the superclass.
        final String opName = getIdentifier();

        refs.accept(opName + "_name", getLongName());
        refs.accept(opName + "_short", getShortName());
    }

    public int getSlotIndex() {
        return -1;
    }

    @Override
    protected void onInteractionStarted() {
    }

    @Override
    protected void onInteractionEnded() {
    }

    @Override
    protected void toggleAllModulationsEnabled() {
        // No undo step is opened when there are no mappings.
        if (getModulationMappingCount() > 0) {
            beginUndoStep(Strings.localize("value_atom.operations.invert_enable_all_modulations"),
                    new UndoFlag[0]);
            for (final ModulationMappingDevice device : getModulationMappings()) {
                // Mappings that are not ready are left as they are.
                if (!device.isReady()) {
                    continue;
                }
                // Each ready mapping is flipped on its own, so a mix of enabled and disabled
                // mappings is inverted mapping by mapping rather than made uniform.
                device.setEnabled(!device.isEnabled());
            }
            endUndoStep();
        }
    }

    public void onDisplayRefresh() {
    }

    public String getDisplayLabel() {
        // The holder's label is used only when the flag is set and a ParameterHolder ancestor
        // exists; otherwise the atom's own name is used.
        if (hasParentLabel()) {
            final ParameterHolder holder = findAncestor(ParameterHolder.class);
            if (holder != null) {
                return holder.getLabel();
            }
        }
        return getName();
    }

    @Override
    protected void onHiddenChanged(boolean oldValue) {
        super.onHiddenChanged(oldValue);
        // This hook and the two after it only queue a refresh, so a burst of flag changes is
        // recomputed once.
        scheduleRefresh();
    }

    @Override
    protected void onAutomationStateChanged(boolean oldValue) {
        super.onAutomationStateChanged(oldValue);
        scheduleRefresh();
    }

    @Override
    protected void onOverrideStateChanged(boolean oldValue) {
        super.onOverrideStateChanged(oldValue);
        scheduleRefresh();
    }

    public ModulationDisplayState computeDisplayState() {
        // Without a project or a ChannelTrack the state is NONE, before any lane is looked at.
        final Project2 n = getProject();
        if (n == null) {
            return ModulationDisplayState.NONE;
        }

        final ChannelTrack modSystem = getModulationSystem();
        if (modSystem == null) {
            return ModulationDisplayState.NONE;
        }

        boolean isActive = false;
        boolean isOverridden = false;
        final PlaybackState ps = n.getPlaybackState();
        // Track automation counts only when the lane has points and the track's automation is
        // active; recording is checked only while automation writing is enabled and an engine
        // exists.
        if (isModulationValuesPresent() && modSystem.isAutomationActive()) {
            if (ps.isAutomationWriteEnabled()) {
                final ClipPlaybackEngine se = modSystem.getPlaybackEngine();
                if (se != null) {
                    isActive = se.isRecording(this);
                }
            }
            isOverridden = true;
        }

        // A playing clip with an active lane that holds points sets the same two outcomes; when
        // clip writing is enabled, its recording check replaces isActive.
        if (modSystem.isClipPlaying()) {
            final AutomatedClip clip = modSystem.getPlayingClip();
            if (clip != null) {
                final AutomationLanes lanes = clip.findLanes((ResourceOwner) this, AutomationMode.ABSOLUTE);
                if (lanes != null && lanes.isActive()) {
                    final AutomationLaneBase x = lanes.getLane();
                    if (x != null && x.getPointCount() > 0) {
                        if (ps.isClipAutomationWriteEnabled()) {
                            final ClipPlaybackEngine se = modSystem.getPlaybackEngine();
                            if (se != null) {
                                isActive = se.isRecordingClipAutomation(this);
                            }
                        }
                        isOverridden = true;
                    }
                }
            }
        }

        // Priority order: RECORDING, OVERRIDING, PLAYING, PRESENT, NONE. Example: a lane with
        // points, active track automation, writing off and no override gives PLAYING.
        if (isActive) {
            return ModulationDisplayState.RECORDING;
        }
        if (isOverriding()) {
            return ModulationDisplayState.OVERRIDING;
        }
        if (isOverridden) {
            return ModulationDisplayState.PLAYING;
        }
        if (hasAutomation()) {
            return ModulationDisplayState.PRESENT;
        }
        return ModulationDisplayState.NONE;
    }

    public void refreshState() {
        // The flag is cleared before computing, so a refresh requested during setDisplayState
        // queues a new run instead of being dropped.
        refreshQueued = false;
        setDisplayState(computeDisplayState());
    }

    /**
     * Coalesces repeated requests into a single deferred {@link #refreshState()} call.
     */
    public void scheduleRefresh() {
        // Example: three hooks firing before the deferred run lead to a single refreshState call.
        if (refreshQueued) {
            return;
        }
        refreshQueued = true;
        runLater(this::refreshState);
    }

    public void refreshModulationFlag() {
        // Public entry point that recomputes the flag checkInvariants compares with
        // shouldShowModulation.
        updateModulationFlag();
    }

    private void updateModulationFlag() {
        setModulationShown(shouldShowModulation());
    }

    private boolean shouldShowModulation() {
        // Without a host, or with one that shows all modulations, the flag is true; otherwise it
        // depends on isModulatedByOthers.
        final ModulatorHost m = getModulatorHost();
        if (m != null && !m.showsAllModulations()) {
            return isModulatedByOthers();
        }
        return true;
    }

    private boolean isModulatedByOthers() {
        // Walks from the owning device up through its parent devices, checking the outgoing
        // mappings of each device's modulators.
        Device2 node = getOwningDevice();
        while (node != null) {
            if (node.hasModulators()) {
                final var isModulatedByModMap = node.getModulators().stream()
                        .flatMap(e -> e.getOutgoingMappings().stream())
                        .anyMatch(m -> m.getTargetAtomLink().get() == this);
                if (isModulatedByModMap) {
                    return true;
                }
            }
            node = node.getParentDevice();
        }
        return false;
    }

    protected Device2 findDeviceNode() {
        // Only the direct parent is checked; any other parent gives null.
        DocumentObject ownerNode = getParentObject();
        if (ownerNode instanceof DeviceNodeOwner) {
            return ((DeviceNodeOwner) ownerNode).getDeviceNode();
        }
        return null;
    }

    // ////////////////////////////////////////////
    // Insert to Modulation Chain

    @Override
    public void insertIntoModulatorChain() {
        assert AssertUtil.ensure(canInsertModulator());

        // With no project, or with no selected chain that accepts this atom, nothing is inserted.
        final Project2 project = getProject();

        assert AssertUtil.expect(project != null);

        if (project != null) {
            final ModulatorSelection selectionProvider = project.getModulatorSelection();
            final ModulatorChain modDevice = selectionProvider.getSelectedChain();

            if (modDevice != null && modDevice.accepts(this)) {
                // The index is read before the selection is cleared, so the insert uses the
                // position selected at the time of the call.
                final int selectionIndex = selectionProvider.getSelectionIndex();
                selectionProvider.setSelection((SelectionTarget) null);
                modDevice.insertAt(selectionIndex, this);
            }
        }

    }

    public ModulationMappingDevice findMappingFor(DeviceConnection connection) {
        // Matches the device target by identity and returns the first match, or null when there is
        // none.
        return getModulationMappings().stream()
                .filter(m -> m.getDeviceTarget() == connection)
                .findFirst().orElse(null);
    }

    // Typed variants required by the implemented interfaces

    @Override
    public OutputModel buildModel() {
        // The interface's model request is served by the subclass's createOutputModel.
        return createOutputModel();
    }

    @Override
    public Res duplicateResource() {
        return getSelf();
    }

    @Override
    public CopyableValue duplicateValue() {
        return getSelf();
    }

    @Override
    public CopyableParameter duplicateParameter() {
        return getSelf();
    }

    @Override
    public CopyableElement duplicateElement() {
        return getSelf();
    }

    @Override
    public CopyableAtom duplicateAtom() {
        return getSelf();
    }

    @Override
    public CopyableNode duplicateNode() {
        return getSelf();
    }

    @Override
    public DocumentObject duplicateObject() {
        return getSelf();
    }

}
