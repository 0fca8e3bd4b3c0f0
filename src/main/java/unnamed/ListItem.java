/*
 * A named list item that can be copied and given another item as its source.
 */
package unnamed;

public interface ListItem extends ListItemRef {
    String getName();

    Object copy();

    void setSource(ListItem listItem);
}
