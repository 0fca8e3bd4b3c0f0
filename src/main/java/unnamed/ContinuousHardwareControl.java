/*
 * Holds each property of a continuous control in a plain field and reports changes through one
 * shared NamedValueListeners table keyed by the property's name. Every setter compares the new
 * value with the stored one and calls changed only when they differ, so repeating a value is
 * silent. Each store method just calls the matching setter, so a stored value takes the same path
 * and notifies the same way. Listeners and value sources are both registered with listen under the
 * property's key.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import java.util.Objects;

/**
 * A continuous hardware control (a knob, a slider, a touch strip) as ContinuousHardwareControlWidget
 * routes its properties by id: whether it is active (7600), visible (7601) and selected (7602), its
 * value (7604) and text (7607), its default, minimum, maximum and step (10813 to 10816), its label
 * and hint (10820, 10821), the value it aims at and whether it has one (10835, 10836), whether it is
 * inverted (11074), its display name and displayed value (11186, 11187) and its modulated target
 * value (11203). A set or store writes the value and tells its listeners of a change; listeners and
 * value sources of a property hear of each change of it.
 */
public abstract class ContinuousHardwareControl extends ControlBinding {
    /**
     * One table for every property: a listener hears a change only when the key string its add
     * method passes matches the one the setter passes, such as "value" or "minValue".
     */
    private final NamedValueListeners listeners = new NamedValueListeners();
    private boolean active;
    private boolean visible;
    private boolean selected;
    /**
     * These fields are package-private, unlike value and text, so code in the package can write
     * them directly, which skips the change check and tells no listener.
     */
    boolean hasTargetValue;
    boolean inverted;
    /**
     * Starts at 0.0 like the other doubles, so setValue(0.0) on a fresh control notifies nobody.
     */
    private double value;
    double defaultValue;
    double minValue;
    double maxValue;
    double stepValue;
    double targetValue;
    double modulatedTargetValue;
    /**
     * Starts null, like the other strings, so setText(null) on a fresh control is silent.
     */
    private String text;
    String label;
    String hint;
    String displayName;
    String displayedValue;

    protected ContinuousHardwareControl() {
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Reports the new boolean under "active" only on a real flip: true, then true again gives one
     * notice.
     */
    public void setActive(final boolean value) {
        if (active != value) {
            active = value;
            listeners.changed("active", value);
        }
    }

    /**
     * Goes through the same listen call as addActiveListener, so the source is registered as one
     * more party told of "active" changes.
     */
    public void setActiveValue(final ParameterValue source) {
        listeners.listen("active", source);
    }

    public void addActiveListener(final ParameterValue listener) {
        listeners.listen("active", listener);
    }

    public void setVisibleValue(final ParameterValue source) {
        listeners.listen("visible", source);
    }

    public void addVisibleListener(final ParameterValue listener) {
        listeners.listen("visible", listener);
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Same pattern as setActive, under the key "selected".
     */
    public void setSelected(final boolean value) {
        if (selected != value) {
            selected = value;
            listeners.changed("selected", value);
        }
    }

    public void setSelectedValue(final ParameterValue source) {
        listeners.listen("selected", source);
    }

    public void addSelectedListener(final ParameterValue listener) {
        listeners.listen("selected", listener);
    }

    public boolean isHasTargetValue() {
        return hasTargetValue;
    }

    public void setHasTargetValue(final boolean value) {
        if (hasTargetValue != value) {
            hasTargetValue = value;
            listeners.changed("hasTargetValue", value);
        }
    }

    /**
     * Runs the setter, change check included, so storing the current flag tells no one.
     */
    public void storeHasTargetValue(final boolean value) {
        setHasTargetValue(value);
    }

    public void setHasTargetValueSource(final ParameterValue source) {
        listeners.listen("hasTargetValue", source);
    }

    public void addHasTargetValueListener(final ParameterValue listener) {
        listeners.listen("hasTargetValue", listener);
    }

    public boolean isInverted() {
        return inverted;
    }

    /**
     * Records and reports only the flag; value, min and max are kept as they are and are not
     * mirrored.
     */
    public void setInverted(final boolean value) {
        if (inverted != value) {
            inverted = value;
            listeners.changed("inverted", value);
        }
    }

    public void storeInverted(final boolean value) {
        setInverted(value);
    }

    public void setInvertedSource(final ParameterValue source) {
        listeners.listen("inverted", source);
    }

    public void addInvertedListener(final ParameterValue listener) {
        listeners.listen("inverted", listener);
    }

    /**
     * The control's current value (7604); named apart from the background light colour that
     * AbstractControl reads as its value.
     */
    public double getControlValue() {
        return value;
    }

    /**
     * The test is !=, so NaN always counts as a change (NaN != NaN) and each setValue(NaN)
     * notifies again, while going from 0.0 to -0.0 counts as no change and keeps 0.0.
     */
    public void setValue(final double value) {
        if (this.value != value) {
            this.value = value;
            listeners.changed("value", value);
        }
    }

    public void addValueListener(final ParameterValue listener) {
        listeners.listen("value", listener);
    }

    /**
     * Uses the "value" key, the same one addValueListener uses, so a listener added there can be
     * taken off here.
     */
    public void removeValueListener(final ParameterValue listener) {
        listeners.unlisten("value", listener);
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    /**
     * The default is not checked against min or max: a default of 2 with a max of 1 is stored and
     * reported as given.
     */
    public void setDefaultValue(final double value) {
        if (defaultValue != value) {
            defaultValue = value;
            listeners.changed("defaultValue", value);
        }
    }

    public void storeDefaultValue(final double value) {
        setDefaultValue(value);
    }

    public void addDefaultListener(final ParameterValue listener) {
        listeners.listen("defaultValue", listener);
    }

    public void removeDefaultListener(final ParameterValue listener) {
        listeners.unlisten("defaultValue", listener);
    }

    public double getMinValue() {
        return minValue;
    }

    /**
     * Min and max are independent fields: setting a min of 5 while the max is 1 stores both, and
     * each setter notifies only its own key.
     */
    public void setMinValue(final double value) {
        if (minValue != value) {
            minValue = value;
            listeners.changed("minValue", value);
        }
    }

    public void storeMinValue(final double value) {
        setMinValue(value);
    }

    public void addMinListener(final ParameterValue listener) {
        listeners.listen("minValue", listener);
    }

    public void removeMinListener(final ParameterValue listener) {
        listeners.unlisten("minValue", listener);
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(final double value) {
        if (maxValue != value) {
            maxValue = value;
            listeners.changed("maxValue", value);
        }
    }

    public void storeMaxValue(final double value) {
        setMaxValue(value);
    }

    public void addMaxListener(final ParameterValue listener) {
        listeners.listen("maxValue", listener);
    }

    public void removeMaxListener(final ParameterValue listener) {
        listeners.unlisten("maxValue", listener);
    }

    public double getStepValue() {
        return stepValue;
    }

    /**
     * Any step is kept, zero or negative included; value is not rounded to the step here.
     */
    public void setStepValue(final double value) {
        if (stepValue != value) {
            stepValue = value;
            listeners.changed("stepValue", value);
        }
    }

    public void storeStepValue(final double value) {
        setStepValue(value);
    }

    public void addStepListener(final ParameterValue listener) {
        listeners.listen("stepValue", listener);
    }

    public void removeStepListener(final ParameterValue listener) {
        listeners.unlisten("stepValue", listener);
    }

    public double getTargetValue() {
        return targetValue;
    }

    /**
     * Stored apart from hasTargetValue: setting a target leaves that flag unchanged, and only
     * "targetValue" listeners hear of it.
     */
    public void setTargetValue(final double value) {
        if (targetValue != value) {
            targetValue = value;
            listeners.changed("targetValue", value);
        }
    }

    public void storeTargetValue(final double value) {
        setTargetValue(value);
    }

    public void addTargetValueListener(final ParameterValue listener) {
        listeners.listen("targetValue", listener);
    }

    public void removeTargetValueListener(final ParameterValue listener) {
        listeners.unlisten("targetValue", listener);
    }

    public double getModulatedTargetValue() {
        return modulatedTargetValue;
    }

    /**
     * Independent of targetValue; changing one notifies only its own key.
     */
    public void setModulatedTargetValue(final double value) {
        if (modulatedTargetValue != value) {
            modulatedTargetValue = value;
            listeners.changed("modulatedTargetValue", value);
        }
    }

    public void storeModulatedTargetValue(final double value) {
        setModulatedTargetValue(value);
    }

    public void addModulatedTargetValueListener(final ParameterValue listener) {
        listeners.listen("modulatedTargetValue", listener);
    }

    public void removeModulatedTargetValueListener(final ParameterValue listener) {
        listeners.unlisten("modulatedTargetValue", listener);
    }

    public String getText() {
        return text;
    }

    /**
     * Objects.equals lets a null text be compared without a NullPointerException, and equal
     * strings held in different objects count as no change.
     */
    public void setText(final String value) {
        if (!Objects.equals(text, value)) {
            text = value;
            listeners.changed("text", value);
        }
    }

    public void addTextListener(final ParameterValue listener) {
        listeners.listen("text", listener);
    }

    public void removeTextListener(final ParameterValue listener) {
        listeners.unlisten("text", listener);
    }

    public String getLabel() {
        return label;
    }

    /**
     * Same null-tolerant check as setText, under "label".
     */
    public void setLabel(final String value) {
        if (!Objects.equals(label, value)) {
            label = value;
            listeners.changed("label", value);
        }
    }

    public void storeLabel(final String value) {
        setLabel(value);
    }

    public void addLabelListener(final ParameterValue listener) {
        listeners.listen("label", listener);
    }

    public void removeLabelListener(final ParameterValue listener) {
        listeners.unlisten("label", listener);
    }

    public String getHint() {
        return hint;
    }

    /**
     * Same pattern as setLabel, under "hint".
     */
    public void setHint(final String value) {
        if (!Objects.equals(hint, value)) {
            hint = value;
            listeners.changed("hint", value);
        }
    }

    public void storeHint(final String value) {
        setHint(value);
    }

    public void addHintListener(final ParameterValue listener) {
        listeners.listen("hint", listener);
    }

    public void removeHintListener(final ParameterValue listener) {
        listeners.unlisten("hint", listener);
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The display name is kept apart from label; setting one does not change the other.
     */
    public void setDisplayName(final String value) {
        if (!Objects.equals(displayName, value)) {
            displayName = value;
            listeners.changed("displayName", value);
        }
    }

    public void storeDisplayName(final String value) {
        setDisplayName(value);
    }

    public void addDisplayNameListener(final ParameterValue listener) {
        listeners.listen("displayName", listener);
    }

    public void removeDisplayNameListener(final ParameterValue listener) {
        listeners.unlisten("displayName", listener);
    }

    public String getDisplayedValue() {
        return displayedValue;
    }

    /**
     * Separate from text and from the numeric value: setValue changes neither this string nor
     * text.
     */
    public void setDisplayedValue(final String value) {
        if (!Objects.equals(displayedValue, value)) {
            displayedValue = value;
            listeners.changed("displayedValue", value);
        }
    }

    public void storeDisplayedValue(final String value) {
        setDisplayedValue(value);
    }

    public void addDisplayedValueListener(final ParameterValue listener) {
        listeners.listen("displayedValue", listener);
    }

    public void removeDisplayedValueListener(final ParameterValue listener) {
        listeners.unlisten("displayedValue", listener);
    }
}
