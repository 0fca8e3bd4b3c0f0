package unnamed;

/**
 * Told of each note a lane's visitNotes walks: the note, its start (smp) and the clip start it is
 * measured from (ewx), where it lies in the drawn area (x, w, h) and whether the clip bounds cut
 * it.
 */
@FunctionalInterface
public interface NoteLayoutVisitor {
    void visit(AbstractPlayableClip note, double smp, double ewx, double x, double w, double h, boolean clipped);
}
