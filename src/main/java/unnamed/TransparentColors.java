package unnamed;

/**
 * A highlight setting under which curve items are drawn in their colours made transparent.
 */
public interface TransparentColors {
}
