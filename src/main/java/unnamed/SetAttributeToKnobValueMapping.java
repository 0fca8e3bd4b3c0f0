/*
 * Holds the settings of a mapping from a knob's value to an attribute: attribute id, index,
 * relative adjustment scale, mapped control and value type. Three members can be observed: mapped
 * control, relative adjustment scale and value type. Their observers are kept in a map under the
 * member's name. Each setter stores the value, then fires that name, which notifies the listeners
 * registered under it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A mapping that sets an attribute from a knob's value, as SetKnobValueMappingAction describes it;
 * the descriptor reaches its members by id. A setter stores the value and tells the member's
 * listeners.
 */
public class SetAttributeToKnobValueMapping extends MappingBase {
    int attributeId;
    double relativeAdjustmentScale;
    MappedControl mappedControl;
    PointFactory valueType;
    int index;
    /**
     * Keyed by member name; the strings used by the add, remove and fire calls must match exactly,
     * or observers land in a list that is never fired.
     */
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    public void addMappedControlObserver(final ValueObserver value) {
        listeners("mappedControl").add(value);
    }

    public void addRelativeAdjustmentScaleObserver(final ValueObserver value) {
        listeners("relativeAdjustmentScale").add(value);
    }

    public void addValueTypeObserver(final ValueObserver value) {
        listeners("valueType").add(value);
    }

    /**
     * Does the same as setValueType: stores the value and fires "valueType".
     */
    public void assignValueType(final PointFactory value) {
        valueType = value;
        fire("valueType");
    }

    public int getAttributeId() {
        return attributeId;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Casts the stored MappedControl; a value that is not a ModelObject throws ClassCastException,
     * while null is returned as null.
     */
    public ModelObject getMappedControl() {
        return (ModelObject) mappedControl;
    }

    public double getRelativeAdjustmentScale() {
        return relativeAdjustmentScale;
    }

    public ModelObject getValueType() {
        return (ModelObject) valueType;
    }

    public void removeMappedControlObserver(final ValueObserver value) {
        listeners("mappedControl").remove(value);
    }

    public void removeRelativeAdjustmentScaleObserver(final ValueObserver value) {
        listeners("relativeAdjustmentScale").remove(value);
    }

    public void removeValueTypeObserver(final ValueObserver value) {
        listeners("valueType").remove(value);
    }

    public void setMappedControl(final MappedControl value) {
        mappedControl = value;
        fire("mappedControl");
    }

    /**
     * Fires on every call, even when the new scale equals the old one.
     */
    public void setRelativeAdjustmentScale(final double value) {
        relativeAdjustmentScale = value;
        fire("relativeAdjustmentScale");
    }

    public void setValueType(final PointFactory value) {
        valueType = value;
        fire("valueType");
    }

    /**
     * Does the same as setRelativeAdjustmentScale.
     */
    public void updateRelativeAdjustmentScale(final double value) {
        relativeAdjustmentScale = value;
        fire("relativeAdjustmentScale");
    }

    /**
     * Creates an empty list the first time a member is named, so adding, removing or firing never
     * meets a missing entry.
     */
    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // Iterates over a copy so a listener may add or remove observers while being notified.
        for (final Object listener : new ArrayList<>(listeners(member))) {
            // Only listeners that are also ParameterValue receive the event; any other registered
            // object is passed over.
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
