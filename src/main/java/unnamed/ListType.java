package unnamed;

/**
 * A value viewed as a list: list entries, fields, markers and slots are kinds of it.
 */
public interface ListType {
}
