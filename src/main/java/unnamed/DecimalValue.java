package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * A decimal value of the engine (a control's value), as {@link DecimalValueAtom2} describes it:
 * the value, the value the user interface shows while it is being edited and the value as
 * modulated, inside a range with a display unit. A write records the change, then stores the value
 * and tells the listeners of the member; a push (a value the engine reports) stores and tells; the
 * descriptor's apply stores only. The object-value pairs add and remove a listener of the member.
 */
public class DecimalValue extends SimpleValueAtom implements EngineNode, Callback, ScriptNode, NumericValue {
    private static final int VALUE = 712;
    private static final int GUI_VALUE = 949;
    private static final int MODULATED_VALUE = 2775;

    /** Steps in the range that stepUp and stepDown move by. */
    private static final int STEPS = 100;

    private static final DecimalValue DEFAULT = new DecimalValue();

    double value;
    double guiValue;
    double modulatedValue;

    private double minimum = 0.0;
    private double maximum = 1.0;
    private CurveFlag displayUnit = CurveFlag.NONE;
    private boolean inGesture;
    private boolean modulationMapping;
    private boolean hardwareMapping;
    private int inputSourceId;
    private HardwareControlMappings hardwareControlMappings;
    private final List<DeviceConnection> connections = new ArrayList<>();

    /** The shared value that stands for a value with default members; resetValue returns to its value. */
    public static DecimalValue getDefault() {
        return DEFAULT;
    }

    public double getValue() {
        return value;
    }

    public double getGuiValue() {
        return guiValue;
    }

    public double getModulatedValue() {
        return modulatedValue;
    }

    /**
     * Records the new value in the open change of the tree and tells the change listeners of the value and of
     * the objects above it (an undo history among them) while it still holds the present one.
     */
    public void writeValue(final double value) {
        final DoubleSetting2 member = DecimalValueAtom2.INSTANCE.getValueParameter();
        recordChange(member, this, value);
        for (com.drarovan.ramona.core.ModelObject object = this; object != null;
                object = (com.drarovan.ramona.core.ModelObject) PhiIncoming.up(object)) {
            for (final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners()) {
                listener.aboutToChangeAttributeValue(member, this, value);
            }
        }
        pushValue(value);
    }

    /** The "value" member (712) reads the value. */
    @Override
    public Object getMemberValue(final int memberId) {
        return memberId == VALUE ? (Object) value : super.getMemberValue(memberId);
    }

    /** A value given to the "value" member (by undo or redo) becomes the value, as pushValue tells it. */
    @Override
    public void setMemberValue(final int memberId, final Object memberValue) {
        if (memberId == VALUE) {
            pushValue((Double) memberValue);
        } else {
            super.setMemberValue(memberId, memberValue);
        }
    }

    public void writeGuiValue(final double value) {
        recordChange(DecimalValueAtom2.INSTANCE.getGuiValueParameter(), this, value);
        pushGuiValue(value);
    }

    public void writeModulatedValue(final double value) {
        recordChange(DecimalValueAtom2.INSTANCE.getModulatedValueParameter(), this, value);
        pushModulatedValue(value);
    }

    public void pushValue(final double value) {
        this.value = value;
        fire(VALUE, value);
    }

    public void pushGuiValue(final double value) {
        this.guiValue = value;
        fire(GUI_VALUE, value);
    }

    public void pushModulatedValue(final double value) {
        this.modulatedValue = value;
        fire(MODULATED_VALUE, value);
    }

    public void applyValueObject(final ParameterValue listener) {
        getValueListeners(VALUE).add(listener);
    }

    public void applyGuiValueObject(final ParameterValue listener) {
        getValueListeners(GUI_VALUE).add(listener);
    }

    public void applyModulatedValueObject(final ParameterValue listener) {
        getValueListeners(MODULATED_VALUE).add(listener);
    }

    public void pushValueObject(final ParameterValue listener) {
        getValueListeners(VALUE).remove(listener);
    }

    public void pushGuiValueObject(final ParameterValue listener) {
        getValueListeners(GUI_VALUE).remove(listener);
    }

    public void pushModulatedValueObject(final ParameterValue listener) {
        getValueListeners(MODULATED_VALUE).remove(listener);
    }

    public double getMin() {
        return minimum;
    }

    public double getMax() {
        return maximum;
    }

    public void setMinimumValue(final double minimum) {
        this.minimum = minimum;
    }

    public void setMaximumValue(final double maximum) {
        this.maximum = maximum;
    }

    /** The unit the value is shown in. */
    public CurveFlag getDisplayUnit() {
        return displayUnit;
    }

    public void setDisplayUnit(final CurveFlag displayUnit) {
        this.displayUnit = displayUnit;
    }

    /** The value's place in its range, 0 at the minimum and 1 at the maximum. */
    public double getNormalizedValue() {
        return NoteExpressions.normalize(value, minimum, maximum);
    }

    public String getValueText() {
        return Double.toString(value);
    }

    /** The value's text followed by its unit, when it has one. */
    public String getValueDescription() {
        return displayUnit == CurveFlag.NONE ? getValueText() : getValueText() + " " + displayUnit.name().toLowerCase();
    }

    /** Returns the value to the default value's. */
    public void resetValue() {
        writeValue(getDefault().getValue());
    }

    /** Sets the value as a command: one edit, one undo step. */
    public void setValueCommand(final double value) {
        beginEdit(true, false);
        writeValue(value);
        endEdit(true, false);
    }

    /** Sets the value given in the unit, converted into the display unit, as a command. */
    public void setValueCommandWithUnit(final double value, final CurveFlag unit) {
        setValueCommand(PitchMath.convert(value, unit, displayUnit));
    }

    /** A value automation plays back: the engine reports it, so no change is recorded. */
    public void setValueFromAutomationPlayback(final double value) {
        pushValue(value);
    }

    /** A value a hardware control set in the engine, written to the document. */
    public void setDocumentValueFromEngine(final int inputSourceId, final double value, final HardwareControlMappings mappings) {
        this.inputSourceId = inputSourceId;
        this.hardwareControlMappings = mappings;
        writeValue(value);
    }

    /** The input source that last set the value from the engine. */
    public int getInputSourceId() {
        return inputSourceId;
    }

    /** The hardware control mappings that came with the last value from the engine. */
    public HardwareControlMappings getHardwareControlMappings() {
        return hardwareControlMappings;
    }

    public void incrementValue(final double amount) {
        writeValue(Math.min(maximum, value + amount));
    }

    public void decrementValue(final double amount) {
        writeValue(Math.max(minimum, value - amount));
    }

    public void stepUp() {
        incrementValue((maximum - minimum) / STEPS);
    }

    public void stepDown() {
        decrementValue((maximum - minimum) / STEPS);
    }

    /** Moves the value to the maximum from the lower half of the range, else to the minimum. */
    public void toggleValue() {
        writeValue(getNormalizedValue() < 0.5 ? maximum : minimum);
    }

    public void beginGesture() {
        inGesture = true;
    }

    public void endGesture() {
        inGesture = false;
    }

    public boolean isInGesture() {
        return inGesture;
    }

    public void enableMapping(final boolean modulation, final boolean hardware) {
        modulationMapping |= modulation;
        hardwareMapping |= hardware;
    }

    public void disableMapping(final boolean modulation, final boolean hardware) {
        modulationMapping &= !modulation;
        hardwareMapping &= !hardware;
    }

    public boolean isModulationMappingEnabled() {
        return modulationMapping;
    }

    public boolean isHardwareMappingEnabled() {
        return hardwareMapping;
    }

    public void connect(final DeviceConnection connection) {
        connections.add(connection);
    }

    public void disconnect(final DeviceConnection connection) {
        connections.remove(connection);
    }

    public List<DeviceConnection> getConnections() {
        return connections;
    }

    /** Tells the listeners of each member its value again. */
    public void refresh() {
        fire(VALUE, value);
        fire(GUI_VALUE, guiValue);
        fire(MODULATED_VALUE, modulatedValue);
    }

    @Override
    public void execute() {
        refresh();
    }

    @Override
    public boolean isCompatibleWith(final NumericValue other) {
        return other instanceof DecimalValue;
    }

    @Override
    public double getNumericValue() {
        return value;
    }

    private void fire(final int id, final Object newValue) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(newValue);
        }
    }
}
