package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The timeline of a track, as TrackTimeline routes its properties by id: its title, the timeline of
 * its clips and the list of its automation timelines. It answers which kinds of note clips the
 * track holds and which automation timeline automates an atom. Listeners bound to a value hear of
 * each change of it; list listeners hear of timelines inserted and removed.
 */
public class TrackTimelineNode extends TimedContainer {
    private final NamedValueListeners listeners = new NamedValueListeners();
    String title;
    TimelineTrack2 clipTimeline;
    List automationTimelines = new ArrayList();

    public String getTitleString() {
        return title;
    }

    public void setTitle(final String value) {
        if (!Objects.equals(title, value)) {
            title = value;
            listeners.changed("title", value);
        }
    }

    public void changeTitle(final String value) {
        if (!Objects.equals(title, value)) {
            title = value;
            listeners.changed("title", value);
        }
    }

    public void setTitleValue(final ParameterValue listener) {
        listeners.listen("title", listener);
    }

    public void changeTitleValue(final ParameterValue listener) {
        listeners.unlisten("title", listener);
    }

    public TimelineTrack2 getClipTimelineObject() {
        return clipTimeline;
    }

    public List getAutomationTimelineList() {
        return automationTimelines;
    }


    public int getAutomationTimelineCount() {
        return automationTimelines.size();
    }

    public AutomationTimelineNode getAutomationTimeline(final int index) {
        return (AutomationTimelineNode) automationTimelines.get(index);
    }

    public int indexOfAutomationTimeline(final AutomationTimelineElement timeline) {
        return automationTimelines.indexOf(timeline);
    }

    public void insertAutomationTimeline(final AutomationTimelineNode timeline, final int index) {
        automationTimelines.add(index, timeline);
        listeners.inserted("automationTimelines", automationTimelines, index, 1);
    }

    /**
     * Inserts the timeline at the index; with unique set, its other places in the list are given
     * up.
     */
    public void insertAutomationTimelineWithFlag(final AutomationTimelineNode timeline, final int index, final boolean unique) {
        if (unique) {
            final int old = automationTimelines.indexOf(timeline);
            if (old >= 0) {
                listeners.removing("automationTimelines", automationTimelines, old, 1);
                automationTimelines.remove(old);
            }
        }
        insertAutomationTimeline(timeline, Math.min(index, automationTimelines.size()));
    }

    public void applyAutomationTimelinesRef(final ActionRef listener) {
        listeners.listenList("automationTimelines", listener);
    }

    public void updateAutomationTimelinesRef(final ActionRef listener) {
        listeners.unlistenList("automationTimelines", listener);
    }

    public void clearAutomationTimelines() {
        listeners.removing("automationTimelines", automationTimelines, 0, automationTimelines.size());
        automationTimelines.clear();
    }

    public boolean containsNoteClips() {
        return containsInstrumentNoteClips() || containsAudioNoteClips();
    }

    public boolean containsInstrumentNoteClips() {
        return clipTimeline != null && clipTimeline.hasNoteClips();
    }

    public boolean containsOnlyInstrumentNoteClips() {
        return containsInstrumentNoteClips() && !containsAudioNoteClips();
    }

    public boolean containsAudioNoteClips() {
        return clipTimeline != null && clipTimeline.hasAudioClips();
    }

    public boolean containsOnlyAudioNoteClips() {
        return containsAudioNoteClips() && !containsInstrumentNoteClips();
    }

    /**
     * The automation timeline of the track whose atom the reference refers to, or null.
     */
    public AutomationTimelineNode findAutomationTimelineForAtomReference(final ClipSlot2 atomReference) {
        for (final Object item : automationTimelines) {
            final AutomationTimelineNode timeline = (AutomationTimelineNode) item;
            if (timeline.getAtomReference() == atomReference) {
                return timeline;
            }
        }
        return null;
    }

    /**
     * The automation timeline of the track that automates the atom, or null.
     */
    public AutomationTimelineNode findAutomationTimelineForAtom(final ModulatableValueAtom atom) {
        for (final Object item : automationTimelines) {
            final AutomationTimelineNode timeline = (AutomationTimelineNode) item;
            if (timeline.getAtom() == atom) {
                return timeline;
            }
        }
        return null;
    }
}
