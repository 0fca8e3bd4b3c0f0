/*
 * Interface that hands out the note clip content it refers to.
 */
package unnamed;

public interface NoteClipSource {
    NoteClip2 getClipContent();
}
