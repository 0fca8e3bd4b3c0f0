/*
 * Defines two note display modes as enum constants, in declaration order.
 */
package unnamed;

public enum NoteDisplayMode {
    ALL_NOTES,
    USED_AND_NAMED_NOTES;
}
