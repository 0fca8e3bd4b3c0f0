package unnamed;

/**
 * The i widget state type its users pass around; none of its members is called yet.
 */
public interface IWidgetState {
}
