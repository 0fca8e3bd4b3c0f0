/*
 * A single-method callback: implementers redo their shown state whenever refresh is called.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
