/*
 * Adds no members, so an implementor only has to satisfy ClipboardItem.
 */
package unnamed;

public interface AutomationClipboardEntry extends ClipboardItem {
}
