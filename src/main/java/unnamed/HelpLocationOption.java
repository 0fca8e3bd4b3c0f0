package unnamed;

/**
 * HelpLocationOption: the type its users hold, pass and cast to.
 */
public interface HelpLocationOption extends com.drarovan.ramona.core.NamedBinding {
}
