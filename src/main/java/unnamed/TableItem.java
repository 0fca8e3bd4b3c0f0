package unnamed;

/**
 * An item of a table, carrying the data it shows.
 */
public interface TableItem {

    Object getData();
}
