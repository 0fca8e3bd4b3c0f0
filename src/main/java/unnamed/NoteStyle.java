/*
 * Marks a kind of PathConnector; it declares no members of its own.
 */
package unnamed;

public interface NoteStyle extends PathConnector {
}
