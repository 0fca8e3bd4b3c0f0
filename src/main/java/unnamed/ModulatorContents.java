package unnamed;

/**
 * ModulatorContents: the type its users hold, pass and cast to.
 */
public interface ModulatorContents {
}
