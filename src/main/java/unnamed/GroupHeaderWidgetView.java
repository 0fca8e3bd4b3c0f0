package unnamed;

/**
 * The widget of a track group header (TrackGroupHeaderWidget). No member is called through this type.
 */
public interface GroupHeaderWidgetView
{
}
