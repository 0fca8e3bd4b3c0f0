package unnamed;

/**
 * The attach event type its users pass around; none of its members is called yet.
 */
public interface AttachEvent extends ChangeEvent {
}
