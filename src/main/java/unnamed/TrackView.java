package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * The view of a clip's content that its notes and lanes reach: its content settings, loop, end bound
 * and lists.
 */
public interface TrackView extends SettingsTarget {
    RangeBase getLoopSettings();

    /** The event that bounds the content at its end. */
    Breakpoint3 getEndBound();

    void refresh();

    IndexedCollection getPrimaryList();

    IndexedCollection getSecondaryList();

    IndexedCollection getTertiaryList();

    TimelineEditor getComponent(Class<?> type);

    RangeParams getRangeParams();

    double getOffset();

    /** How long the view's clip plays: the span its times are kept within when mapped to content time. */
    double getClipDuration();

    /** The track of the view; generic, as the views' callers read it as the track they compare with. */
    <T> T getTrack();

    void focus(Object value);
}
