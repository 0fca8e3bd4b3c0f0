package unnamed;

/**
 * A container of lanes whose lanes a track geometry query reads and writes by index.
 */
public interface LaneContainer {
}
