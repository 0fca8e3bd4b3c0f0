package unnamed;

/**
 * The settings of a component of a device graph, as the atoms and oscillators that hold them take
 * them: the document's component settings state is one. Its users call no members on it.
 */
public interface ComponentSettings {
}
