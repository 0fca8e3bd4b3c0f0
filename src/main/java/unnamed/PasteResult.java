/*
 * Declares no members; PasteAction extends it as what a paste gives back.
 */
package unnamed;

public interface PasteResult {
}
