package unnamed;

/**
 * The model item type its users pass around; none of its members is called yet.
 */
public interface ModelItem {
}
