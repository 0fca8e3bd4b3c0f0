package unnamed;

/**
 * Component lifecycle. Implemented by ComponentBuilder.
 */
public interface ComponentLifecycle {
}
