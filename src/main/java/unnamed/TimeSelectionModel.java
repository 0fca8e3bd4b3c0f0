package unnamed;

import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.ramona.core.Res;
import java.util.Collection;
import java.util.List;

/**
 * The time selection of an editor: a start and end time, the tracks it spans, the items and anchor
 * it was made from, and the editor and action state it belongs to.
 */
public interface TimeSelectionModel {
    double getStart();

    double getEnd();

    void setStart(double start);

    void setEnd(double end);

    /** Takes the selection's state again from the items it was made from. */
    void refreshState();

    void setRange(double start, double end);

    /** The selection takes the new range, as {@link #setRange(double, double)} sets it. */
    default void updateRange(final double start, final double end) {
        setRange(start, end);
    }

    double getStartTime();

    double getEndTime();

    ActionContext getState();

    SelectionTarget getSelectionTarget();

    TimeGrid getTimeGrid();

    Container getEditor();

    /** The editor that owns the selection (a clip editor's own selection editor). */
    Object getOwner();

    void addTrack(AbstractTrack track);

    /** Adds a track, or a track's timeline (an arrangement's selection holds timelines), to the selection. */
    void addTrack(com.drarovan.ramona.core.ModelObject track);

    void removeTrack(AbstractTrack track);

    boolean containsTrack(AbstractTrack track);

    List getSelectedTracks();

    AutomationTrack getAutomationTrack();

    void setItems(Collection items);

    void setAnchor(Res anchor);
}
