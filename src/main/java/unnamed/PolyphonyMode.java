package unnamed;

/**
 * A polyphony mode: one of the options of the polyphony mode setting, which binds itself to the action that picks it.
 */
public interface PolyphonyMode extends com.drarovan.ramona.core.NamedBinding {
    void bind(ActionBinding actionBinding);
}
