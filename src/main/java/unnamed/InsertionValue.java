package unnamed;

/**
 * What an insertion point resolves to for one set of insert modifiers; two modifier sets that give
 * equal values make no difference at that point.
 */
public interface InsertionValue {
}
