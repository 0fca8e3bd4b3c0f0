package unnamed;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2;
import com.drarovan.flt.widget.core.timeline.SequenceObserver;

/**
 * What gives a clip slot's timeline widget the sequence it shows, and tells the widget's listener
 * and observer of its changes.
 */
public interface SequenceProvider {
    /** Lets the listener and the observer of the widget hear of the sequence's changes. */
    void addListeners(AbstractTimelineWidget2 widget, SequenceListener listener, SequenceObserver observer);

    /** The position in the sequence the widget shows. */
    TimePosition getSequence();

    /** Whether there is a sequence with content for the widget to show and edit. */
    boolean hasContent();
}
