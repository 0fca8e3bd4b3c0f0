package unnamed;

/**
 * The i track label overlay type its users pass around; none of its members is called yet.
 */
public interface ITrackLabelOverlay {
}
