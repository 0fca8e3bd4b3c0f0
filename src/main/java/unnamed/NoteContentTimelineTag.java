/*
 * Marker interface extending TimelineContent with no members of its own.
 */
package unnamed;

public interface NoteContentTimelineTag
	extends TimelineContent
{
}
