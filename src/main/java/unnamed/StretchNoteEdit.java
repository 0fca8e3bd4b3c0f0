/*
 * Keeps a project, a list of audio events, two numbers, a beat marker and a flag as the
 * constructor gave them; getItems returns that same list, and update overwrites only the first
 * number.
 */
package unnamed;

import java.util.List;

public class StretchNoteEdit {
    protected Project2 project2;

    protected List<AudioEvent> list;

    protected double value;

    protected double value2;

    protected BeatMarker beatMarker;

    protected boolean flag;

    public StretchNoteEdit(Project2 project2, List<AudioEvent> list, double value, double value2, BeatMarker beatMarker, boolean flag)
    {
        this.project2 = project2;
        this.list = list;
        this.value = value;
        this.value2 = value2;
        this.beatMarker = beatMarker;
        this.flag = flag;
    }

    public List<AudioEvent> getItems()
    {
        return list;
    }

    /** Moves the edit to the given time. */
    public void update(final double time)
    {
        // Only value changes; value2, the beat marker and the flag keep their constructor values.
        value = time;
    }
}
