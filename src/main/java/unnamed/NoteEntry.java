/*
 * Read-only view of one note entry: its pitch, label, owner and index.
 */
package unnamed;

public interface NoteEntry {
    Object getPitch();

    String getLabel();

    Object getOwner();

    int getIndex();
}
