package com.drarovan.flt.document.core.iface;

/**
 * The track group an arrangement timeline shows (ArrangementTimeline, ClipboardInsertionFactory);
 * the timeline's descriptor stores it in the widget's {@link TrackGroup2} field.
 */
public interface TrackGroup extends TrackGroup2 {

    /** The model object the group is part of; the arrangement timeline reads its document root. */
    com.drarovan.ramona.core.Res getSession();

    /** The track item that stands for the group; the arrangement timeline takes it as its own. */
    Object getTrackItem();

    /** The group's own timeline model; the arrangement timeline is set up with it. */
    unnamed.ClipTimeline getTimelineModel();
}
