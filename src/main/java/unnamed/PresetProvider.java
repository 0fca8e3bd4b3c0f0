package unnamed;

/**
 * PresetProvider: the type its users hold, pass and cast to.
 */
public interface PresetProvider {
}
