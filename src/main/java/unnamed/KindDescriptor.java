package unnamed;

/**
 * Kind descriptor. Held and passed on by CopyableNode, which call no members on it.
 */
public interface KindDescriptor {
}
