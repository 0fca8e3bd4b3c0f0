/*
 * Declares no members; it is used only as a type to hold.
 */
package unnamed;

public interface ValueEditWidget {
}
