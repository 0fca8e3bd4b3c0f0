package unnamed;

/**
 * Base type that {@link Described4}, {@link Tagged6} extend; it declares no members of its own.
 */
public interface ResourceTag {
}
