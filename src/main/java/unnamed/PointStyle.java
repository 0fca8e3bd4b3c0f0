package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A point style: one of the options of the point style setting, parented to the binding that picks it.
 */
public enum PointStyle implements NamedBinding {
    ;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.point_style";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 4667;
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Each constant takes one binding, the one its setting hands it.
     */
    public void setParent(final ActionBinding actionBinding) {
        assert actionBinding != null;
        assert this.binding == null;
        this.binding = actionBinding;
    }

    private ActionBinding binding;
}
