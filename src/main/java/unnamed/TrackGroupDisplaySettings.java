package unnamed;

/**
 * How a track group is shown: whether its clip launcher shows the group's own (master track)
 * clips rather than its scenes. The setting is also a value, and tells its listeners when it
 * changes.
 */
public interface TrackGroupDisplaySettings {
    boolean isMasterTrackContentShown();

    KeyHandle getMasterTrackContentShownValue();

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    /** The name the group's display state is kept under. */
    String getName();

    /** The colour the group's content is drawn in by the widget (an expression lane's centre line). */
    Color2 getContent(Target widget);
}
