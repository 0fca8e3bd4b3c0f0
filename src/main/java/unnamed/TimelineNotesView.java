package unnamed;

/**
 * The timeline notes view type its users pass around; none of its members is called yet.
 */
public interface TimelineNotesView {
}
