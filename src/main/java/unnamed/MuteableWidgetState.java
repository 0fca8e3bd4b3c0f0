package unnamed;

/**
 * The muteable widget state type its users pass around; none of its members is called yet.
 */
public interface MuteableWidgetState {
}
