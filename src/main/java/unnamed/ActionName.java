package unnamed;

/**
 * The action name type its users pass around; none of its members is called yet.
 */
public interface ActionName {
}
