/*
 * Interface with one accessor, for an editor context typed only as Object.
 */
package unnamed;

public interface TimelineSession {
    Object getEditorContext();
}
