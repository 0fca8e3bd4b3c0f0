package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A mode of the multisample map editor: one of the options of the multisample map editor mode
 * setting, which binds itself to the action that picks it. (EditorMode keeps the reading of an
 * editor's mode held by a mode host.)
 */
public enum MultisampleMapMode implements NamedBinding {
    ;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.multisample_map_editor_mode";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 2021;
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Each constant takes one binding, the one its setting hands it.
     */
    public void apply(final ActionBinding actionBinding) {
        assert actionBinding != null;
        assert this.binding == null;
        this.binding = actionBinding;
    }

    private ActionBinding binding;
}
