package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Enum-style setting whose values are the curve editor's tools (CurveShape2): the pointer, the
 * pencil and the shapes the grid tool draws.
 */
public class ToolType extends BaseSetting {
    public static final ToolType INSTANCE = new ToolType();

    private ToolType() {
        super("tool", 24142);
    }

    @Override
    protected void bindValue(final ActionBinding binding) {
        ((CurveShape2) binding.getValue()).setOwner(binding);
    }

    public CurveShape2[] getValues() {
        return CurveShape2.values();
    }

    @Override
    public NamedBinding[] getOptions() {
        return this.getValues();
    }

    /** The tool at the index, in the order they are offered; the default is the one at 0. */
    public NamedBinding getOrder(final int index) {
        return getValue(index);
    }
}
