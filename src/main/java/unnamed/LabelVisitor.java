package unnamed;

/**
 * Visits labels by their kind.
 */
public interface LabelVisitor {
    void visit(StereoTarget label);
}
