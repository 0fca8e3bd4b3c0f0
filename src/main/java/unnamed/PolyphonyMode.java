package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A polyphony mode: one of the options of the polyphony mode setting, which binds itself to the action that picks it.
 */
public enum PolyphonyMode implements NamedBinding {
    ;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.polyphony_mode";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 980;
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Each constant takes one binding, the one its setting hands it.
     */
    public void bind(final ActionBinding actionBinding) {
        assert actionBinding != null;
        assert this.binding == null;
        this.binding = actionBinding;
    }

    private ActionBinding binding;
}
