package unnamed;

/**
 * Visitor of the automation in a range of a track: each clip a scan of the range meets is handed
 * to visit with the part of the range that lies in the clip.
 */
public interface AutomationVisitor {
    void visit(Clip3 clip, double start, double end);
}
