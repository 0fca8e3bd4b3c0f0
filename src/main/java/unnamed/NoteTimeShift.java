package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Makes the insertions of a note operation that runs again over a time range: each insertion puts
 * its copy into the target clip and, when the range is replaced (view), the copy is cut to the range.
 * The copies made are kept in order.
 */
public class NoteTimeShift implements Consumer<NoteInsertOp> {
    private final boolean view;
    private final double rangeStart;
    private final double rangeEnd;
    private final List inserted = new ArrayList();

    public NoteTimeShift(final boolean view, final double rangeStart, final double rangeEnd) {
        this.view = view;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public void accept(final NoteInsertOp op) {
        final AbstractPlayableClip copy = op.apply();
        if (view) {
            if (copy.getStart() < rangeStart) {
                copy.setStart(rangeStart);
            }
            if (copy.getEnd() > rangeEnd) {
                copy.setEnd(rangeEnd);
            }
        }
        inserted.add(copy);
    }

    public boolean isView() {
        return view;
    }

    public double getRangeStart() {
        return rangeStart;
    }

    public double getRangeEnd() {
        return rangeEnd;
    }

    /** The copies the insertions have made so far. */
    public List getInserted() {
        return Collections.unmodifiableList(inserted);
    }
}
