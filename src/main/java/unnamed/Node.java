package unnamed;

/**
 * A node of a shortcut mapping's element tree, as the mapping looks its children up by; it is a
 * model node.
 */
public interface Node extends com.drarovan.ramona.core.Node {
}
