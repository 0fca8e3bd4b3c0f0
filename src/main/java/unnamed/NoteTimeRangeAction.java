package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.List;

/**
 * The pending action of a note time range insertion: the note holders the range is taken from.
 * The validator is given the holders.
 */
public class NoteTimeRangeAction extends PendingAction {
    private final List sources;

    public NoteTimeRangeAction(List sources) {
        this.sources = sources;
    }

    @Override
    protected void visitItems(MoveValidator visitor) {
        for (Object source : sources) {
            visitor.add(source);
        }
    }

    public List getSources() {
        return sources;
    }
}
