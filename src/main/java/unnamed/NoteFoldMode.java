package unnamed;

/**
 * Which notes a note editor shows as rows: only the used and named ones (drum view) or all of
 * them (piano roll).
 */
public enum NoteFoldMode {
    USED_AND_NAMED_NOTES,
    ALL_NOTES
}
