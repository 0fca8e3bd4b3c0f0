package unnamed;

/**
 * Lists knob sizes, each with a numeric value and a non-empty label, returned by getLength and
 * getName.
 */
public enum KnobSize implements com.drarovan.ramona.core.NamedBinding {

    /**
     * The numbers don't follow declaration order: NORMAL is 0 and SMALL is 1.
     */
    SMALL(1, "small"),
    NORMAL(0, "normal"),
    LARGE(2, "large"),
    HUGE(3, "huge");


    private final int value;
    private final String label;
    private ActionBinding panel;

    KnobSize(int ordinal, String text) {
        assert text != null;
        assert !text.isEmpty();
        value = ordinal;
        label = text;
    }

    @Override
    public int getLength() {
        return value;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int getOrder() {
        return 1689;
    }

    @Override
    public String getLabel() {
        return "float_core.panel_knob_size";
    }

    @Override
    public ActionBinding getDefinition() {
        return panel;
    }

    /**
     * Sets the action binding once; a second call or a null argument fails the assertions when
     * they are on.
     */
    public void setPanel(ActionBinding entity) {
        assert entity != null;
        assert panel == null;
        panel = entity;
    }
}
