package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.Res;

/**
 * A reference to a clip's note event, as timeline interactions hold it: a resource the
 * interaction works on.
 */
public interface ClipRef extends Res {
    /** The note event the reference points at. */
    CursorControl getTarget();

    CursorControl getEvent();

    double getOffset();

    <T extends com.drarovan.ramona.core.ModelObject & ClipStretchSource> T getClip();

    /** The launcher slot that holds the referenced clip. */
    ClipSlot getClipSlot();

    /** The name of the referenced clip. */
    String getName();

    double getStartTime();

    TimelineEditor getEditor();

    double getEndTime();

    double getPosition();

    boolean isEnabled();

    boolean isSelected();

    Object getCurveRef();

    int getTrackIndex();

    /** The track of the referenced clip. */
    LaneTrack getTrack();

    int getClipIndex();

    int getIndex();

    CurveRef getCurve();

    Object getTarget(Class<?> type);

    double getLength();

    /** The id of the referenced model object (ModelObject's). */
    int getId();

    PathConnector getPathConnector();

    double getStopTime();

    CursorControl getCursor();

    /** The model event this reference stands for. */
    CursorControl toModel();

    boolean hasValue();

    Object getValue();

    boolean isUpdatable();

    double getTime();

    boolean isModified();

    int getChannel();

    int getPitch();

    PathConnector getConnector();

    double getEndOffset();

    Object getItem();

    CursorControl getCursorControl();

    /** The shift that leaves the events where they are. */
    int getDefaultShift();

    double getNumber();

    /** The selected items of the referenced clip (its takes, note layers and expressions). */
    SelectableList getSelection();

    /** The lane view the referenced clip is shown in. */
    LaneView getLane();

    /** The context of the editor the reference is edited in. */
    <T> T getContext();
}
