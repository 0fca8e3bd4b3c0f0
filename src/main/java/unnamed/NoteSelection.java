package unnamed;

import com.drarovan.base.geom.Area;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The notes selected in a note editor, as references to them. {@link #ALL_NOTES} stands for every
 * note, as the actions that work on all notes when nothing narrower is chosen take it.
 */
public class NoteSelection extends Selection {
    public static final NoteSelection ALL_NOTES = new NoteSelection(true);

    private final boolean allNotes;
    // The selected notes; its listeners hear of each change of the selection.
    private final ObservableArrayList notes = new ObservableArrayList();

    public NoteSelection() {
        this(false);
    }

    private NoteSelection(final boolean allNotes) {
        this.allNotes = allNotes;
    }

    /** The options the notes that go into the selection's clip are inserted with; none until set. */
    private InsertOptions insertOptions = new InsertOptions(java.util.EnumSet.noneOf(InsertOption.class));

    public InsertOptions getInsertOptions() {
        return insertOptions;
    }

    public void setInsertOptions(final InsertOptions insertOptions) {
        this.insertOptions = insertOptions;
    }

    public boolean isAllNotes() {
        return allNotes;
    }

    public void clear() {
        notes.clear();
    }

    public void add(final ClipRef note) {
        notes.add(note);
    }

    public List<ClipRef> getNotes() {
        return (List<ClipRef>) notes.getValue();
    }

    /** The selected notes, under the name a timeline's event selection is read by. */
    public List getItems() {
        return getNotes();
    }

    /** The selected notes as a list whose listeners hear of each change of the selection. */
    public ObservableArrayList getChangeNotifier() {
        return notes;
    }

    /**
     * Whether the note (a reference or the note it refers to) is selected.
     */
    public boolean contains(final Object note) {
        if (allNotes || notes.contains(note)) {
            return true;
        }
        for (final ClipRef ref : getNotes()) {
            if (ref.getEvent() == note) {
                return true;
            }
        }
        return false;
    }

    /**
     * The area the selected ones among the given notes cover.
     */
    public Area getArea(final List candidates) {
        final List covered = new ArrayList();
        for (final Object note : candidates) {
            if (contains(note)) {
                covered.add(note);
            }
        }
        return new NoteArea(covered);
    }

    /**
     * The area of a set of notes.
     */
    public static final class NoteArea implements Area {
        private final List notes;

        NoteArea(final List notes) {
            this.notes = notes;
        }

        public List getNotes() {
            return Collections.unmodifiableList(notes);
        }
    }
}
