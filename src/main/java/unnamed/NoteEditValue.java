package unnamed;

/**
 * A note edit value: one of the options of the note edit parameter setting, which it applies to the action that picks it.
 */
public interface NoteEditValue extends com.drarovan.ramona.core.NamedBinding {
    void apply(ActionBinding actionBinding);
}
