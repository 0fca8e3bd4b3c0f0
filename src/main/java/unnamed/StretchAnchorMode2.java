/*
 * Anchor modes for stretch operations, each pairing an int code with a name; the codes 0 to 3
 * follow declaration order, so each code equals the constant's ordinal. getLength returns the
 * code, and all constants share one order and label.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Anchor mode for stretching operations.
 */
public enum StretchAnchorMode2 implements NamedBinding {
    ABSOLUTE(0, "absolute"), RELATIVE_TO_START(1, "relative_to_start"), RELATIVE_TO_END(2, "relative_to_end"),
    ABSOLUTE_AND_PUSH_OTHER_MATERIAL(3, "absolute_and_push_other_material");

    StretchAnchorMode2(final int value, final String name) {
        assert name != null;
        assert !name.isEmpty();
        this.value = value;
        this.name = name;
    }

    @Override
    public int getLength() {
        return this.value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getOrder() {
        return 3883;
    }

    @Override
    public String getLabel() {
        return "float_core.stretch_anchor_mode";
    }

    @Override
    public ActionBinding getDefinition() {
        return definition;
    }

    /**
     * Binds only once per constant: the assertion rejects a second binding, and the binding stays
     * on the shared enum constant for as long as the program runs.
     */
    public void setHandler(final ActionBinding o) {
        assert o != null;
        assert definition == null;
        definition = o;
    }

    private final int value;
    private final String name;
    private ActionBinding definition;
}
