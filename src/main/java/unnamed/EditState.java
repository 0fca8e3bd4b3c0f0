/*
 * Single-method interface reporting editability, so a lambda can implement it.
 */
package unnamed;

public interface EditState {
    boolean isEditable();
}
