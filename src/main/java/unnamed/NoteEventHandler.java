/*
 * Callback contract for adding, removing and updating notes on a timeline. Adds and removes get a
 * velocity, flags and a position, and updates get the old range.
 */
package unnamed;

public interface NoteEventHandler extends FlagSource {

    public void addNote(double velocity, double flags, final NotePosition position,
                        MuteableItem timeline);

    public void removeNote(final double velocity, final double flags, NotePosition position,
                           MuteableItem timeline);

    public void updateNote(final RangeParams oldRange, double velocity, MuteableItem timeline);

}
