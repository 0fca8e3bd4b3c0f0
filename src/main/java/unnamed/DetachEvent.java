package unnamed;

/**
 * The detach event type its users pass around; none of its members is called yet.
 */
public interface DetachEvent {
}
