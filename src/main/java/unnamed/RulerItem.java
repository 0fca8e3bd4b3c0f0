package unnamed;

/**
 * The ruler item type its users pass around; none of its members is called yet.
 */
public interface RulerItem {
}
