/*
 * Gives the Color2 that implementers report as their base colour.
 */
package unnamed;

public interface NoteView {
    Color2 getBaseColor();
}
