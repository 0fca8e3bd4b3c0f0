package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The attributes of a track's events, as the views that show them subscribe to them: a listener
 * subscribed is told of the changes to the attributes of the track's arrangement clip timeline and
 * of each clip on it, the clips placed on it later among them, until it unsubscribes.
 */
public class TrackEventAttributes implements Cursor2.EventAttributes {
    private final Target2 track;
    private final List<AttributeChangeListener> listeners = new ArrayList<>();
    /** The timeline the listeners follow, while one is subscribed. */
    private TimelineTrack2 timeline;
    /** The timeline and the clips the listeners are added to. */
    private Set<ModelObject> reached = new LinkedHashSet<>();
    private final ParameterValue clipListener = value -> follow();

    public TrackEventAttributes(final Target2 track) {
        this.track = track;
    }

    @Override
    public void subscribe(final AttributeChangeListener listener) {
        if (listeners.isEmpty()) {
            timeline = track.getArrangement().getClipTimeline();
            timeline.getValueListeners(TimelineTrack2.CLIPS_PROPERTY).add(clipListener);
        }
        listeners.add(listener);
        for (final ModelObject object : reached) {
            object.addChangeListener(listener);
        }
        follow();
    }

    @Override
    public void unsubscribe(final AttributeChangeListener listener) {
        if (!listeners.remove(listener)) {
            return;
        }
        for (final ModelObject object : reached) {
            object.removeChangeListener(listener);
        }
        if (listeners.isEmpty()) {
            timeline.getValueListeners(TimelineTrack2.CLIPS_PROPERTY).remove(clipListener);
            timeline = null;
            reached = new LinkedHashSet<>();
        }
    }

    /** Adds the listeners to the clips that came to the timeline and takes them from those that left it. */
    private void follow() {
        final Set<ModelObject> now = new LinkedHashSet<>();
        now.add(timeline);
        for (final Object clip : timeline.getClips()) {
            now.add((ModelObject) clip);
        }
        for (final ModelObject object : reached) {
            if (!now.contains(object)) {
                for (final AttributeChangeListener listener : listeners) {
                    object.removeChangeListener(listener);
                }
            }
        }
        for (final ModelObject object : now) {
            if (!reached.contains(object)) {
                for (final AttributeChangeListener listener : listeners) {
                    object.addChangeListener(listener);
                }
            }
        }
        reached = now;
    }
}
