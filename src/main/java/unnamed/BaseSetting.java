package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Type of a setting that takes one of a fixed set of named options (an enumeration). Subclasses
 * give the options and write the chosen option's own data to the binding.
 * <p>
 * Subclasses name their option list in several ways (options, values, modes, entries, ...); each
 * of those names is answered here from the one a subclass gives (getOptions, getValues or getModes).
 */
public abstract class BaseSetting extends ItemFactory {
    private static final NamedBinding[] NO_OPTIONS = new NamedBinding[0];

    protected BaseSetting(final String name, final int id) {
        super(name, id);
        bindOptions();
    }

    /**
     * The passes a preferences module runs over the settings it adds (load, resolve, activate):
     * each makes the setting ready, its members collected. The options are bound when the setting
     * is made, so no pass binds them again.
     */
    public void load() {
        initialize();
    }

    public void resolve() {
        initialize();
    }

    public void activate() {
        initialize();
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
        return offered();
    }

    public NamedBinding[] getBindings() {
        return offered();
    }

    /**
     * The option at the index, in the order they are offered.
     */
    public NamedBinding getBinding(final int index) {
        return offered()[index];
    }

    public NamedBinding[] getEnumValues() {
        return offered();
    }

    public NamedBinding[] getItems() {
        return offered();
    }

    public NamedBinding[] getEntries() {
        return offered();
    }

    public NamedBinding[] getConstants() {
        return offered();
    }

    public NamedBinding[] getModes() {
        return getOptions();
    }

    public NamedBinding[] getDefinitions() {
        return offered();
    }

    public NamedBinding[] getValueArray() {
        return offered();
    }

    public NamedBinding[] getAllValues() {
        return offered();
    }

    public NamedBinding[] getElements() {
        return offered();
    }

    public int getOptionCount() {
        return offered().length;
    }

    /**
     * The option at the given position of the options; a setting's default is the one at 0.
     */
    public NamedBinding getValue(final int index) {
        return offered()[index];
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
        for (final NamedBinding option : offered()) {
            if (option.getLength() == value) {
                return option;
            }
        }
        return null;
    }

    /**
     * The position of the option among the options, or -1.
     */
    public int indexOf(final NamedBinding option) {
        final NamedBinding[] options = offered();
        for (int i = 0; i < options.length; i++) {
            if (options[i] == option) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hands each option the binding through which it is chosen (what {@link NamedBinding#getDefinition()}
     * gives), through the setting's hook. The setting does so when it is made.
     */
    protected void bindOptions() {
        for (final NamedBinding option : offered()) {
            bindValue(new OptionBinding(this, option));
        }
    }

    /** The options under whichever of their names the subclass gives them (options, values or modes). */
    private NamedBinding[] offered() {
        final NamedBinding[] options = getOptions();
        if (options.length > 0) {
            return options;
        }
        final NamedBinding[] values = getValues();
        return values.length > 0 ? values : getModes();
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
     * names below: each hands on to the next, and the last comes here).
     */
    protected void writeValue(final ActionBinding binding) {
    }

    protected void apply(final ActionBinding binding) {
        applyValue(binding);
    }

    protected void applyValue(final ActionBinding binding) {
        applyTo(binding);
    }

    protected void applyTo(final ActionBinding binding) {
        bindParent(binding);
    }

    protected void bindValue(final ActionBinding binding) {
        setOwner(binding);
    }

    protected void bindParent(final ActionBinding binding) {
        handle(binding);
    }

    protected void handle(final ActionBinding binding) {
        configureItem(binding);
    }

    protected void configureItem(final ActionBinding binding) {
        applyMode(binding);
    }

    protected void applyMode(final ActionBinding binding) {
        attach(binding);
    }

    protected void attach(final ActionBinding binding) {
        applyBinding(binding);
    }

    protected void applyBinding(final ActionBinding binding) {
        applyAction(binding);
    }

    protected void applyAction(final ActionBinding binding) {
        bind(binding);
    }

    protected void bind(final ActionBinding binding) {
        registerBinding(binding);
    }

    protected void setOwner(final ActionBinding binding) {
        apply(binding);
    }

    protected void registerBinding(final ActionBinding binding) {
        perform(binding);
    }

    protected void perform(final ActionBinding binding) {
        writeValue(binding);
    }
}
