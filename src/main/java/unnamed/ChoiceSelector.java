package unnamed;

import com.drarovan.ramona.core.PassThroughValue;

import java.util.Arrays;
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
    private LabelProvider labelProvider;

    public static ChoiceSelector create(final KeyHandle model, final ChoiceSource options) {
        final ChoiceSelector selector = new ChoiceSelector();
        selector.init(model, options);
        return selector;
    }

    /**
     * A selector for the enum value, offering each option of its enum type (its default value the
     * default option).
     */
    public static ChoiceSelector forValue(final PassThroughValue value) {
        final EnumParameter2 parameter = value.getInternalParameter();
        final Object[] options = parameter.getEnumType().getOptions();
        return create(value, ChoiceList.of(options, Arrays.asList(options).indexOf(parameter.getDefaultValue())));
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

    /** A handler that labels the options: the selector's label provider. */
    public void addHandler(final LabelProvider handler) {
        this.labelProvider = handler;
        invalidate();
    }

    public LabelProvider getLabelProvider() {
        return labelProvider;
    }

    /** The key the layout that holds the selector files it under. */
    public void setKey(final ParamKey key) {
        setLayoutKey(key);
    }

    /** Lays the selector out by the size policy: {@link #setSizePolicy}. */
    public void attach(final SizePolicy sizePolicy) {
        setSizePolicy(sizePolicy);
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
