package unnamed;

/**
 * The default settings and helpers shared by the editors.
 */
public interface Defaults {
}
