package unnamed;

/**
 * The state of the bounce point chooser widget: the track it bounces (member 9037).
 */
public class BouncePointState extends BaseState {
    protected Cursor2 track;

    public Cursor2 getTrack() {
        return track;
    }
}
