package unnamed;

/**
 * A selection changed in batches: items added between beginUpdate and endUpdate are reported as
 * one change.
 */
public interface SelectionBatch {
    void beginUpdate();

    void add(ClipRef item);

    void endUpdate();
}
