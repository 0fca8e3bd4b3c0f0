package unnamed;

/**
 * Where a panel item's help (its help id) is shown: in the item's tooltip or in the user guide.
 * {@link #TYPE} is the type of the panel items' "help_location" field.
 */
public enum HelpLocation implements HelpLocationOption {
    TOOLTIP,
    USER_GUIDE;

    public static final Type TYPE = new Type();

    private ActionBinding boundParameter;

    /**
     * The key of the location: its constant's name in lower case.
     */
    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return TYPE.getId();
    }

    @Override
    public String getLabel() {
        return TYPE.getName();
    }

    @Override
    public ActionBinding getDefinition() {
        return boundParameter;
    }

    /**
     * Each location is bound to its parameter once.
     */
    public void setBoundParameter(final ActionBinding parameter) {
        assert parameter != null && boundParameter == null;
        boundParameter = parameter;
    }

    /**
     * The setting type whose options are the help locations.
     */
    public static final class Type extends BaseSetting {
        private Type() {
            super("help_location", 37501);
        }

        @Override
        public HelpLocation[] getOptions() {
            return HelpLocation.values();
        }

        @Override
        public HelpLocation valueAt(final int index) {
            return getOptions()[index];
        }

        @Override
        protected void writeValue(final ActionBinding binding) {
            ((HelpLocation) binding.getSelectedOption()).setBoundParameter(binding);
        }
    }
}
