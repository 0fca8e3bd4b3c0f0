package com.drarovan.flt.widget.core.timeline;

import unnamed.Cursor2;
import unnamed.ParameterValue;
import unnamed.Target;
import unnamed.TimelineSource;

/**
 * The timeline widget of one track (a timeline widget, as its descriptor's property forms take
 * it): the timeline and the track cursor it shows, whether it is locked, selected and relevant
 * (shown as part of the current edit), and the widget it refers to.
 * Its properties are those {@link TrackTimelineWidget2} declares; each can be set, taken from a
 * binding, or told to a target, as Target's own properties are.
 */
public class TrackTimeline extends TimelineWidget {
    TimelineSource timeline;
    Cursor2 track;
    boolean locked;
    boolean selected;
    boolean relevant;
    private Target timelineRef;

    public TrackTimeline() {
    }

    public TimelineSource getTimeline() {
        return timeline;
    }

    public void setTimeline(final TimelineSource timeline) {
        this.timeline = timeline;
        changed("timeline");
    }

    public Cursor2 getTrack() {
        return track;
    }

    public void setTrack(final Cursor2 track) {
        this.track = track;
        changed("track");
    }

    /** The widget the track widget refers to (property 7661). */
    public Target getTimelineRef() {
        return timelineRef;
    }

    public void setTimelineRef(final Target timelineRef) {
        this.timelineRef = timelineRef;
        changed("timelineRef");
    }

    public void bindEnabled(final ParameterValue target) {
        setTarget("enabled", target);
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
        changed("locked");
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLockedBinding(final ParameterValue binding) {
        setBinding("locked", binding);
    }

    public void bindLocked(final ParameterValue target) {
        setTarget("locked", target);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        changed("selected");
    }

    public void setSelectedBinding(final ParameterValue binding) {
        setBinding("selected", binding);
    }

    public void bindSelected(final ParameterValue target) {
        setTarget("selected", target);
    }

    public boolean isRelevant() {
        return relevant;
    }

    public void setRelevant(final boolean relevant) {
        this.relevant = relevant;
        changed("relevant");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void applyRelevant(final boolean relevant) {
        this.relevant = relevant;
        invalidate();
    }

    public void setRelevantBinding(final ParameterValue binding) {
        setBinding("relevant", binding);
    }

    public void bindRelevant(final ParameterValue target) {
        setTarget("relevant", target);
    }
}
