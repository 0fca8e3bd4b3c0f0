package unnamed;

/**
 * A category of the library that holds its entries as a tree.
 */
public interface HierarchicalCategory {
	/** Walks the entries that the query matches, handing each to the visitor. */
	void visitMatching(Query query, NodeVisitor visitor);
}
