/*
 * Resolves a clip entry to a note clip; ClipInsertTransaction carries one of these.
 */
package unnamed;

public interface ClipLookup {
    NoteClip2 lookup(ClipEntry clipEntry);
}
