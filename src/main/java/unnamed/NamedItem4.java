/*
 * Requires a String getLabel accessor on top of what LabeledItem requires.
 */
package unnamed;

public interface NamedItem4 extends LabeledItem {
    String getLabel();
}
