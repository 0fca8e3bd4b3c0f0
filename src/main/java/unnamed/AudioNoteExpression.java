package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The expressions of an audio note, the options of AudioNoteExpressionType.
 */
public enum AudioNoteExpression implements NamedBinding {
    ;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.audio_note_expression";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 931;
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Each constant takes one binding, the one its setting hands it.
     */
    public void applyTo(ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }

    private ActionBinding binding;
}
