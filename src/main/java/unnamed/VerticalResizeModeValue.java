package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The vertical resize modes of a resizable cell, the options of VerticalResizeMode.
 */
public enum VerticalResizeModeValue implements NamedBinding {
    BOTTOM,
    TOP;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.vertical_resize_mode";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 24743;
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Each constant takes one binding, the one its setting hands it.
     */
    public void apply(ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }

    private ActionBinding binding;
}
