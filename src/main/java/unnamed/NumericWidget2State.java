/*
 * Most properties follow one pattern: the getter returns the field, setX writes the field and
 * calls changed with the property's name, applyX writes it and calls invalidate instead, and the
 * bind pair hands a ParameterValue to setBinding or setTarget. A property's changed, setBinding
 * and setTarget calls all use the same name string, so renaming a property means changing every
 * literal that uses it. The shared widget properties (shown, visible, enabled, opacity, tooltip,
 * parent) go through inherited setters instead of the keyed calls. The three signals keep no
 * field, and their apply methods only call changed with the signal's name.
 */
package unnamed;

/**
 * The state of a numeric widget, as {@link NumericWidget2} describes it: its value, label, pixel
 * step size, the flags while it is adjusted, its source item and its overridden colors, and the
 * adjusting and set-to-default signals. As for every widget, a setter tells the property's target,
 * an apply takes a value from the property's binding, and the bind pair sets the binding (value)
 * and the target of the property.
 */
public class NumericWidget2State extends Target {
    /**
     * The fields have package access, so a class in this package that writes one directly skips
     * both changed and invalidate.
     */
    boolean isAdjusting;
    boolean isIntegerValue;
    boolean shouldUpdateTooltipFromValueProvider;
    double value;
    double pixelStepSize;
    /**
     * Starts non-null, so getLabel returns null only after a caller passes null to setLabel or
     * applyLabel.
     */
    String label = "";
    ClipItemRef overriddenValueColor;
    ClipItemRef overriddenTextColor;
    ClipItemRef sourceItem;

    // Flags

    public boolean isAdjusting() {
        return isAdjusting;
    }

    /**
     * Unlike the other flags, isAdjusting has no setter that calls changed, so this apply path is
     * the only method here that writes it.
     */
    public void applyIsAdjusting(final boolean adjusting) {
        this.isAdjusting = adjusting;
        invalidate();
    }

    public void bindIsAdjustingValue(final ParameterValue binding) {
        setBinding("isAdjusting", binding);
    }

    public void bindIsAdjustingTarget(final ParameterValue target) {
        setTarget("isAdjusting", target);
    }

    public boolean isIntegerValue() {
        return isIntegerValue;
    }

    public void setIntegerValue(final boolean integerValue) {
        this.isIntegerValue = integerValue;
        changed("isIntegerValue");
    }

    public void applyIsIntegerValue(final boolean integerValue) {
        this.isIntegerValue = integerValue;
        invalidate();
    }

    public void bindIsIntegerValueValue(final ParameterValue binding) {
        setBinding("isIntegerValue", binding);
    }

    public void bindIsIntegerValueTarget(final ParameterValue target) {
        setTarget("isIntegerValue", target);
    }

    public boolean shouldUpdateTooltipFromValueProvider() {
        return shouldUpdateTooltipFromValueProvider;
    }

    /**
     * The method names shorten the property, but the key passed to changed, setBinding and
     * setTarget is the full "shouldUpdateTooltipFromValueProvider".
     */
    public void setShouldUpdate(final boolean shouldUpdate) {
        this.shouldUpdateTooltipFromValueProvider = shouldUpdate;
        changed("shouldUpdateTooltipFromValueProvider");
    }

    public void applyShouldUpdate(final boolean shouldUpdate) {
        this.shouldUpdateTooltipFromValueProvider = shouldUpdate;
        invalidate();
    }

    public void bindShouldUpdateValue(final ParameterValue binding) {
        setBinding("shouldUpdateTooltipFromValueProvider", binding);
    }

    public void bindShouldUpdateTarget(final ParameterValue target) {
        setTarget("shouldUpdateTooltipFromValueProvider", target);
    }

    // The widget properties under the names the numeric widget binds them by

    public void bindShownValue(final ParameterValue binding) {
        setShownBinding(binding);
    }

    public void bindShownTarget(final ParameterValue target) {
        setShownTarget(target);
    }

    public void bindVisibleValue(final ParameterValue binding) {
        setVisibleBinding(binding);
    }

    public void bindVisibleTarget(final ParameterValue target) {
        setVisibleTarget(target);
    }

    public void bindEnabledValue(final ParameterValue binding) {
        setEnabledBinding(binding);
    }

    public void bindEnabledTarget(final ParameterValue target) {
        setEnabledTarget(target);
    }

    public void bindOpacityValue(final ParameterValue binding) {
        setOpacityBinding(binding);
    }

    public void bindOpacityTarget(final ParameterValue target) {
        setOpacityTarget(target);
    }

    public void bindTooltipValue(final ParameterValue binding) {
        setTooltipTextBinding(binding);
    }

    public void bindTooltipTarget(final ParameterValue target) {
        setTooltipTextTarget(target);
    }

    /**
     * The parent goes to three different inherited methods, so bindParentValue
     * (setParentWidgetBinding) and applyParentBinding (applyParentWidgetBinding) do not take the
     * same path.
     */
    public void setParent(final Target parent) {
        setParentWidget(parent);
    }

    public void bindParentValue(final ParameterValue binding) {
        setParentWidgetBinding(binding);
    }

    public void applyParentBinding(final ParameterValue binding) {
        applyParentWidgetBinding(binding);
    }

    // Value and pixel step size

    public double getValue() {
        return value;
    }

    /**
     * Stores the value as given, with no clamping or rounding, even while isIntegerValue is true.
     */
    public void setValue(final double value) {
        this.value = value;
        changed("value");
    }

    public void applyValue(final double value) {
        this.value = value;
        invalidate();
    }

    public void bindValue(final ParameterValue binding) {
        setBinding("value", binding);
    }

    public void bindValueTarget(final ParameterValue target) {
        setTarget("value", target);
    }

    public double getPixelStepSize() {
        return pixelStepSize;
    }

    /**
     * Any double is stored, including zero or a negative step, because nothing here checks the
     * range.
     */
    public void setPixelStepSize(final double pixelStepSize) {
        this.pixelStepSize = pixelStepSize;
        changed("pixelStepSize");
    }

    public void applyPixelStepSize(final double pixelStepSize) {
        this.pixelStepSize = pixelStepSize;
        invalidate();
    }

    /**
     * Lacks the Value suffix of the other binding methods but uses the same "pixelStepSize" key as
     * the setter and the target method.
     */
    public void bindPixelStepSize(final ParameterValue binding) {
        setBinding("pixelStepSize", binding);
    }

    public void bindPixelStepSizeTarget(final ParameterValue target) {
        setTarget("pixelStepSize", target);
    }

    // Label

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
        changed("label");
    }

    public void applyLabel(final String label) {
        this.label = label;
        invalidate();
    }

    public void bindLabelValue(final ParameterValue binding) {
        setBinding("label", binding);
    }

    public void bindLabelTarget(final ParameterValue target) {
        setTarget("label", target);
    }

    // Source item and overridden colors

    public ClipItemRef getSourceItem() {
        return sourceItem;
    }

    /**
     * Accepts a TrackItemRef but stores it cast to ClipItemRef, so an argument of any other
     * TrackItemRef class throws ClassCastException before the field or changed is touched; null
     * passes the cast and clears the item.
     */
    public void setSourceItem(final TrackItemRef sourceItem) {
        this.sourceItem = (ClipItemRef) sourceItem;
        changed("sourceItem");
    }

    public void bindSourceItemValue(final ParameterValue binding) {
        setBinding("sourceItem", binding);
    }

    /**
     * Makes the same setBinding("sourceItem", ...) call as bindSourceItemValue; sourceItem has no
     * apply method that writes the field and no setTarget method.
     */
    public void applySourceItemBinding(final ParameterValue binding) {
        setBinding("sourceItem", binding);
    }

    public ClipItemRef getOverriddenValueColor() {
        return overriddenValueColor;
    }

    /**
     * Takes a ClipItemRef directly, so no cast happens here, unlike setOverriddenTextColor.
     */
    public void setOverriddenValueColor(final ClipItemRef color) {
        this.overriddenValueColor = color;
        changed("overriddenValueColor");
    }

    public void applyOverriddenValueColor(final ClipItemRef color) {
        this.overriddenValueColor = color;
        invalidate();
    }

    public void bindOverriddenValueColorValue(final ParameterValue binding) {
        setBinding("overriddenValueColor", binding);
    }

    public void applyOverriddenValueColorBinding(final ParameterValue binding) {
        setBinding("overriddenValueColor", binding);
    }

    public ClipItemRef getOverriddenTextColor() {
        return overriddenTextColor;
    }

    /**
     * Casts its TrackItemRef argument to ClipItemRef; a reference of another class throws
     * ClassCastException and leaves the old color in place.
     */
    public void setOverriddenTextColor(final TrackItemRef color) {
        this.overriddenTextColor = (ClipItemRef) color;
        changed("overriddenTextColor");
    }

    /**
     * Needs no cast, so a color set through this apply path cannot fail the way
     * setOverriddenTextColor can.
     */
    public void applyOverriddenTextColor(final ClipItemRef color) {
        this.overriddenTextColor = color;
        invalidate();
    }

    public void bindOverriddenTextColorValue(final ParameterValue binding) {
        setBinding("overriddenTextColor", binding);
    }

    public void applyOverriddenTextColorBinding(final ParameterValue binding) {
        setBinding("overriddenTextColor", binding);
    }

    // Signals: applying one tells its target

    public void applyStartedAdjusting(final StartedAdjustingAction action) {
        changed("startedAdjusting");
    }

    public void bindStartedAdjustingBinding(final ParameterValue binding) {
        setBinding("startedAdjusting", binding);
    }

    public void bindStartedAdjustingTarget(final ParameterValue target) {
        setTarget("startedAdjusting", target);
    }

    public void applyFinishedAdjusting(final FinishedAdjustingAction action) {
        changed("finishedAdjusting");
    }

    public void bindFinishedAdjustingBinding(final ParameterValue binding) {
        setBinding("finishedAdjusting", binding);
    }

    public void bindFinishedAdjustingTarget(final ParameterValue target) {
        setTarget("finishedAdjusting", target);
    }

    /**
     * Applying this signal resets no field here: value keeps its current number, and only
     * changed("setToDefaultValue") runs.
     */
    public void applySetToDefaultValue(final SetToDefaultAction action) {
        changed("setToDefaultValue");
    }

    public void bindSetToDefaultValueBinding(final ParameterValue binding) {
        setBinding("setToDefaultValue", binding);
    }

    public void bindSetToDefaultValueTarget(final ParameterValue target) {
        setTarget("setToDefaultValue", target);
    }
}
