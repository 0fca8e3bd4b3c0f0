package unnamed;

/**
 * A node that puts out one fixed value through its output port (ConstantBoolDevice).
 */
public interface ConstantNode {
}
