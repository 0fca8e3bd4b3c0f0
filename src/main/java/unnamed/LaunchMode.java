package unnamed;

/**
 * How a clip starts when launched: from its start, continuing the playing position, or synced.
 */
public enum LaunchMode implements com.drarovan.ramona.core.NamedBinding, com.drarovan.ramona.core.EnumValue {
    DEFAULT,
    FROM_START,
    CONTINUE_OR_FROM_START,
    CONTINUE_OR_SYNCED,
    SYNCED;

    /**
     * The id the mode's icon and settings are named by, such as FROM_START.
     */
    public String getId() {
        return name();
    }

    private ActionBinding binding;

    /** Takes the binding the launch mode setting (LaunchModes) hands the constant; each constant takes one. */
    public void setOwner(final ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }

    @Override
    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 933;
    }

    @Override
    public String getLabel() {
        return "float_core.launch_mode";
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }
}
