package unnamed;

/**
 * What a binding resolves to: the target it stays attached to, kept so the binding can find its
 * port or device again.
 */
public interface ResolvedTarget {
}
