/*
 * Read-only view of a note: start time, pitch and channel.
 */
package unnamed;

public interface NoteBase {
    double getStart();

    int getPitch();

    int getChannel();
}
