package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One undoable note time range insertion: the changes made for each source (note remappings) are
 * collected here, and the whole is queued on the project as one change. The insertion ends at the
 * target end time.
 */
public class NoteInsertUndo {
    private final Project2 project;
    private final double targetEnd;
    private final List changes = new ArrayList();

    public NoteInsertUndo(Project2 project, double targetEnd) {
        this.project = project;
        this.targetEnd = targetEnd;
    }

    /** Collects a change, to be applied with the others when this insertion is. */
    public void queueChange(Object change) {
        changes.add(change);
    }

    /** The collected changes, in the order they were queued. */
    public List getChanges() {
        return Collections.unmodifiableList(changes);
    }

    public Project2 getProject() {
        return project;
    }

    public double getTargetEnd() {
        return targetEnd;
    }
}
