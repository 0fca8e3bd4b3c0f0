package unnamed;

/**
 * Edit item. Held and passed on by CurveClipper, ParameterGroupBase, which call no members on it.
 */
public interface EditItem {
}
