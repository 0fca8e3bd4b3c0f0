package unnamed;

/**
 * The timeline cell type its users pass around; none of its members is called yet.
 */
public interface TimelineCell {
}
