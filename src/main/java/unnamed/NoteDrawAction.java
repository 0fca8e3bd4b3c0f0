package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The project transaction of drawing notes with the pencil (NoteClip2.insertNoteData): the first
 * draw starts it and each further draw of the same drag extends it, so one drag is one undo step.
 * When the transaction finishes, the drawn notes are added to the note holders of their keys.
 */
public class NoteDrawAction implements PendingChange {
    /** One drawn note: start, end, key, velocity (0 to 127) and chance (0 to 1). */
    private static final class DrawnNote {
        final double start;
        final double end;
        final int pitch;
        final int velocity;
        final float probability;

        DrawnNote(final double start, final double end, final int pitch, final int velocity, final float probability) {
            this.start = Math.min(start, end);
            this.end = Math.max(start, end);
            this.pitch = pitch;
            this.velocity = velocity;
            this.probability = probability;
        }
    }

    private final EventTarget target;

    private final List<DrawnNote> notes = new ArrayList<>();

    private boolean started;

    public NoteDrawAction(final double tick, final double tickEnd, final int pitch, final int velocity, final float probability,
            final EventTarget target) {
        this.target = target;
        this.extend(tick, tickEnd, pitch, velocity, probability);
    }

    /** Adds a further drawn note to this drag's undo step. */
    public void extend(final double tick, final double tickEnd, final int pitch, final int velocity, final float probability) {
        this.notes.add(new DrawnNote(tick, tickEnd, pitch, velocity, probability));
    }

    /** The number of notes drawn so far. */
    public int getNoteCount() {
        return this.notes.size();
    }

    public EventTarget getTarget() {
        return this.target;
    }

    /** Starts the change once; a change already started is not started again. */
    @Override
    public boolean start(final Object target, final String label) {
        if (this.started) {
            return false;
        }
        this.started = true;
        return true;
    }

    /** Adds the drawn notes, each to the note holder of its key on the first channel. */
    @Override
    public void finish() {
        this.started = false;
        for (final DrawnNote drawn : this.notes) {
            final RangeSelector note = RangeSelector.create(drawn.start, drawn.end - drawn.start, drawn.velocity / 127.0);
            note.setChance(drawn.probability);
            this.target.getHolder(0, drawn.pitch, true).addRange(note);
        }
        this.notes.clear();
    }
}
