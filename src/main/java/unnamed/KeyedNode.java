package unnamed;

/**
 * Marker interface at the root of KeyedSource, KeyedSourceExt and ItemVisitor; it declares no members.
 */
public interface KeyedNode {
}
