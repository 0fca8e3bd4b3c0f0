package unnamed;

/**
 * The clip lane info type its users pass around; none of its members is called yet.
 */
public interface ClipLaneInfo {
}
