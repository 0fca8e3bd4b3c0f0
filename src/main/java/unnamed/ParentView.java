package unnamed;

/**
 * The parent view type its users pass around; none of its members is called yet.
 */
public interface ParentView {
}
