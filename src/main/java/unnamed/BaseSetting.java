package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Type of a setting that takes one of a fixed set of named options (an enumeration). Subclasses
 * give the options and write the chosen option's own data to the binding.
 * <p>
 * Subclasses name their option list in several ways (options, values, modes, entries, ...); each
 * of those names is answered here from {@link #getOptions()}, which is the one a subclass gives.
 */
public abstract class BaseSetting extends ItemFactory {
    private static final NamedBinding[] NO_OPTIONS = new NamedBinding[0];

    protected BaseSetting(final String name, final int id) {
        super(name, id);
    }

    /**
     * The type of the action arguments whose values are options of this setting.
     */
    public ModelValueType getType() {
        return new ModelValueType(this);
    }

    /**
     * The options, in the order they are offered. None unless the subclass gives them.
     */
    public NamedBinding[] getOptions() {
        return NO_OPTIONS;
    }

    public NamedBinding[] getValues() {
        return getOptions();
    }

    public NamedBinding[] getParameters() {
        return getOptions();
    }

    public NamedBinding[] getBindings() {
        return getOptions();
    }

    /**
     * The option at the index, in the order they are offered.
     */
    public NamedBinding getBinding(final int index) {
        return getOptions()[index];
    }

    public NamedBinding[] getEnumValues() {
        return getOptions();
    }

    public NamedBinding[] getItems() {
        return getOptions();
    }

    public NamedBinding[] getEntries() {
        return getOptions();
    }

    public NamedBinding[] getConstants() {
        return getOptions();
    }

    public NamedBinding[] getModes() {
        return getOptions();
    }

    public NamedBinding[] getDefinitions() {
        return getOptions();
    }

    public NamedBinding[] getValueArray() {
        return getOptions();
    }

    public NamedBinding[] getAllValues() {
        return getOptions();
    }

    public NamedBinding[] getElements() {
        return getOptions();
    }

    public int getOptionCount() {
        return getOptions().length;
    }

    /**
     * The option at the given position of {@link #getOptions()}; a setting's default is the one at 0.
     */
    public NamedBinding getValue(final int index) {
        return getOptions()[index];
    }

    public NamedBinding valueAt(final int index) {
        return getValue(index);
    }

    /** The option at the given position, as {@link #getValue(int)}. */
    public NamedBinding get(final int index) {
        return getValue(index);
    }

    /** The option at the given position, under the name the parameters read their default by. */
    public NamedBinding getValuesDefault(final int index) {
        return getValue(index);
    }

    /**
     * The option whose value (its numeric id, {@link NamedBinding#getLength()}) is the given one,
     * or null when there is none.
     */
    public NamedBinding fromValue(final int value) {
        for (final NamedBinding option : getOptions()) {
            if (option.getLength() == value) {
                return option;
            }
        }
        return null;
    }

    /**
     * The position of the option in {@link #getOptions()}, or -1.
     */
    public int indexOf(final NamedBinding option) {
        final NamedBinding[] options = getOptions();
        for (int i = 0; i < options.length; i++) {
            if (options[i] == option) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hands each option the binding through which it is chosen (what {@link NamedBinding#getDefinition()}
     * gives), through the setting's hook.
     */
    protected void bindOptions() {
        for (final NamedBinding option : getOptions()) {
            bindValue(new OptionBinding(this, option));
        }
    }

    /** The binding of one option of a setting: its value is the option, shown by its name. */
    private static final class OptionBinding implements ActionBinding {
        private final BaseSetting setting;
        private final NamedBinding option;

        OptionBinding(final BaseSetting setting, final NamedBinding option) {
            this.setting = setting;
            this.option = option;
        }

        @Override
        public Object getValue() {
            return option;
        }

        @Override
        public Formatter getFormatter() {
            return Formatter.of(option.getName(), true);
        }

        @Override
        public BaseSetting getSetting() {
            return setting;
        }
    }

    /**
     * Writes what the chosen option carries besides its name. An option that is only its name
     * writes nothing more; subclasses whose options carry data override this (or one of the
     * names below, which all come here).
     */
    protected void writeValue(final ActionBinding binding) {
    }

    protected void apply(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void applyValue(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void applyTo(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void bindValue(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void bindParent(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void handle(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void configureItem(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void applyMode(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void attach(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void applyBinding(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void applyAction(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void bind(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void setOwner(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void registerBinding(final ActionBinding binding) {
        writeValue(binding);
    }

    protected void perform(final ActionBinding binding) {
        writeValue(binding);
    }
}
