package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

public interface TrackView {
    Object getLoopSettings();

    Object getEndBound();

    void refresh();

    Object getPrimaryList();

    Object getSecondaryList();

    Object getTertiaryList();

    TimelineEditor getComponent(Class<?> type);

    RangeParams getRangeParams();

    Object getOffset();

    Object getViewport();

    boolean getTrack();

    void focus(Object value);
}
