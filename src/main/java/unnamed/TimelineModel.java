package unnamed;

import java.util.List;

/**
 * The model of a timeline as its editor reaches it: its events in time order, the selection among
 * them, and whether it may be edited.
 */
public interface TimelineModel extends EventList {
    /** The selection among the timeline's events, whose listeners hear of each change of it. */
    Selection getSelection();

    /** The number of events on the timeline. */
    int getCount();

    /** The events of the timeline, in time order. */
    List getEvents();

    /** The event at the index. */
    Object getEntryAt(int index);

    /** Whether the timeline may not be edited. */
    boolean isLocked();

    /** The settings of the timeline. */
    Settings getSettings();

    /** The resource open in the timeline (a clip shown in its editor), as a value its listeners watch. */
    KeyHandle getOpenResource();

    /**
     * The selection of a timeline, as its listeners watch it.
     */
    interface Selection {
        void addListener(com.drarovan.flt.document.core.iface.SelectionListener listener);

        void removeListener(com.drarovan.flt.document.core.iface.SelectionListener listener);
    }

    /**
     * The settings of a timeline: the rate, per second, at which its raw values count time.
     */
    interface Settings {
        double getRate();
    }
}
