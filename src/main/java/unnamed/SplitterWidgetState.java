/*
 * Keeps each splitter setting in a plain field, with a group of members tied together by one
 * string key such as splitterPosition. The plain setter stores the value and calls changed with
 * that key. The Value variant stores it and calls invalidate instead. bind passes a target to
 * setTarget, and the Binding or apply variant passes a binding to setBinding, both under the same
 * key. A key must be spelt the same in every member of its group, since changed, setTarget and
 * setBinding each receive it. The members from isFocused on pass straight through to inherited
 * widget state.
 */
package unnamed;

/**
 * The splitter widget's state: the two widgets it divides, whether it divides them side by side,
 * where the divider stands and how it may be moved, the width of the divider and which side may
 * hide. Its fields are reached by id through {@link SplitterWidget}. A set stores the value and
 * tells the field's target; a value set from the field's binding is stored and redrawn only. Ids
 * 7600 to 7604 are the widget's own flags and opacity, which SplitterWidget reads under other names.
 */
public class SplitterWidgetState extends Target {
    /**
     * Most fields here are package-private, so code in this package can write them directly
     * without calling either changed or invalidate.
     */
    int splitterWidth;
    int hiddenSplitterWidth;
    boolean isHorizontal;
    boolean isFirstWidgetAutoHideable;
    boolean isSecondWidgetAutoHideable;
    boolean isFirstWidgetHidden;
    boolean isSecondWidgetHidden;
    /**
     * A double, while actualSplitterPosition below is a long; each is stored and reported on its
     * own, and no code here copies one into the other.
     */
    double splitterPosition;
    /**
     * In this class only setActualSplitterPosition writes it, and that method always calls
     * changed; unlike the other settings, it has no Value setter.
     */
    long actualSplitterPosition;
    SplitterResizeMode resizeMode;
    SplitterQuantizationMode quantizationMode;
    Target firstWidget;
    Target secondWidget;
    /**
     * Private with no getter here, so in this class only setStartedAdjusting writes it; the same
     * holds for finishedAdjusting and setFinishedAdjusting.
     */
    private StartedAdjustingHandler startedAdjusting;
    private FinishedAdjustingHandler finishedAdjusting;
    /**
     * Has a getter and a setter that calls changed, but no Value, bind or binding member.
     */
    int defaultWidth;
    Target source;

    // The members every widget has, read and written here under the splitter's own ids.

    public int getDefaultWidth() {
        return defaultWidth;
    }

    public void setDefaultWidth(final int value) {
        defaultWidth = value;
        changed("defaultWidth");
    }

    /**
     * Returns the inherited focus state as it is; no field of this class backs it.
     */
    public com.drarovan.ramona.core.NamedBinding getFocus() {
        return getFocusState();
    }

    public Target getSource() {
        return source;
    }

    public void setSource(final Target value) {
        source = value;
        // Reported under source, the key that bindSource and applySource also pass on.
        changed("source");
    }

    public void bindSource(final ParameterValue target) {
        setTarget("source", target);
    }

    public void applySource(final ParameterValue binding) {
        setBinding("source", binding);
    }

    /** The widget's item (a clip item reference), as the model object it is. */
    public com.drarovan.ramona.core.ModelObject getItem() {
        // The cast throws ClassCastException when the track item is some other type; a null track
        // item passes the cast and comes back as null.
        return (com.drarovan.ramona.core.ModelObject) getTrackItem();
    }

    /**
     * There is no setItem here: the item key is only bound or given a binding, and getItem reads
     * the inherited track item rather than a field.
     */
    public void bindItem(final ParameterValue target) {
        setTarget("item", target);
    }

    public void applyItem(final ParameterValue binding) {
        setBinding("item", binding);
    }

    public int getSplitterWidth() {
        return splitterWidth;
    }

    public void setSplitterWidth(final int value) {
        splitterWidth = value;
        // The key splitterWidth must match the one in bindSplitterWidth and
        // setSplitterWidthBinding.
        changed("splitterWidth");
    }

    public void setSplitterWidthValue(final int value) {
        splitterWidth = value;
        // Stores the same field as setSplitterWidth, but calls invalidate in place of changed, so
        // no changed call is made for splitterWidth.
        invalidate();
    }

    public void bindSplitterWidth(final ParameterValue target) {
        setTarget("splitterWidth", target);
    }

    public void setSplitterWidthBinding(final ParameterValue binding) {
        setBinding("splitterWidth", binding);
    }

    public int getHiddenSplitterWidth() {
        return hiddenSplitterWidth;
    }

    public void setHiddenSplitterWidth(final int value) {
        hiddenSplitterWidth = value;
        // Like the other plain setters, it calls changed even when the new value equals the old
        // one.
        changed("hiddenSplitterWidth");
    }

    public void setHiddenSplitterWidthValue(final int value) {
        hiddenSplitterWidth = value;
        invalidate();
    }

    public void bindHiddenSplitterWidth(final ParameterValue target) {
        setTarget("hiddenSplitterWidth", target);
    }

    public void setHiddenSplitterWidthBinding(final ParameterValue binding) {
        setBinding("hiddenSplitterWidth", binding);
    }

    public boolean isHorizontal() {
        return isHorizontal;
    }

    public void setHorizontal(final boolean value) {
        isHorizontal = value;
        // The key is horizontal, not the field name isHorizontal; bindHorizontal and
        // setHorizontalBinding use the same key.
        changed("horizontal");
    }

    public void setHorizontalValue(final boolean value) {
        isHorizontal = value;
        invalidate();
    }

    public void bindHorizontal(final ParameterValue target) {
        setTarget("horizontal", target);
    }

    public void setHorizontalBinding(final ParameterValue binding) {
        setBinding("horizontal", binding);
    }

    public boolean isFirstWidgetAutoHideable() {
        return isFirstWidgetAutoHideable;
    }

    public void setFirstWidgetAutoHideable(final boolean value) {
        isFirstWidgetAutoHideable = value;
        // The key drops the field's is prefix, as do the keys for the other auto-hide and hidden
        // flags.
        changed("firstWidgetAutoHideable");
    }

    public void setFirstWidgetAutoHideableValue(final boolean value) {
        isFirstWidgetAutoHideable = value;
        invalidate();
    }

    public void bindFirstWidgetAutoHideable(final ParameterValue target) {
        setTarget("firstWidgetAutoHideable", target);
    }

    public void setFirstWidgetAutoHideableBinding(final ParameterValue binding) {
        setBinding("firstWidgetAutoHideable", binding);
    }

    public boolean isSecondWidgetAutoHideable() {
        return isSecondWidgetAutoHideable;
    }

    public void setSecondWidgetAutoHideable(final boolean value) {
        isSecondWidgetAutoHideable = value;
        changed("secondWidgetAutoHideable");
    }

    public void setSecondWidgetAutoHideableValue(final boolean value) {
        isSecondWidgetAutoHideable = value;
        invalidate();
    }

    public void bindSecondWidgetAutoHideable(final ParameterValue target) {
        setTarget("secondWidgetAutoHideable", target);
    }

    public void setSecondWidgetAutoHideableBinding(final ParameterValue binding) {
        setBinding("secondWidgetAutoHideable", binding);
    }

    public boolean isFirstWidgetHidden() {
        return isFirstWidgetHidden;
    }

    public void setFirstWidgetHidden(final boolean value) {
        isFirstWidgetHidden = value;
        // Only the flag is stored; no code here changes the first widget's own state.
        changed("firstWidgetHidden");
    }

    public void setFirstWidgetHiddenValue(final boolean value) {
        isFirstWidgetHidden = value;
        invalidate();
    }

    public void bindFirstWidgetHidden(final ParameterValue target) {
        setTarget("firstWidgetHidden", target);
    }

    public void setFirstWidgetHiddenBinding(final ParameterValue binding) {
        setBinding("firstWidgetHidden", binding);
    }

    public boolean isSecondWidgetHidden() {
        return isSecondWidgetHidden;
    }

    public void setSecondWidgetHidden(final boolean value) {
        isSecondWidgetHidden = value;
        changed("secondWidgetHidden");
    }

    public void setSecondWidgetHiddenValue(final boolean value) {
        isSecondWidgetHidden = value;
        invalidate();
    }

    public void bindSecondWidgetHidden(final ParameterValue target) {
        setTarget("secondWidgetHidden", target);
    }

    public void setSecondWidgetHiddenBinding(final ParameterValue binding) {
        setBinding("secondWidgetHidden", binding);
    }

    public double getSplitterPosition() {
        return splitterPosition;
    }

    public void setSplitterPosition(final double value) {
        // Any double is stored and reported as given, including negative values and NaN; nothing
        // here clamps or rounds it.
        splitterPosition = value;
        changed("splitterPosition");
    }

    public void setSplitterPositionValue(final double value) {
        splitterPosition = value;
        invalidate();
    }

    public void bindSplitterPosition(final ParameterValue target) {
        setTarget("splitterPosition", target);
    }

    public void setSplitterPositionBinding(final ParameterValue binding) {
        setBinding("splitterPosition", binding);
    }

    public long getActualSplitterPosition() {
        return actualSplitterPosition;
    }

    public void setActualSplitterPosition(final long value) {
        // Takes a long, so a fractional position has to be rounded by the caller before it reaches
        // this method.
        actualSplitterPosition = value;
        changed("actualSplitterPosition");
    }

    public void bindActualSplitterPosition(final ParameterValue target) {
        setTarget("actualSplitterPosition", target);
    }

    public void setActualSplitterPositionBinding(final ParameterValue binding) {
        setBinding("actualSplitterPosition", binding);
    }

    public SplitterResizeMode getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(final SplitterResizeMode value) {
        // Null is stored as given; the field also starts as null, since it has no initialiser.
        resizeMode = value;
        changed("resizeMode");
    }

    public void setResizeModeValue(final SplitterResizeMode value) {
        resizeMode = value;
        invalidate();
    }

    public void bindResizeMode(final ParameterValue target) {
        setTarget("resizeMode", target);
    }

    public void setResizeModeBinding(final ParameterValue binding) {
        setBinding("resizeMode", binding);
    }

    public SplitterQuantizationMode getQuantizationMode() {
        return quantizationMode;
    }

    public void setQuantizationMode(final SplitterQuantizationMode value) {
        // Like resizeMode, this field starts as null until one of its setters runs.
        quantizationMode = value;
        changed("quantizationMode");
    }

    public void setQuantizationModeValue(final SplitterQuantizationMode value) {
        quantizationMode = value;
        invalidate();
    }

    public void bindQuantizationMode(final ParameterValue target) {
        setTarget("quantizationMode", target);
    }

    public void setQuantizationModeBinding(final ParameterValue binding) {
        setBinding("quantizationMode", binding);
    }

    public Target getFirstWidget() {
        return firstWidget;
    }

    public void setFirstWidget(final Target value) {
        // Stores the reference and reports firstWidget; no call in this method adds the widget as
        // a child or removes the previous one.
        firstWidget = value;
        changed("firstWidget");
    }

    public void setFirstWidgetValue(final Target value) {
        firstWidget = value;
        invalidate();
    }

    public void bindFirstWidget(final ParameterValue target) {
        setTarget("firstWidget", target);
    }

    public void applyFirstWidget(final ParameterValue binding) {
        // Named apply rather than set…Binding, like the source, item and second-widget groups, but
        // it still calls setBinding under firstWidget.
        setBinding("firstWidget", binding);
    }

    public Target getSecondWidget() {
        return secondWidget;
    }

    public void setSecondWidget(final Target value) {
        secondWidget = value;
        changed("secondWidget");
    }

    public void setSecondWidgetValue(final Target value) {
        // Replaces the stored second widget and calls invalidate; the old reference is dropped
        // without any other call.
        secondWidget = value;
        invalidate();
    }

    public void bindSecondWidget(final ParameterValue target) {
        setTarget("secondWidget", target);
    }

    public void applySecondWidget(final ParameterValue binding) {
        setBinding("secondWidget", binding);
    }

    /** Emits the started_adjusting signal: keeps the invocation and tells the signal's target. */
    public void setStartedAdjusting(final StartedAdjustingHandler invocation) {
        // A later call replaces the stored invocation, so only the latest one is kept.
        startedAdjusting = invocation;
        changed("startedAdjusting");
    }

    public void bindStartedAdjusting(final ParameterValue target) {
        setTarget("startedAdjusting", target);
    }

    public void setStartedAdjustingBinding(final ParameterValue binding) {
        setBinding("startedAdjusting", binding);
    }

    /** Emits the finished_adjusting signal: keeps the invocation and tells the signal's target. */
    public void setFinishedAdjusting(final FinishedAdjustingHandler invocation) {
        // Works like setStartedAdjusting: the latest invocation replaces the stored one, and the
        // change is reported under finishedAdjusting.
        finishedAdjusting = invocation;
        changed("finishedAdjusting");
    }

    public void bindFinishedAdjusting(final ParameterValue target) {
        setTarget("finishedAdjusting", target);
    }

    public void setFinishedAdjustingBinding(final ParameterValue binding) {
        setBinding("finishedAdjusting", binding);
    }

    public boolean isFocused() {
        // Answers with isShown; bindFocused and setFocusedBinding likewise pass on to the shown
        // target and shown binding.
        return isShown();
    }

    public boolean isSelected() {
        // Selected maps onto enabled in both directions: setSelected calls setEnabled, and the
        // bind pair passes on to the enabled target and enabled binding.
        return isEnabled();
    }

    public void setSelected(final boolean value) {
        setEnabled(value);
    }

    public void bindVisible(final ParameterValue target) {
        // Visible and opacity have only a bind member here and no binding member.
        setVisibleTarget(target);
    }

    public void bindFocused(final ParameterValue target) {
        setShownTarget(target);
    }

    public void setFocusedBinding(final ParameterValue binding) {
        setShownBinding(binding);
    }

    public void bindSelected(final ParameterValue target) {
        setEnabledTarget(target);
    }

    public void setSelectedBinding(final ParameterValue binding) {
        setEnabledBinding(binding);
    }

    public void bindOpacity(final ParameterValue target) {
        setOpacityTarget(target);
    }
}
