/*
 * Abstract observable item that declares no members of its own.
 */
package unnamed;

public abstract class DuplicableItem extends ObservableItem {
}
