/*
 * Declares one member: the panel editor, typed only as Object.
 */
package unnamed;

public interface ElementWithPanel {
    Object getPanelEditor();
}
