package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * The view of a clip's content that its notes and lanes reach: its content settings, loop, end bound
 * and lists.
 */
public interface TrackView extends SettingsTarget {
    RangeBase getLoopSettings();

    Object getEndBound();

    void refresh();

    IndexedCollection getPrimaryList();

    IndexedCollection getSecondaryList();

    IndexedCollection getTertiaryList();

    TimelineEditor getComponent(Class<?> type);

    RangeParams getRangeParams();

    double getOffset();

    Object getViewport();

    boolean getTrack();

    void focus(Object value);
}
