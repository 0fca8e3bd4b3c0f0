package unnamed;

/**
 * What a file walk does after a visitor has seen an entry.
 */
public enum VisitResult {
    /** Go on with the walk, into the folder when the entry is one. */
    CONTINUE,
    /** Go on with the walk but leave out what lies below this folder. */
    SKIP_SUBTREE
}
