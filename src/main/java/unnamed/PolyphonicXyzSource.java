/*
 * Mirrors per-voice positions on three axes from a native state block. readState keeps each
 * voice's floats in a flat array for getValueAt and publishes the voice count plus the mean of
 * each axis as the exposed X, Y and Z, then notifies. Room is fixed at 128 voices, so the block is
 * always 1540 bytes and the array holds 384 floats. Separately, the class keeps listener lists per
 * member id, which member setters notify through fireMember, and a usage counter that each value
 * lifecycle callback moves.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryView;
import com.drarovan.ramona.core.ModelObject;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class PolyphonicXyzSource extends XyzSourceBase implements ValueGrid, Lockable2, ConnectionStateListener, PolyphonicValueSource {
    private IntegerValueObject voiceCount = new IntegerValueObject(0);
    /**
     * Three floats per voice, voice-major: voice v, axis a sits at index 3*v + a, so voice 2's y
     * is at index 7.
     */
    private float[] voicePositions = new float[maxVoices() * axisCount()];
    private final ValueGridDispatcher dispatcher = new ValueGridDispatcher();

    /**
     * The constructor is protected, so outside callers build instances here; initialize runs
     * before postInitialize, and validity is checked only when assertions are on.
     */
    public static PolyphonicXyzSource create() {
        PolyphonicXyzSource instance = new PolyphonicXyzSource();
        instance.initialize();
        instance.postInitialize();
        assert AssertUtil.verify(instance.isValid());
        return instance;
    }

    protected PolyphonicXyzSource() {
    }

    protected final void initialize() {
        super.initSource();
        initValues();
    }

    /** Field 14 of every record: its index in the list that holds it, -1 while it is in none. */
    public int getIndex() {
        return getLocation() != null ? getLocation().getIndex() : -1;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    protected Defaults createDefaults() {
        return Defaults.standard();
    }

    @Override
    protected void addDefaultValues() {
        for (int i = 0; i < getValueCount(); i++) {
            addValue(ValueFactory.create(ValueKind.SCALAR));
        }
    }

    @Override
    protected void onCountChanged(int count) {
        super.onCountChanged(count);
        // The refresh runs after the superclass has handled the new count.
        refresh();
    }

    @Override
    public boolean isAutomatable() {
        return false;
    }

    @Override
    public int getStateSize() {
        // One int for the voice count plus 4 bytes per float: 4 + 4*3*128 = 1540.
        return 4 + 4 * axisCount() * maxVoices();
    }

    private static int maxVoices() {
        return 128;
    }

    private static int axisCount() {
        return 3;
    }

    // State layout: voice count, then x/y/z floats per voice; the averages become the exposed values.
    @Override
    public void readState(NativeMemoryView memoryView) {
        // The count is capped at 128 so the reads below never index past the array; a negative
        // count is not raised, and then no floats are read.
        int voices = memoryView.readInt();
        assert AssertUtil.check(voices >= 0);
        assert AssertUtil.check(voices <= maxVoices());
        voices = Math.min(voices, maxVoices());
        boolean voiceCountChanged = voiceCount.getIntegerValue() != voices;
        voiceCount.setIntegerValue(voices);
        
        float avgX = 0.0f;
        float avgY = 0.0f;
        float avgZ = 0.0f;
        
        for (int voiceIdx = 0; voiceIdx < voices; voiceIdx++) {
            for (int axis = 0; axis < axisCount(); axis++) {
                int offset = axisCount() * voiceIdx + axis;
                float value = memoryView.readFloat();
                if (value != voicePositions[offset]) {
                    voiceCountChanged = true;
                }
                // Only the first voices slots are overwritten; slots of voices beyond the current
                // count keep values from an earlier read.
                voicePositions[offset] = value;
                if (axis == 0) {
                    avgX += value;
                } else if (axis == 1) {
                    avgY += value;
                } else if (axis == 2) {
                    avgZ += value;
                }
            }
        }
        
        // Dividing only when there is more than one voice keeps zero voices at 0.0 instead of 0/0
        // = NaN; with one voice, the sum is that voice's value. Example: x values 0.2 and 0.6 give
        // 0.8/2 = 0.4.
        setX(voices > 1 ? (double)(avgX / voices) : (double)avgX);
        setY(voices > 1 ? (double)(avgY / voices) : (double)avgY);
        setZ(voices > 1 ? (double)(avgZ / voices) : (double)avgZ);
        // This runs on every read, whether or not any value changed.
        notifyChanged();
    }

    @Override
    public void writeState(NativeMemoryView memoryView) {
        // Steps 4 bytes at a time, writing 1540/4 = 385 zero ints; zero bits also read back as
        // 0.0f, so the block decodes as zero voices.
        for (int i = 0; i < getStateSize(); i += 4) {
            memoryView.writeInt(0);
        }
    }

    @Override
    public void collectState(Consumer consumer) {
        // Each call hands the consumer a new holder whose source is this object.
        DeviceStateHolder state = DeviceStateHolder.create();
        state.setSource((StateSource) this);
        consumer.accept(state);
    }

    @Override
    public int getCount() {
        return voiceCount.getIntegerValue();
    }

    /** Whether the voices are shown stacked (all at once) rather than as trails of past frames. */
    private boolean stacked;

    @Override
    public boolean isStacked() {
        return stacked;
    }

    public void setStacked(final boolean stacked) {
        this.stacked = stacked;
    }

    @Override
    public float getValueAt(int voiceIdx, int axis) {
        // Uses the same indexing as readState; voiceIdx must be below 128 and axis below 3, or the
        // array access throws.
        return voicePositions[axisCount() * voiceIdx + axis];
    }

    @Override
    public void clearVoices() {
        // Only the count drops to zero; the stored positions stay, and unlike onProjectChanged, no
        // change is signalled.
        voiceCount.setIntegerValue(0);
    }

    @Override
    public void onProjectChanged(Project2 project) {
        voiceCount.setIntegerValue(0);
        notifyChanged();
    }

    @Override
    public boolean isModulated() {
        return false;
    }

    @Override
    public void exportValues(boolean includeReadOnly, BiConsumer consumer) {
        super.exportValues(includeReadOnly, consumer);
        String baseName = getBaseName();
        // Nothing extra is exported without a base name; with base name pad, the keys are
        // pad_voices, pad_x, pad_y and pad_z.
        if (!baseName.isEmpty()) {
            consumer.accept(baseName + "_voices", voiceCount);
            consumer.accept(baseName + "_x", getXParameter());
            consumer.accept(baseName + "_y", getYParameter());
            consumer.accept(baseName + "_z", getZParameter());
        }
    }

    @Override
    public void onValueAdded(ParameterValue value) {
        // The increment comes after the superclass call on add, set and update, while the
        // decrement in the removing, clearing and replacing callbacks comes before it.
        super.onValueAdded(value);
        getUsageCounter().increment();
    }

    @Override
    public void onValueRemoving(ParameterValue value) {
        getUsageCounter().decrement();
        super.onValueRemoving(value);
    }

    @Override
    public void onValueSet(ParameterValue value) {
        super.onValueSet(value);
        getUsageCounter().increment();
    }

    @Override
    public void onValueClearing(ParameterValue value) {
        getUsageCounter().decrement();
        super.onValueClearing(value);
    }

    @Override
    public void onValueUpdated(ParameterValue value) {
        super.onValueUpdated(value);
        getUsageCounter().increment();
    }

    @Override
    public void onValueReplacing(ParameterValue value) {
        getUsageCounter().decrement();
        super.onValueReplacing(value);
    }

    // The members the descriptor (PolyphonicObserverAtom) sets by id: dimensions 6533, preset
    // identifier 10303, averages 10304 to 10306, the analysis helper 6534 and the data_changed
    // signal 6536. A setter stores the value and tells the member's listeners; of each listener
    // pair the first adds one and the second removes it.
    Defaults engineAnalysisHelper;
    private DataChangedValue dataChanged;

    public void setDimensionsValue(int index) {
        // The stored value changes before listeners under 6533 hear of it; the other member
        // setters keep the same order.
        setDimensions(index);
        fireMember(6533, index);
    }

    public void setDimensionsObject(ParameterValue parameterValue) {
        getValueListeners(6533).add(parameterValue);
    }

    public void setDimensionsFromValue(ParameterValue parameterValue) {
        getValueListeners(6533).remove(parameterValue);
    }

    public void setPresetIdentifierProperty(String text) {
        setPresetIdentifier(text);
        fireMember(10303, text);
    }

    public void setPresetIdentifierObject(ParameterValue parameterValue) {
        getValueListeners(10303).add(parameterValue);
    }

    public void setPresetIdentifierAttribute(ParameterValue parameterValue) {
        getValueListeners(10303).remove(parameterValue);
    }

    public void setAverageXProperty(double value) {
        setAverageX(value);
        fireMember(10304, value);
    }

    public void setAverageYProperty(double value) {
        setAverageY(value);
        fireMember(10305, value);
    }

    public void setAverageZProperty(double value) {
        setAverageZ(value);
        fireMember(10306, value);
    }

    public void setAverageXObject(ParameterValue parameterValue) {
        getValueListeners(10304).add(parameterValue);
    }

    public void setAverageYObject(ParameterValue parameterValue) {
        getValueListeners(10305).add(parameterValue);
    }

    public void setAverageZObject(ParameterValue parameterValue) {
        getValueListeners(10306).add(parameterValue);
    }

    public void setAverageXAttribute(ParameterValue parameterValue) {
        getValueListeners(10304).remove(parameterValue);
    }

    public void setAverageYAttribute(ParameterValue parameterValue) {
        getValueListeners(10305).remove(parameterValue);
    }

    public void setAverageZAttribute(ParameterValue parameterValue) {
        getValueListeners(10306).remove(parameterValue);
    }

    /** The child kept under id 6194 among the member values; null while none is set. */
    public ModelObject getBaseChild() {
        return (ModelObject) getMemberValue(6194);
    }

    public ModelObject getEngineAnalysisHelper() {
        // Casts the field, which throws ClassCastException if the stored helper is not a
        // ModelObject.
        return (ModelObject) engineAnalysisHelper;
    }

    @Override
    public ValueGridDispatcher getDispatcher() {
        // Created once per instance in its field, so every call returns the same dispatcher.
        return dispatcher;
    }

    /** The observer is told at each change of the voices (readState ends in notifyChanged). */
    @Override
    public void addListener(ParameterValue listener) {
        addSettingsRef(listener);
    }

    @Override
    public void removeListener(ParameterValue listener) {
        removeSettingsRef(listener);
    }

    public DataChangedValue getDataChanged() {
        return dataChanged;
    }

    public void setDataChanged(DataChangedValue value) {
        // The field is stored before listeners fire, so a listener that calls getDataChanged sees
        // the new value.
        this.dataChanged = value;
        fireMember(6536, value);
    }

    public void setDataChangedHolder(ParameterValue parameterValue) {
        getValueListeners(6536).add(parameterValue);
    }

    public void setDataChangedCache(ParameterValue parameterValue) {
        getValueListeners(6536).remove(parameterValue);
    }

    private void fireMember(int id, Object value) {
        // Calls eventOccurred with the new value on each listener in that id's list, in the list's
        // order.
        for (ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(value);
        }
    }
}
