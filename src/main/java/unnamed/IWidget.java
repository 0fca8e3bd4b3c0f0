package unnamed;

/**
 * The i widget type its users pass around; none of its members is called yet.
 */
public interface IWidget {
}
