package unnamed;

import java.util.Arrays;

/**
 * A filter that accepts a fixed set of notes of a context: the set's lowest and highest note, a bit
 * mask of the notes 0 to 60 and the notes above 60, sorted ascending.
 */
public abstract class AbstractNoteFilter {
    protected final MatcherContext context;
    protected final int minNote;
    protected final int maxNote;
    protected final long lowMask;
    protected final int[] sparseNotes;

    protected AbstractNoteFilter(final MatcherContext context, final int[] notes) {
        this.context = context;
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        long mask = 0L;
        int highCount = 0;
        for (final int note : notes) {
            min = Math.min(min, note);
            max = Math.max(max, note);
            if (note >= 0 && note <= 60) {
                mask |= 1L << note;
            } else {
                highCount++;
            }
        }
        final int[] high = new int[highCount];
        int i = 0;
        for (final int note : notes) {
            if (note < 0 || note > 60) {
                high[i++] = note;
            }
        }
        Arrays.sort(high);
        this.minNote = min;
        this.maxNote = max;
        this.lowMask = mask;
        this.sparseNotes = high;
    }

    public MatcherContext getContext() {
        return context;
    }

    public abstract boolean accepts(int note);

    public abstract boolean containsAny(int[] notes, int count);
}
