package unnamed;

/**
 * The timeline base view type its users pass around; none of its members is called yet.
 */
public interface TimelineBaseView {
}
