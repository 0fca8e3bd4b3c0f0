/*
 * Clip note host: adds nothing to ClipQuantize's on-switch and value block.
 */
package unnamed;

public interface ClipNoteHost extends ClipQuantize {
}
