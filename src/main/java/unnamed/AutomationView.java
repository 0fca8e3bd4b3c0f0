package unnamed;

import java.util.Collection;
import java.util.List;

public interface AutomationView {
    Object getClipAt(double value);

    CurveRef getClipBefore(double value);

    CurveRef getClipAfter(double value);

    Object findClip(double value, double value1);

    void createClip(double value, double value1, ProjectContext projectContext);

    void drawPoint(double value, double value1, ValueFormatter valueFormatter);

    List getItems();

    default int size() {
        return getItems().size();
    }

    default Object get(final int index) {
        return getItems().get(index);
    }

    /**
     * The index where an item starting at the time stands or would be inserted.
     */
    int indexAt(double time);

    CurveRef getRefAt(double time);

    boolean isSelectable();

    void onItemInserted(Breakpoint3 item, int index);

    TrackNode getTrackNode();

    /** The track the view's lanes lie in, read when asked: the channel track its node lies in. */
    default java.util.function.Supplier<Cursor2> getTrackRef() {
        return () -> getTrackNode().getContent();
    }

    boolean allowsAutomation();

    boolean isHidden();

    void moveClips(List clips, double amount);

    void stretchClips(Collection clips, double factor, double offset, StretchAnchorMode2 anchor, boolean reinsert);

    TrackViewBase getView();

    com.drarovan.ramona.core.ModelObject getModel();
}
