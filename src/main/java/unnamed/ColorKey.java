package unnamed;

/**
 * The color key type its users pass around; none of its members is called yet.
 */
public interface ColorKey extends TrackItemRef {
}
