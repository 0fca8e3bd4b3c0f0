package unnamed;

/**
 * The comp lane view type its users pass around; none of its members is called yet.
 */
public interface CompLaneView {
}
