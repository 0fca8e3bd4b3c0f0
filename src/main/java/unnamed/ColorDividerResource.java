package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ModelObject;

/**
 * A thin bar of colour that divides widgets (a track's or channel's colour strip): its length
 * across the divided widgets, its colour (or the style it takes its colour from), its style, and
 * whether it is focused or selected. Its properties are those {@link ColorDividerWidget} declares;
 * each can be set, taken from a binding, or told to a target as Target's own properties are.
 */
public class ColorDividerResource extends Target {
    Color2 color;
    ClipItemRef colorStyle;
    ItemRef style;
    boolean focused;
    boolean selected;
    long length;
    private Object region;
    private PositionExtractor positionExtractor;

    /** A divider of the given length, with no colour of its own yet. */
    public static ColorDividerResource create(final long length) {
        final ColorDividerResource divider = new ColorDividerResource();
        divider.length = length;
        return divider;
    }

    /** A divider of the given length and colour. */
    public static ColorDividerResource create(final long length, final Color2 color) {
        final ColorDividerResource divider = create(length);
        divider.color = color;
        return divider;
    }

    /** A divider of the given length that takes its colour from the given style. */
    public static ColorDividerResource create(final long length, final ClipItemRef colorStyle) {
        final ColorDividerResource divider = create(length);
        divider.colorStyle = colorStyle;
        return divider;
    }

    /** Same as {@link #create(long, Color2)}. */
    public static ColorDividerResource createFromColor(final long length, final Color2 color) {
        return create(length, color);
    }

    public ColorDividerResource() {
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return ColorDividerWidget.INSTANCE;
    }

    /** A copy of this divider, as {@link #copyTarget()} makes it. */
    public ColorDividerResource copy() {
        return (ColorDividerResource) copyTarget();
    }

    /** The colour the divider is drawn in: its own, else the one its colour style gives it. */
    public Color2 getEffectiveColor() {
        if (color != null || colorStyle == null) {
            return color;
        }
        return colorStyle.getColorFor(this);
    }

    /** A divider shows the active state of what it divides as its selected state. */
    public void setActive(final boolean active) {
        setSelected(active);
    }

    public PositionExtractor getPositionExtractor() {
        return positionExtractor;
    }

    public void setPositionExtractor(final PositionExtractor positionExtractor) {
        this.positionExtractor = positionExtractor;
        invalidate();
    }

    /** Same as {@link #setPositionExtractor}. */
    public void setPosition(final PositionExtractor positionExtractor) {
        setPositionExtractor(positionExtractor);
    }

    public void setParent(final Target parent) {
        super.setParent(parent);
        changed("parent");
    }

    public void setParentBinding(final ParameterValue binding) {
        setBinding("parent", binding);
    }

    public void setParentTarget(final ParameterValue target) {
        setTarget("parent", target);
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(final boolean focused) {
        this.focused = focused;
        changed("focused");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void updateFocused(final boolean focused) {
        this.focused = focused;
        invalidate();
    }

    public void setFocusedBinding(final ParameterValue binding) {
        setBinding("focused", binding);
    }

    public void setFocusedTarget(final ParameterValue target) {
        setTarget("focused", target);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        changed("selected");
    }

    /** A handle on the divider's selected state, as the widget declares it. */
    public BooleanValueParameter createHandle() {
        return new BooleanValueParameter(this, ColorDividerWidget.INSTANCE.isSelectedProperty());
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void updateSelected(final boolean selected) {
        this.selected = selected;
        invalidate();
    }

    public void setSelectedBinding(final ParameterValue binding) {
        setBinding("selected", binding);
    }

    public void setSelectedTarget(final ParameterValue target) {
        setTarget("selected", target);
    }

    public int getLength() {
        return (int) length;
    }

    public void setLength(final long length) {
        this.length = length;
        changed("length");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void updateLength(final long length) {
        this.length = length;
        invalidate();
    }

    public void setLengthBinding(final ParameterValue binding) {
        setBinding("length", binding);
    }

    public void setLengthTarget(final ParameterValue target) {
        setTarget("length", target);
    }

    public Color2 getColor() {
        return color;
    }

    public void setColor(final Color2 color) {
        this.color = color;
        changed("color");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void updateColor(final Color2 color) {
        this.color = color;
        invalidate();
    }

    public void setColorBinding(final ParameterValue binding) {
        setBinding("color", binding);
    }

    public void setColorTarget(final ParameterValue target) {
        setTarget("color", target);
    }

    public ClipItemRef getColorStyle() {
        return colorStyle;
    }

    /** The colour style the divider is drawn in, as a property that colour bindings set. */
    public KeyHandle getColorSlot() {
        return new PropertyHandle("colorStyle", this::getColorStyle, value -> {
            colorStyle = (ClipItemRef) value;
            changed("colorStyle");
            invalidate();
        });
    }

    /** The region the divider spans (the bounds of what it divides), as a slot that can be attached to. */
    public KeyHandle getRegion() {
        return new PropertyHandle("region", () -> region, value -> {
            region = value;
            changed("region");
        });
    }

    /** Has the colour slot follow the colour source, as {@link SvgView#bindColor} does. */
    public static void bindColor(final KeyHandle colorSlot, final ColorSource source) {
        SvgView.bindColor(colorSlot, source);
    }

    /** Ends what bindColor began, as {@link SvgView#unbindColor} does. */
    public static void unbindColor(final KeyHandle colorSlot, final boolean keepColor) {
        SvgView.unbindColor(colorSlot, keepColor);
    }

    /** The colour style as the item reference the widget's setting hands over: a shared ClipItemRef. */
    public void setColorStyle(final ItemRef colorStyle) {
        this.colorStyle = (ClipItemRef) colorStyle;
        changed("colorStyle");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void updateColorStyle(final ClipItemRef colorStyle) {
        this.colorStyle = colorStyle;
        invalidate();
    }

    public void setColorStyleBinding(final ParameterValue binding) {
        setBinding("colorStyle", binding);
    }

    public void setColorStyleTarget(final ParameterValue target) {
        setTarget("colorStyle", target);
    }

    public ModelObject getStyle() {
        return (ModelObject) style;
    }

    public void setStyle(final ItemRef style) {
        this.style = style;
        changed("style");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void updateStyle(final ItemRef style) {
        this.style = style;
        invalidate();
    }

    public void setStyleBinding(final ParameterValue binding) {
        setBinding("style", binding);
    }

    public void setStyleTarget(final ParameterValue target) {
        setTarget("style", target);
    }
}
