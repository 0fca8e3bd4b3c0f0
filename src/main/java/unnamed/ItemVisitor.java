package unnamed;

/**
 * Marker interface adding nothing to KeyedSourceExt.
 */
public interface ItemVisitor extends KeyedSourceExt {
}
