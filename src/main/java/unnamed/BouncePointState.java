package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The state of the bounce point chooser widget: the track it bounces (member 9037), and the values
 * of the base chooser members 7598, 7605 and 8296 as the state keeps them.
 */
public class BouncePointState extends BaseState {
    protected Cursor2 track;

    public Cursor2 getTrack() {
        return track;
    }

    /** The value of member 7598. */
    public ModelObject getOwnerObject() {
        return (ModelObject) getMemberValue(7598);
    }

    /** The value of member 7605. */
    public ModelObject getTargetObject() {
        return (ModelObject) getMemberValue(7605);
    }

    /** The value of member 8296. */
    public ModelObject getSourceObject() {
        return (ModelObject) getMemberValue(8296);
    }
}
