package unnamed;

/**
 * Implemented by TimelineWidget, the only file that names it. None calls a member through
 * this type, so it declares none.
 */
public interface TimelineLifecycle {
}
