package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.flt.widget.core.timeline.interaction.ClipFadeInDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.ClipFadeOutDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.EventDragAction;
import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractTrack;
import unnamed.ActionBase2;
import unnamed.BaseItem;
import unnamed.ChannelTrack;
import unnamed.Clip3;
import unnamed.ClipMarker;
import unnamed.DoubleSetting2;
import unnamed.DragPoint;
import unnamed.Label;
import unnamed.MouseButton;
import unnamed.MouseUpEvent;
import unnamed.ParameterValue;
import unnamed.Selection;
import unnamed.Target;
import unnamed.TimeRangeType;
import unnamed.TimelineTrack2;
import unnamed.Track;

/**
 * The lane of a track in the arranger: one item for each clip the track holds on the arrangement,
 * in time order, each labelled with its clip's name and placed over the clip's time. The items
 * follow the clips coming to and leaving the track's clip timeline, and their starts, lengths and
 * names (an undo setting them back among others), until the lane is released.
 */
public class ArrangerTrackLane extends BaseItem {
    private final AbstractTrack track;
    private final ParameterValue clipListener = value -> refresh();
    private final List<Clip3> clips = new java.util.ArrayList<>();
    private double startTime;
    private double pixelsPerBeat = 1.0;
    private final ParameterValue rangeListener = value -> layoutItems(startTime, pixelsPerBeat);

    /** How near an audio clip's fade edge, in pixels, a press at the top of its item drags the fade. */
    private static final int FADE_HANDLE_SIZE = 6;
    /**
     * The timeline the lane's fade drags measure time on: the lane's start time and zoom; with no
     * timeline widget above it, it snaps on its own grid.
     */
    private final TimelineWidget timeline = new TimelineWidget() {
        @Override
        public double snapTime(final double time, final DragPoint form) {
            return snapTime(time, (Object) form);
        }
    };

    /**
     * The arranger clip timeline over the track's arrangement clips, as the clip header sequence
     * widget makes it, attached to them while the lane follows the track; null for a group's row.
     */
    private final ArrangerClipTimeline clipTimeline;

    /** The track as the arranger clip timeline lying on the lane takes it. */
    private final Track trackContext;

    public ArrangerTrackLane(final AbstractTrack track, final Track trackContext) {
        this.track = track;
        this.trackContext = trackContext;
        if (track instanceof ChannelTrack) {
            clips().getValueListeners(TimelineTrack2.CLIPS_PROPERTY).add(clipListener);
            clipTimeline = ClipHeaderSequenceWidget.INSTANCE.createWidget();
            clipTimeline.initialize(clips(), null, false, false);
            clipTimeline.setClipHandle(trackContext.getClipHandle());
            clipTimeline.setEditContext(trackContext.getClipHandle());
            clipTimeline.attach((unnamed.ViewBase) clips());
        } else {
            clipTimeline = null;
        }
        refresh();
    }

    /** The track as the arranger clip timeline lying on the lane takes it. */
    public Track getTrackContext() {
        return trackContext;
    }

    /** The arranger clip timeline over the track's arrangement clips; null for a group's row. */
    public ArrangerClipTimeline getClipTimeline() {
        return clipTimeline;
    }

    public AbstractTrack getTrack() {
        return track;
    }

    /** Makes an item for each of the track's arrangement clips, in place of those there were. */
    public void refresh() {
        followRanges(false);
        clearChildWidgets();
        clips.clear();
        if (track instanceof ChannelTrack) {
            for (final Clip3 clip : (List<Clip3>) ((ChannelTrack) track).getArrangementClips()) {
                clips.add(clip);
                addChildWidget(Label.create(clip.getName()));
            }
        }
        followRanges(true);
        if (clipTimeline != null) {
            addChildWidget(clipTimeline);
        }
        layoutItems(startTime, pixelsPerBeat);
    }

    /** The clips the lane's items stand for, in the order of the items. */
    public List<Clip3> getClips() {
        return clips;
    }

    /**
     * Places each item over its clip's time, labelled with the clip's name as it is now: the lane's
     * left edge is the start time, a beat is the number of pixels given; each item is as high as the
     * lane, and the clip timeline lies over the lane. The arranger's timeline model follows the clips' ends.
     */
    public void layoutItems(final double startTime, final double pixelsPerBeat) {
        final ArrangerEditor editor = findAncestor(ArrangerEditor.class);
        if (editor != null && editor.getTimelineSlot() != null) {
            editor.getTimelineSlot().refresh();
        }
        this.startTime = startTime;
        this.pixelsPerBeat = pixelsPerBeat;
        timeline.setStartTime(startTime);
        timeline.setZoom(pixelsPerBeat);
        if (clipTimeline != null) {
            clipTimeline.setBounds(0, 0, getWidth(), getHeight());
            clipTimeline.setStartTime(startTime);
            clipTimeline.setZoom(pixelsPerBeat);
        }
        for (int i = 0; i < clips.size(); i++) {
            final Clip3 clip = clips.get(i);
            ((Label) getChildWidget(i)).setText(clip.getName());
            getChildWidget(i).setBounds(Math.round((clip.getStart() - startTime) * pixelsPerBeat), 0,
                Math.round(clip.getLength() * pixelsPerBeat), getHeight());
        }
        invalidate();
    }

    /**
     * A press with the selection button on a clip's item drags the clip: at the top of an audio
     * clip's item near the edge of its fade-in or fade-out that fade, on an edge handle of the clip
     * timeline the edge drag the timeline makes there (the clip's start or end, or with the stretch
     * modifier its stretch from that edge), elsewhere the whole clip, in the arranger's clip
     * selection.
     */
    @Override
    protected ActionBase2 createDragAction(final MouseButton button, final double x, final double y,
        final DragPoint dragPoint, final int modifiersEx) {
        final ArrangerEditor editor = findAncestor(ArrangerEditor.class);
        for (int i = 0; i < clips.size() && editor != null && button == MouseButton.SELECTION; i++) {
            final Target item = getChildWidget(i);
            if (x >= item.getX() && x < item.getX() + item.getWidth()) {
                final Selection selection = editor.getClipSelection();
                final ActionBase2 fade = createFadeDrag(clips.get(i), item, x, y, selection);
                if (fade != null) {
                    return fade;
                }
                final ActionBase2 edge = clipTimeline != null ? clipTimeline.createHandleAction(x, y, dragPoint) : null;
                if (edge != null) {
                    return edge;
                }
                return new EventDragAction(new ArrangerClipDrag(selection, pixelsPerBeat, this), clips.get(i),
                    List.of(clips.get(i)), selection) {
                    @Override
                    protected void handleEvent(final MouseUpEvent evt) {
                        clipTimeline.click(getPressEvent());
                    }
                };
            }
        }
        return super.createDragAction(button, x, y, dragPoint, modifiersEx);
    }

    /**
     * The drag of the fade whose edge is nearest the press at the top of an audio clip's item, the
     * fade's time measured from the clip's start; null elsewhere.
     */
    private ActionBase2 createFadeDrag(final Clip3 clip, final Target item, final double x, final double y,
        final Selection selection) {
        if (!(clip instanceof ClipMarker) || y >= FADE_HANDLE_SIZE) {
            return null;
        }
        final ClipMarker audio = (ClipMarker) clip;
        final double fadeIn = Math.abs(x - item.getX() - audio.getFadeIn() * pixelsPerBeat);
        final double fadeOut = Math.abs(x - item.getX() - (audio.getLength() - audio.getFadeOut()) * pixelsPerBeat);
        if (Math.min(fadeIn, fadeOut) > FADE_HANDLE_SIZE) {
            return null;
        }
        timeline.setModel(selection.getEditor());
        return new EventDragAction(fadeIn <= fadeOut ? new ClipFadeInDragAction(timeline, selection, audio.getFadeIn(), false)
            : new ClipFadeOutDragAction(timeline, selection, audio.getLength() - audio.getFadeOut(), false), clip,
            List.of(clip), selection);
    }

    /** The items are placed over their clips' times again, as an edit of the clips left them. */
    @Override
    public void refreshContent() {
        layoutItems(startTime, pixelsPerBeat);
        super.refreshContent();
    }

    /** Stops following the track's clips. */
    public void release() {
        followRanges(false);
        if (track instanceof ChannelTrack) {
            clips().getValueListeners(TimelineTrack2.CLIPS_PROPERTY).remove(clipListener);
            clipTimeline.detach((unnamed.ViewBase) clips());
        }
    }

    /** Starts or stops following the start and duration members of the items' clips. */
    private void followRanges(final boolean follow) {
        for (final Clip3 clip : clips) {
            for (final DoubleSetting2 member : List.of(TimeRangeType.INSTANCE.getStartParam(),
                TimeRangeType.INSTANCE.getDurationParam())) {
                if (follow) {
                    member.addListener((ModelObject) clip, rangeListener);
                } else {
                    member.removeListener((ModelObject) clip, rangeListener);
                }
            }
        }
    }

    private TimelineTrack2 clips() {
        return ((ChannelTrack) track).getArrangement().getClipTimeline();
    }
}
