package unnamed;

import java.util.function.Function;

/**
 * A control choosing one of a list of options for a value: it shows the value's current option, as
 * its text, its icon or both, and writes the option the user picks to the value. When the value is
 * mixed (several objects with different options), it shows the mixed text instead.
 */
public class ChoiceSelector extends Target {
    private KeyHandle model;
    private ChoiceSource options;
    private ChoiceParameter parameter;
    private IconProvider iconProvider;
    private Function colorProvider;
    private IconTextModeValue iconMode = IconTextModeValue.ICONS_AND_TEXT;
    private String mixedText = "";
    private boolean showLabel = true;
    private boolean compact;
    private Object parameterBinding;

    public static ChoiceSelector create(final KeyHandle model, final ChoiceSource options) {
        final ChoiceSelector selector = new ChoiceSelector();
        selector.init(model, options);
        return selector;
    }

    protected ChoiceSelector() {
    }

    protected final void init(final KeyHandle model, final ChoiceSource options) {
        this.model = model;
        this.options = options;
    }

    public KeyHandle getModel() {
        return model;
    }

    public ChoiceSource getOptions() {
        return options;
    }

    /**
     * The option the value holds now.
     */
    public Object getSelected() {
        return model.getValue();
    }

    /**
     * Writes the picked option to the value.
     */
    public void select(final Object option) {
        model.setValue(option);
        invalidate();
    }

    public ChoiceParameter getValue() {
        return parameter;
    }

    /**
     * The parameter whose options the control shows.
     */
    public void setValue(final ChoiceParameter parameter) {
        this.parameter = parameter;
        invalidate();
    }

    public void setIconProvider(final IconProvider provider) {
        this.iconProvider = provider;
        invalidate();
    }

    public void setColorProvider(final Function provider) {
        this.colorProvider = provider;
        invalidate();
    }

    /**
     * The color an option is drawn in; null without a color provider.
     */
    public Object colorFor(final Object option) {
        return colorProvider != null ? colorProvider.apply(option) : null;
    }

    public void setIconMode(final IconTextModeValue mode) {
        this.iconMode = mode;
        invalidateLayout();
    }

    public void setDisplayMode(final IconTextModeValue mode) {
        setIconMode(mode);
    }

    public void setMixedText(final String text) {
        this.mixedText = text;
        invalidate();
    }

    public void setShowLabel(final boolean flag) {
        this.showLabel = flag;
        invalidateLayout();
    }

    public boolean isCompact() {
        return compact;
    }

    public void setCompact(final boolean flag) {
        this.compact = flag;
        invalidateLayout();
    }

    /**
     * The slot the binding of the shown parameter is attached to.
     */
    public KeyHandle getBindingSlot() {
        return new PropertyHandle("binding", () -> parameterBinding, value -> {
            parameterBinding = value;
            changed("binding");
        });
    }
}
