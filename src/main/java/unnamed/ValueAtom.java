/*
 * Holds a device or track value's names, number, flags and mapping list, and turns each real
 * change into a protected hook call. Setters compare with the current state and call their hook
 * only on a difference; most hooks default to invalidateLayout, which marks the layout stale and
 * runs the listeners, while setNodeOffset marks it valid again. Undo steps nest by counters: the
 * outermost beginUndoStep starts and records the step and the matching outermost endUndoStep
 * commits it. Value steps wrap undo steps and decide at their outermost end whether commitValue
 * runs.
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
import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationClipboardData;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import com.drarovan.flt.document.core.master.device.ModulatorHost;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.OwnerLink;
import com.drarovan.ramona.core.PropertyGroup;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.UndoFlag;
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

/**
 * A named value of a device or track: its value and default, its names and identifier, the
 * override, automation and hidden states, the modulation mappings that target it and the nesting
 * of its undo steps. Subclasses react to each change through the protected hooks.
 */
public abstract class ValueAtom extends CopyableNode implements CopyableElement, CopyableValue, CopyableParameter,
        CopyableAtom {

    /** Stored text ending in this suffix is left over from an older version of the value. */
    protected static final String OBSOLETE_SUFFIX = "~obsolete";

    /**
     * setName turns null into the empty string, and nothing else writes this field, so the name is
     * never null.
     */
    private String name = "";
    /**
     * Empty means there is no short name of its own; getShortName then falls back to the full
     * name.
     */
    private String shortName = "";
    private String identifier = "";
    private String labelPrefix = "";
    private boolean parentLabel;

    /**
     * The value and its default are doubles; applyDefinition fills both from a definition, and
     * getValueOffset is their difference.
     */
    private double value;
    private double defaultValue;

    /**
     * These fields are protected, so a subclass that writes them directly skips the change hooks
     * that the setters call.
     */
    protected boolean overriding;
    protected boolean modulationValuesPresent;
    protected boolean modulated;
    /**
     * Cleared by commitValue and resetToDefaults; collectReferences reports it only while it is
     * non-empty.
     */
    protected String storedText = "";

    private boolean hidden;
    private boolean automated;
    private boolean modulationEnabled = true;
    private boolean externalModulation;
    private boolean hasModulationSources;
    private boolean modulationShown;
    private ModulationDisplayState displayState = ModulationDisplayState.NONE;
    /**
     * Stored by setNodeOffset, which also marks the layout valid again.
     */
    private int nodeOffset;
    /**
     * Starts true; invalidateLayout and restoreFrom set it false, and setNodeOffset sets it true.
     */
    private boolean layoutValid = true;

    /**
     * getModulationMappings returns this very list, so callers that add to it bypass
     * addModulationMapping and its index rule.
     */
    private final List<ModulationMappingDevice> modulationMappings = new ArrayList<>();
    /**
     * Run by invalidateLayout and fireChanged, which loop over a copy, so a listener may add or
     * remove listeners while it runs.
     */
    private final List<Runnable> listeners = new ArrayList<>();

    /**
     * undoDepth counts open undo steps of any kind; valueUndoDepth counts those opened through
     * beginValueUndoStep, so it never exceeds undoDepth.
     */
    private int undoDepth;
    private String undoStepName;
    private int valueUndoDepth;
    /**
     * The merge flag of the outermost open value step; the flags of inner steps are not kept.
     */
    private boolean valueUndoMerged;

    protected ValueAtom() {
    }

    // ////////////////////////////////////////////
    // Names

    public String getName() {
        return name;
    }

    public String getShortName() {
        // With no short name set and the name "Cutoff", this returns "Cutoff".
        return shortName.isEmpty() ? name : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName == null ? "" : shortName;
    }

    public LabelText getLongName() {
        return new LabelText(name);
    }

    public void setName(String newName) {
        // Null becomes "", and the hook runs only on a real change, so setting the same name twice
        // invalidates the layout once.
        final String value = newName == null ? "" : newName;
        if (!value.equals(name)) {
            name = value;
            onNameChanged(value);
        }
    }

    protected void onNameChanged(String newValue) {
        invalidateLayout();
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier == null ? "" : identifier;
    }

    public String getLabelPrefix() {
        return labelPrefix;
    }

    public void setLabelPrefix(String labelPrefix) {
        this.labelPrefix = labelPrefix == null ? "" : labelPrefix;
    }

    public boolean hasParentLabel() {
        return parentLabel;
    }

    public void setParentLabel(boolean parentLabel) {
        this.parentLabel = parentLabel;
    }

    public void setStoredText(String text) {
        storedText = text == null ? "" : text;
    }

    public abstract LabelText buildLabel(boolean longName);

    public String getInfoText() {
        return buildInfoText();
    }

    /** The long name followed by the value. */
    public String buildInfoText() {
        // The long name's text, then ": ", then the double as Java prints it; a value of 0.5 ends
        // the text in ": 0.5".
        return getLongName().getText() + ": " + getValue();
    }

    // ////////////////////////////////////////////
    // Value

    protected final void resetToDefaults() {
        // The override flag and stored text are cleared here directly, so onOverridingChanged and
        // onOverrideStateChanged do not run; only onValueReset does.
        value = defaultValue;
        storedText = "";
        overriding = false;
        onValueReset();
    }

    protected void applyDefinition(ValueDefinition definition) {
        final Object defaultProperty = definition.getDefaultProperty();
        // A default that is not a Number leaves the earlier default in place.
        if (defaultProperty instanceof Number) {
            defaultValue = ((Number) defaultProperty).doubleValue();
        }
        final Object valueProperty = definition.getValueProperty();
        // A missing or non-numeric value falls back to the default read just above; with a default
        // of 1 and no value, the value becomes 1.0.
        value = valueProperty instanceof Number ? ((Number) valueProperty).doubleValue() : defaultValue;
    }

    public double getValue() {
        return value;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    /** The value measured from the default. */
    public double getValueOffset() {
        // A value of 3 with a default of 1 gives 2.
        return value - defaultValue;
    }

    protected ValueFormat createFormat() {
        return ValueFormat.standard();
    }

    protected void onValueReset() {
        invalidateLayout();
    }

    /**
     * This stores the value without invalidating the layout or running listeners; subclasses that
     * need either override it.
     */
    protected void setValue(double value) {
        this.value = value;
    }

    protected void adjustValue(double delta) {
        // The sum goes through setValue, so an override of setValue sees every adjustment.
        setValue(value + delta);
    }

    /** A fine adjustment moves the value a tenth of a normal one. */
    protected void adjustValueFine(double delta) {
        // A delta of 0.5 moves the value by 0.05.
        adjustValue(delta / 10);
    }

    public void setNormalizedValue(double normalizedValue) {
        // The argument is added to the default with no scaling; a default of 2 and an argument of
        // 0.25 give 2.25.
        setValue(defaultValue + normalizedValue);
    }

    /** Ends a value gesture: the value set during it becomes the stored one. */
    protected void commitValue() {
        // Here committing only drops the stored text; subclasses may do more.
        storedText = "";
    }

    public boolean isAutomatable() {
        return false;
    }

    public boolean hasCustomEditor() {
        return true;
    }

    public boolean supportsModulation() {
        return false;
    }

    public boolean supportsClipboard() {
        return false;
    }

    // ////////////////////////////////////////////
    // States

    public boolean isOverriding() {
        return overriding;
    }

    public void setOverriding(boolean isSet) {
        // The first hook gets the new state and the second gets the old one, in that order, and
        // only when the state really changes.
        if (overriding != isSet) {
            final boolean oldValue = overriding;
            overriding = isSet;
            onOverridingChanged(isSet);
            onOverrideStateChanged(oldValue);
        }
    }

    public void clearOverride() {
        setOverriding(false);
    }

    protected void onOverridingChanged(boolean isSet) {
        if (!isSet) {
            // Leaving the override commits the value the override left in place.
            commitValue();
        }
    }

    protected void onOverrideStateChanged(boolean oldValue) {
        invalidateLayout();
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        // As with the other flags, the hook runs only on a real change and receives the old state.
        if (this.hidden != hidden) {
            final boolean oldValue = this.hidden;
            this.hidden = hidden;
            onHiddenChanged(oldValue);
        }
    }

    protected void onHiddenChanged(boolean oldValue) {
        invalidateLayout();
    }

    public boolean hasAutomation() {
        return automated;
    }

    public void setAutomated(boolean automated) {
        if (this.automated != automated) {
            final boolean oldValue = this.automated;
            this.automated = automated;
            onAutomationStateChanged(oldValue);
        }
    }

    protected void onAutomationStateChanged(boolean oldValue) {
        invalidateLayout();
    }

    protected void showAutomation() {
        setAutomated(true);
    }

    public boolean isModulationValuesPresent() {
        return modulationValuesPresent;
    }

    public ModulationDisplayState getDisplayState() {
        return displayState;
    }

    public void setDisplayState(ModulationDisplayState displayState) {
        // The same state given again does not invalidate the layout.
        if (this.displayState != displayState) {
            this.displayState = displayState;
            invalidateLayout();
        }
    }

    public boolean isModulationShown() {
        return modulationShown;
    }

    public void setModulationShown(boolean modulationShown) {
        // Unlike setDisplayState, this setter neither compares nor invalidates the layout.
        this.modulationShown = modulationShown;
    }

    // ////////////////////////////////////////////
    // Edits and undo

    protected void beginEdit(boolean value, boolean merge) {
        // The interaction starts before the undo step opens, and endEdit closes the step before
        // the interaction ends, so the two nest in mirror order.
        onInteractionStarted();
        if (value) {
            // A value edit's undo step is named after the atom's name.
            beginValueUndoStep(name, merge);
        }
    }

    protected void endEdit(boolean value, boolean merge) {
        if (value) {
            endValueUndoStep(merge);
        }
        onInteractionEnded();
    }

    protected void onEditStarted() {
        onInteractionStarted();
    }

    protected void onEditEnded() {
        // This ends a gesture by committing the value, but it opens and closes no undo step.
        commitValue();
        onInteractionEnded();
    }

    protected void onInteractionStarted() {
    }

    protected void onInteractionEnded() {
    }

    protected void beginModulationEdit(DeviceConnection modulator) {
        // Modulation edits are named after the modulator's display name and always merge; when the
        // outermost value step is one of these, endModulationEdit does not commit the value.
        beginValueUndoStep(modulator.getDisplayName(), true);
    }

    protected void endModulationEdit(DeviceConnection modulator) {
        endValueUndoStep(true);
    }

    /**
     * Opens an undo step; steps nest, and only the outermost one names the step, starts it on
     * the project and opens it as a change of the tree, which the outermost end commits.
     */
    public void beginUndoStep(String name, UndoFlag... flags) {
        // The depth rises before enterUndo, so at the outermost call it is 1. For begin("A") then
        // begin("B"), the step keeps the name "A", and two ends are needed before it commits.
        undoDepth++;
        enterUndo();
        if (undoDepth == 1) {
            undoStepName = name;
            final Project2 project = getProject();
            // Without a project ancestor, no step is started on a project, but the change is still
            // recorded.
            if (project != null) {
                project.beginUndoStep();
            }
            recordChange(name, name, false);
        }
    }

    public void endUndoStep() {
        // With assertions off, an extra end is ignored rather than letting the depth go negative.
        assert undoDepth > 0;
        if (undoDepth > 0) {
            undoDepth--;
            exitUndo();
            if (undoDepth == 0) {
                // The name is dropped before commitChanges runs.
                undoStepName = null;
                commitChanges();
            }
        }
    }

    public String getUndoStepName() {
        return undoStepName;
    }

    /** A value step; merged steps join the previous value change of the same gesture. */
    protected void beginValueUndoStep(String name, boolean merge) {
        valueUndoDepth++;
        // Only the outermost value step sets the merge flag; nested steps do not change it.
        if (valueUndoDepth == 1) {
            valueUndoMerged = merge;
        }
        // Each value step is also an undo step, which keeps valueUndoDepth no greater than
        // undoDepth.
        beginUndoStep(name);
    }

    protected void endValueUndoStep(boolean merge) {
        assert valueUndoDepth > 0;
        if (valueUndoDepth > 0) {
            valueUndoDepth--;
            // The undo step is closed, and at depth 0 committed, before the value is committed
            // below.
            endUndoStep();
            if (valueUndoDepth == 0) {
                // The value is kept uncommitted only when both the outermost begin and this end
                // merge. beginEdit(true, true) then endEdit(true, true) keeps the stored text,
                // while ending with merge false clears it.
                if (!valueUndoMerged || !merge) {
                    commitValue();
                }
                // Reset so that the next gesture starts unmerged.
                valueUndoMerged = false;
            }
        }
    }

    // ////////////////////////////////////////////
    // Tree

    public DocumentObject getParentObject() {
        return getParent();
    }

    public Project2 getProject() {
        return findAncestor(Project2.class);
    }

    public Device2 getOwningDevice() {
        return findAncestor(Device2.class);
    }

    public ModulatorHost getModulatorHost() {
        return findAncestor(ModulatorHost.class);
    }

    /** The closest ancestor of the type (a track, for one), or null. */
    public <T> T getAs(Class<T> type) {
        return type.cast(findAncestor(type));
    }

    /** Whether the given device is this atom's or one of its ancestors. */
    public boolean isInScope(Device2 scope) {
        // A null scope is never in scope.
        if (scope == null) {
            return false;
        }
        // The walk starts at the parent and climbs to the root, comparing each node by identity.
        for (ModelObject node = getParent(); node != null; node = node.getParent()) {
            if (node == scope) {
                return true;
            }
        }
        return false;
    }

    /** Runs the action after the current event, or at once when there is no event loop. */
    public void runLater(Runnable action) {
        runAtEndOfEventOrNow(action);
    }

    protected void onAddedToProject(Project2 project) {
        invalidateLayout();
    }

    protected void onRemovedFromProject(Project2 project, boolean move) {
        // A move keeps the listeners, since the atom lives on; a real removal drops them.
        if (!move) {
            detachListeners();
        }
    }

    protected void onOwnerAttached(OwnerLink owner) {
        invalidateLayout();
    }

    protected void onOwnerDetached(OwnerLink owner) {
        // A detached owner also drops the listeners, through onDetached.
        onDetached();
    }

    protected void onDetached() {
        detachListeners();
    }

    protected void onStructureChanged() {
        invalidateLayout();
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public void detachListeners() {
        listeners.clear();
    }

    /** Tells the listeners that the value changed (TimeSignatureParameter2 after a new signature). */
    protected void fireChanged() {
        // Iterating a copy lets a listener remove itself while the listeners are being run.
        for (Runnable listener : List.copyOf(listeners)) {
            listener.run();
        }
    }

    /** Marks the layout stale and tells the listeners. */
    public void invalidateLayout() {
        // The flag is cleared before the listeners run, so any listener that asks isLayoutValid
        // sees false.
        layoutValid = false;
        for (Runnable listener : List.copyOf(listeners)) {
            listener.run();
        }
    }

    public boolean isLayoutValid() {
        return layoutValid;
    }

    public int getNodeOffset() {
        return nodeOffset;
    }

    public void setNodeOffset(int nodeOffset) {
        if (this.nodeOffset != nodeOffset) {
            this.nodeOffset = nodeOffset;
            invalidateLayout();
        }
        // The layout is marked valid even when the offset is unchanged; when it did change, the
        // listeners have already run while it was still stale.
        layoutValid = true;
    }

    public void updateLayout(DeviceLayout removed, int oldNodeOffsetX, int oldNodeOffsetY) {
        setNodeOffset(oldNodeOffsetX);
    }

    // ////////////////////////////////////////////
    // Modulation

    /** The live list of mappings that target this atom. */
    public List<ModulationMappingDevice> getModulationMappings() {
        return modulationMappings;
    }

    public int getModulationMappingCount() {
        return modulationMappings.size();
    }

    public boolean hasReadyMappings() {
        return false;
    }

    /** Inserts the mapping at the index, or at the end where the index is out of range. */
    public void addModulationMapping(ModulationMappingDevice mapping, int index) {
        // An index equal to the size appends at the end; with two mappings, index 2 puts the new
        // one third, and index 5 or -1 also appends it.
        if (index >= 0 && index <= modulationMappings.size()) {
            modulationMappings.add(index, mapping);
        } else {
            modulationMappings.add(mapping);
        }
    }

    protected void removeModulationMapping(ModulationMappingDevice mapping, int firstIndex) {
        // The hint index is used only when it holds this very mapping; otherwise the first equal
        // mapping is removed, and if none is found, nothing is removed.
        if (firstIndex >= 0 && firstIndex < modulationMappings.size()
                && modulationMappings.get(firstIndex) == mapping) {
            modulationMappings.remove(firstIndex);
        } else {
            modulationMappings.remove(mapping);
        }
        // The hook runs whenever the list ends up empty, even if this call removed nothing.
        if (modulationMappings.isEmpty()) {
            onMappingsCleared();
        }
    }

    public void clearModulationMappings() {
        modulationMappings.clear();
        // The hook runs even when the list was already empty.
        onMappingsCleared();
    }

    protected void onMappingsCleared() {
        // Modulation is turned back on by writing the field, so onModulationEnabledChanged does
        // not run here.
        modulationEnabled = true;
    }

    /** The mapping list changed: the drawn layout of the atom and its mappings is stale. */
    protected void invalidateMappings() {
        // By default onStructureChanged invalidates the layout, which runs the listeners.
        onStructureChanged();
    }

    public void onModulatorsChanged() {
        invalidateMappings();
    }

    public boolean isModulationEnabled() {
        return modulationEnabled;
    }

    public void setModulationEnabled(boolean desiredState) {
        if (modulationEnabled != desiredState) {
            modulationEnabled = desiredState;
            onModulationEnabledChanged(desiredState);
        }
    }

    protected void onModulationEnabledChanged(boolean desiredState) {
        invalidateLayout();
    }

    protected void toggleAllModulationsEnabled() {
        // The toggle goes through the setter, so onModulationEnabledChanged runs.
        setModulationEnabled(!modulationEnabled);
    }

    public boolean hasExternalModulation() {
        return externalModulation;
    }

    public void setExternalModulation(boolean externalModulation) {
        this.externalModulation = externalModulation;
    }

    public boolean hasModulationSourcesFlag() {
        return hasModulationSources;
    }

    public void setHasModulationSources(boolean hasModulationSources) {
        this.hasModulationSources = hasModulationSources;
    }

    public abstract ModulationSource getModulationSource();

    public abstract ModulationSystem getModulationHost();

    public abstract boolean canInsertModulator();

    public abstract void insertIntoModulatorChain();

    public abstract ModulationClipboardData createModulationClipboard();

    public abstract boolean canPasteModulationMappings();

    public abstract void pasteModulationMappingsFromClipboard();

    public abstract void copyModulationMappings();

    public abstract void deleteAllModulationMappings();

    // ////////////////////////////////////////////
    // Serialization and checks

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
        restoreFrom(context);
    }

    /** Restores the transient state after the serialized fields are in place. */
    public void restoreFrom(SerialContext context) {
        // A null stored text is set back to empty; collectReferences calls isEmpty on it, and
        // checkInvariants asserts that it is not null.
        if (storedText == null) {
            storedText = "";
        }
        // The layout is stale after reading, until setNodeOffset marks it valid again.
        layoutValid = false;
    }

    public void checkInvariants() throws InvariantFailedException {
        // validate runs first; the asserts below are checked only when assertions are enabled.
        validate();
        assert storedText != null;
        // These are the depth rules of the undo counters; an end without a matching begin is
        // ignored rather than breaking them.
        assert undoDepth >= 0 && valueUndoDepth >= 0 && valueUndoDepth <= undoDepth;
        assert !modulationMappings.contains(null);
    }

    /** An inspector showing this atom; the category only decides which kind a subclass makes. */
    protected PropertyInspector createInspector(PropertyGroup category) {
        final PropertyInspector inspector = PropertyInspectors.create();
        inspector.setInspectedObject(this);
        return inspector;
    }

    protected PropertyInspector createValueInspector() {
        // A null category asks for the default inspector.
        return createInspector(null);
    }

    /** Hands each piece of data this atom changes to the consumer; the atom itself holds none. */
    public void collectDataChanges(Consumer consumer) {
        // Mappings are handed over in list order; with no mappings, the consumer is never called.
        for (ModulationMappingDevice mapping : modulationMappings) {
            consumer.accept(mapping);
        }
    }

    /** Hands each named reference that this atom gives its text to. */
    public void collectReferences(boolean includeRefs, BiConsumer refs) {
        if (includeRefs && !storedText.isEmpty()) {
            // The key is the identifier plus "_text"; an identifier of "cutoff" gives
            // "cutoff_text".
            refs.accept(identifier + "_text", storedText);
        }
    }

    // ////////////////////////////////////////////
    // Views and copies

    public abstract ViewObject getViewObject();

    public abstract ValueAtom getSelf();

    public abstract OutputModel buildModel();

    public abstract Res duplicateResource();

    public abstract CopyableElement duplicateElement();

    public abstract CopyableNode duplicateNode();

    public abstract DocumentObject duplicateObject();
}
