package unnamed;

/**
 * Implemented by SimpleRoutingTask, the only file that names it. None calls a member through
 * this type, so it declares none.
 */
public interface RoutingTaskContract {
}
