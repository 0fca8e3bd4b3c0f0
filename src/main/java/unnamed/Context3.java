package unnamed;

/**
 * The context a value type builds its expression nodes in (Int32Type.createNode2/3/4/5): each node
 * keeps it as given. No member is called through this type.
 */
public interface Context3 {
}
