package unnamed;

/**
 * The type of the values a member holds or an action gives.
 */
public interface DataType {
}
