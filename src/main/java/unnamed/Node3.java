package unnamed;

/**
 * An expression node a value type builds for an expression in a context (Type.createNode3,
 * Int32Type). No member is called through this type.
 */
public interface Node3 {
}
