package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * What the notes of a note editor are coloured by: a constant of the note_color_mode setting.
 */
public enum NoteColorMode implements EnumValue {
    CLIP,
    NOTE_CHANNEL,
    PITCH_CLASS,
    VELOCITY;

    private ActionBinding binding;

    /**
     * The key of the mode: its constant's name in lower case.
     */
    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return NoteColorModeSetting.INSTANCE.getId();
    }

    @Override
    public String getLabel() {
        return NoteColorModeSetting.INSTANCE.getName();
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Each mode is bound to its setting's binding once.
     */
    public void apply(final ActionBinding binding) {
        assert binding != null && this.binding == null;
        this.binding = binding;
    }
}
