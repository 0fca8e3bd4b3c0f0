package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A lane of notes in a note editor, for one key or one sound: the notes on it, and the names the
 * key goes by.
 */
public class NoteLane {
    private final List<RangeSelector> notes = new ArrayList<>();
    private NamedNote namedNote;
    private UsedNote usedNote;
    private DataModel model;

    public NoteLane() {
    }

    public void add(final RangeSelector note) {
        notes.add(note);
    }

    public List<RangeSelector> getNotes() {
        return notes;
    }

    /**
     * The notes that overlap the time from start to end.
     */
    public List getNotesBetween(final double start, final double end) {
        final List<RangeSelector> result = new ArrayList<>();
        for (final RangeSelector note : notes) {
            if (note.getStart() < end && note.getEnd() > start) {
                result.add(note);
            }
        }
        return result;
    }

    public void remove(final Object note) {
        notes.remove(note);
    }

    public void clear() {
        notes.clear();
    }

    /**
     * Removes the notes that overlap the time from start to end.
     */
    public void clearLaneRange(final double start, final double end) {
        for (final Iterator<RangeSelector> it = notes.iterator(); it.hasNext();) {
            final RangeSelector note = it.next();
            if (note.getStart() < end && note.getEnd() > start) {
                it.remove();
            }
        }
    }

    public NamedNote getNamedNote() {
        return namedNote;
    }

    public void setNamedNote(final NamedNote namedNote) {
        this.namedNote = namedNote;
    }

    public UsedNote getUsedNote() {
        return usedNote;
    }

    public void setUsedNote(final UsedNote usedNote) {
        this.usedNote = usedNote;
    }

    public DataModel getModel() {
        return model;
    }

    public void setModel(final DataModel model) {
        this.model = model;
    }
}
