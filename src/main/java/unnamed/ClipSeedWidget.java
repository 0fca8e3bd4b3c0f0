package unnamed;

/**
 * The widget that shows a clip's random seed and draws a new one when pressed, as
 * ClipSeedWidgetSpec routes its properties by id: the seed (12034), whether the selected clips
 * have mixed seeds (12037), the colors when on and off (12035, 12036), the content (7598), the
 * color (7605), whether it is selected (7602) and its base int value (14). A set stores the value
 * and tells the property's target; an apply stores it as it comes from the property's binding.
 */
public class ClipSeedWidget extends Target {
    int seedValue;
    boolean isMixed;
    ClipItemRef onColor;
    ClipItemRef offColor;
    private int baseIntValue;
    private boolean selected;
    private Target content;
    private ClipItemRef color;
    private Runnable action;

    public static ClipSeedWidget create() {
        final ClipSeedWidget widget = new ClipSeedWidget();
        widget.initWidget();
        return widget;
    }

    public int getBaseIntValue() {
        return baseIntValue;
    }

    public int getSeed() {
        return seedValue;
    }

    public void setSeed(final int seed) {
        seedValue = seed;
        changed("seed");
    }

    public void setSeedValue(final int seed) {
        seedValue = seed;
        invalidate();
    }

    public void setSeedBinding(final ParameterValue binding) {
        setBinding("seed", binding);
    }

    public void applySeedBinding(final ParameterValue binding) {
        setBinding("seed", binding);
    }

    /** The seed as a value that can be bound. */
    public KeyHandle getSeedSlot() {
        return new PropertyHandle("seed", this::getSeed, value -> setSeed(((Number) value).intValue()));
    }

    public boolean isMixed() {
        return isMixed;
    }

    public void setMixed(final boolean mixed) {
        isMixed = mixed;
        changed("mixed");
    }

    public void applyMixed(final boolean mixed) {
        isMixed = mixed;
        invalidate();
    }

    public void setMixedTarget(final ParameterValue target) {
        setTarget("mixed", target);
    }

    public void setMixedValue(final ParameterValue binding) {
        setBinding("mixed", binding);
    }

    /** Whether the seeds are mixed, as a value that can be bound. */
    public KeyHandle getMixedSlot() {
        return new PropertyHandle("mixed", this::isMixed, value -> setMixed((Boolean) value));
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        changed("selected");
    }

    public void setSelectedTarget(final ParameterValue target) {
        setTarget("selected", target);
    }

    public void setSelectedValue(final ParameterValue binding) {
        setBinding("selected", binding);
    }

    public void setVisibleValue(final ParameterValue binding) {
        setVisibleBinding(binding);
    }

    public void setEnabledValue(final ParameterValue binding) {
        setEnabledBinding(binding);
    }

    public Target getContent() {
        return content;
    }

    public void setContent(final Target content) {
        this.content = content;
        changed("content");
    }

    public void setContentBinding(final ParameterValue binding) {
        setBinding("content", binding);
    }

    public void applyContentBinding(final ParameterValue binding) {
        setBinding("content", binding);
    }

    public ClipItemRef getColor() {
        return color;
    }

    public void setColor(final TrackItemRef color) {
        this.color = (ClipItemRef) color;
        changed("color");
    }

    public void setColorBinding(final ParameterValue binding) {
        setBinding("color", binding);
    }

    public void applyColorBinding(final ParameterValue binding) {
        setBinding("color", binding);
    }

    public ClipItemRef getOnColor() {
        return onColor;
    }

    public void applyOnColor(final TrackItemRef color) {
        onColor = (ClipItemRef) color;
        invalidate();
    }

    public void applyOnColorRef(final ClipItemRef color) {
        onColor = color;
        changed("onColor");
    }

    public void setOnColorBinding(final ParameterValue binding) {
        setBinding("onColor", binding);
    }

    public void applyOnColorBinding(final ParameterValue binding) {
        setBinding("onColor", binding);
    }

    public ClipItemRef getOffColor() {
        return offColor;
    }

    public void setOffColor(final TrackItemRef color) {
        offColor = (ClipItemRef) color;
        invalidate();
    }

    public void setOffColorRef(final ClipItemRef color) {
        offColor = color;
        changed("offColor");
    }

    public void setOffColorBinding(final ParameterValue binding) {
        setBinding("offColor", binding);
    }

    public void applyOffColorBinding(final ParameterValue binding) {
        setBinding("offColor", binding);
    }

    /**
     * The action run when the widget is pressed.
     */
    public void applyAction(final Runnable action) {
        this.action = action;
    }
}
