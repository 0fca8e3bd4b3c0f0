package unnamed;

/**
 * A kind of content that a timeline's layout settings are given for, such as note content
 * (NoteContentTimelineTag). Marker interface: its users only narrow to it, and call no member
 * through it. It is not the timeline content widget class of the widget package, which classes
 * extend.
 */
public interface TimelineContent
{
}
