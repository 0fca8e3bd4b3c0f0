package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * A widget that chooses one of a fixed set of values (the constants of an enum, such as the note
 * fold modes): each value shows the text, icon and tooltip its providers give, and the chosen
 * value is a property bindings can follow and set.
 */
public class EnumChooserWidget extends Target {
    private final boolean compact;
    private List<Object> values = Collections.emptyList();
    private Object selected;
    private Object valueBinding;
    private Object style;
    private ParameterKey parameterKey;
    private Object labelProvider;
    private GlyphProvider iconProvider;
    private Function textFunction;
    private TooltipProvider tooltipProvider;

    /** A chooser; a compact one shows its values' icons rather than their text. */
    public static EnumChooserWidget create(final boolean compact) {
        return new EnumChooserWidget(compact);
    }

    protected EnumChooserWidget(final boolean compact) {
        this.compact = compact;
    }

    public boolean isCompact() {
        return compact;
    }

    public List<Object> getValues() {
        return values;
    }

    /** The values offered, in order. */
    public void setValues(final Object[] values) {
        this.values = Collections.unmodifiableList(Arrays.asList(values.clone()));
        invalidate();
    }

    public Object getSelectedValue() {
        return selected;
    }

    /** Chooses the value; one that is not offered is not taken. */
    public void setSelectedValue(final Object value) {
        if (value != null && !values.contains(value)) {
            return;
        }
        selected = value;
        changed("selectedValue");
    }

    /** The chosen value, as a property bindings can follow and set. */
    public KeyHandle getValueProperty() {
        return new PropertyHandle("selectedValue", this::getSelectedValue, this::setSelectedValue);
    }

    /** Whether the chooser takes input, as a property bindings can follow and set. */
    public KeyHandle getEnabledProperty() {
        return enabledProperty();
    }

    public Object getValueBinding() {
        return valueBinding;
    }

    /** The binding the chosen value is written through (a parameter of the model). */
    public void setValueBinding(final Object valueBinding) {
        this.valueBinding = valueBinding;
    }

    public Object getStyle() {
        return style;
    }

    public void setStyle(final Object style) {
        this.style = style;
        invalidate();
    }

    public ParameterKey getParameterKey() {
        return parameterKey;
    }

    public void setParameterKey(final ParameterKey parameterKey) {
        this.parameterKey = parameterKey;
    }

    public Object getLabelProvider() {
        return labelProvider;
    }

    public void setLabelProvider(final Object labelProvider) {
        this.labelProvider = labelProvider;
        invalidate();
    }

    public GlyphProvider getIconProvider() {
        return iconProvider;
    }

    public void setIconProvider(final GlyphProvider iconProvider) {
        this.iconProvider = iconProvider;
        invalidate();
    }

    public void setTextFunction(final Function textFunction) {
        this.textFunction = textFunction;
        invalidate();
    }

    public void setTooltipProvider(final TooltipProvider tooltipProvider) {
        this.tooltipProvider = tooltipProvider;
    }

    /** The text the value shows: what the text function gives for it; null where there is none. */
    @SuppressWarnings("unchecked")
    public String getText(final Object value) {
        return textFunction != null ? (String) textFunction.apply(value) : null;
    }

    /** The icon the value shows; null where the chooser has no icon provider. */
    public Glyph getIcon(final Object value) {
        return iconProvider != null ? iconProvider.getIconName(value) : null;
    }

    /** The tooltip of the value; null where the chooser has no tooltip provider. */
    public String getTooltip(final Object value) {
        return tooltipProvider != null ? tooltipProvider.getTooltip(value) : null;
    }
}
