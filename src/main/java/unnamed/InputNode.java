package unnamed;

/**
 * A node of the latency graph where an input's signal enters (a track's or a chain's input). The
 * graph recognises it by its type; it declares no members.
 */
public interface InputNode {
}
