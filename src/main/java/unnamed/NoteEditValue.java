package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A note edit value: one of the options of the note edit parameter setting, which it applies to the action that picks it.
 */
public enum NoteEditValue implements NamedBinding {
    ;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.note_edit_parameter";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 4132;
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
