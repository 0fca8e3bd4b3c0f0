/*
 * Two scopes of notes: every note, or only used and named ones.
 */
package unnamed;

public enum NoteScope {
    ALL_NOTES,
    USED_AND_NAMED_NOTES;
}
