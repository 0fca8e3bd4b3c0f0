/*
 * Declares property setup, reset and descriptive queries for a header widget type.
 */
package unnamed;

public interface HeaderWidgetType {
    void initProperties();

    void reset();

    Class getInstanceClass();

    boolean isResizable();

    String getCategory();
}
