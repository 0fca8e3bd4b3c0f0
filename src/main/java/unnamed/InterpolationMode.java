/*
 * Interpolation modes, each with a fixed id and name, sharing one order and label and holding an
 * action binding that is attached after construction.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum InterpolationMode implements NamedBinding {

    HOLD(0, "hold"),
    LINEAR(1, "linear"),
    SLOPE(2, "slope"),
    S_CURVE(3, "s_curve"),
    /** The mode a parameterized device starts with (ParameterizedDevice). */
    ALWAYS(4, "always");

    private final int id;
    private final String name;
    /**
     * Null until setBinding runs; since enum constants are single instances, the binding is shared
     * by every user of the mode.
     */
    private ActionBinding binding;

    InterpolationMode(final int id, final String name) {
        assert (name != null);
        assert (!name.isEmpty());

        this.id = id;
        this.name = name;
    }

    @Override
    public int getLength() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getOrder() {
        return 923;
    }

    @Override
    public String getLabel() {
        return "float_core.automation_interpolation_mode";
    }

    @Override
    public ActionBinding getDefinition() {
        return this.binding;
    }

    public void setBinding(final ActionBinding binding) {
        assert (binding != null);
        // A second call trips this assertion when assertions are enabled.
        assert (this.binding == null);
        this.binding = binding;
    }
}
