/*
 * Combines the five entry and item interfaces it extends and adds no members.
 */
package unnamed;

public interface TimelineEntry extends TimelineItem, LinkedEntry, NodeEntry, BasicEntry, EditableEntry {
}
