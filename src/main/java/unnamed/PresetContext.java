package unnamed;

/**
 * Where the presets a preset block makes belong (the library or folder they are listed in).
 */
public interface PresetContext {
}
