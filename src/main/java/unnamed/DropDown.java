package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A drop-down list: shows the chosen one of its options, labelled by its label provider (the
 * placeholder while none is chosen), and lets the user choose another. Each change of the choice is
 * told to the selection listeners; the choice and the enabled state are properties values bind to.
 */
public class DropDown extends Target {
    private final List<Object> options = new ArrayList<>();
    private final List<Consumer> selectionListeners = new ArrayList<>();
    private LabelProvider labelProvider;
    private Object placeholder;
    private Object selection;
    private boolean allowNone;

    public DropDown() {
    }

    public static DropDown create() {
        return new DropDown();
    }

    /**
     * A drop-down offering the options of the enumeration property: it shows the option the
     * property holds, follows its changes, and stores the option the user chooses.
     */
    public static DropDown forParameter(final com.drarovan.ramona.core.EnumValueParameter parameter) {
        final DropDown dropDown = new DropDown();
        dropDown.setItems(((EnumParameter2) parameter.getParameter()).getEnumType().getOptions());
        dropDown.setSelection(parameter.getValue());
        parameter.addListener(event -> dropDown.setSelection(parameter.getValue()));
        dropDown.addSelectionListener(event -> parameter.setValue(((ValueChangeEvent) event).getNewValue()));
        return dropDown;
    }

    /** The choice, as the property that values bind to. */
    public KeyHandle getSelectionModel() {
        return new PropertyHandle("selection", this::getSelection, this::setSelection);
    }

    public KeyHandle getSelectionTarget() {
        return getSelectionModel();
    }

    public KeyHandle getEnabledTarget() {
        return enabledProperty();
    }

    public void setItems(final Object[] items) {
        setOptions(Arrays.asList(items));
    }

    /** The options offered; a choice that is no longer among them is dropped. */
    public void setOptions(final List<?> list) {
        options.clear();
        options.addAll(list);
        if (selection != null && !options.contains(selection)) {
            setSelection(null);
        }
        invalidate();
    }

    public List<Object> getOptions() {
        return options;
    }

    public void setLabelProvider(final LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
        invalidate();
    }

    public LabelProvider getLabelProvider() {
        return labelProvider;
    }

    public Object getSelection() {
        return selection;
    }

    /** Chooses the option; the listeners are told when the choice changes. */
    public void setSelection(final Object value) {
        if (value == null ? selection == null : value.equals(selection)) {
            return;
        }
        selection = value;
        final ValueChangeEvent event = () -> value;
        for (final Consumer listener : new ArrayList<>(selectionListeners)) {
            listener.accept(event);
        }
        changed("selection");
    }

    public void setSelection(final int[] ints) {
        setSelection((Object) ints);
    }

    public void addSelectionListener(final Consumer consumer) {
        selectionListeners.add(consumer);
    }

    /** A handler that labels the options: it becomes the label provider. */
    public void addHandler(final LabelProvider handler) {
        setLabelProvider(handler);
    }

    /** A handler told of each change of the choice: a selection listener. */
    public void addHandler(final Consumer handler) {
        addSelectionListener(handler);
    }

    public void setPlaceholder(final Object value) {
        this.placeholder = value;
        invalidate();
    }

    public Object getPlaceholder() {
        return placeholder;
    }

    /** Whether "none" is one of the choices offered. */
    public void setAllowNone(final boolean flag) {
        this.allowNone = flag;
    }

    public boolean isAllowNone() {
        return allowNone;
    }

    public void setPreferredHeight(final TimeSource policy) {
        setHeightPolicy(policy);
    }

    /** Offers the provider's options; each choice the user makes is handed to the provider. */
    public <P extends Supplier<? extends List<?>> & Consumer<Object>> void setOptionProvider(final P provider) {
        setOptions(provider.get());
        addSelectionListener(event -> provider.accept(((ValueChangeEvent) event).getNewValue()));
    }
}
