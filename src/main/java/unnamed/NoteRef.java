/*
 * Adds nothing to CurveContext; its contract applies unchanged to implementers.
 */
package unnamed;

public interface NoteRef extends CurveContext {
}
