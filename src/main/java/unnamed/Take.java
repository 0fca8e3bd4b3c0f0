package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One take of a take lane: a span of a content clip, played from its play start for its length,
 * with the clip placed at its clip start. The take's name and index are given by the lane that
 * makes it ("Take 3" has index 2).
 */
public class Take extends ModelObject implements AudioTakeLane, TakeSlot {
    private double clipStart;
    private double playStart;
    private double length;
    private double loopLength;
    private Callback2 content;
    private String name;
    private int index;
    private double score;

    protected Take() {
    }

    /** A take of the content, played from playStart for length, its clip placed at clipStart. */
    public static Take create(final double clipStart, final double playStart, final double length,
            final Callback2 content) {
        final Take take = new Take();
        take.clipStart = clipStart;
        take.playStart = playStart;
        take.length = length;
        take.loopLength = length;
        take.content = content;
        take.finishInit();
        return take;
    }

    /** The lane that holds this take, or null while it is in none. */
    public TakeLane getLane() {
        return (TakeLane) getAncestor(TakeLane.class);
    }

    public Callback2 getContent() {
        return content;
    }

    /** The clip the take plays: its content. */
    @Override
    public Callback2 getClip() {
        return content;
    }

    @Override
    public double getClipStart() {
        return clipStart;
    }

    @Override
    public double getPlayStart() {
        return playStart;
    }

    public double getLength() {
        return length;
    }

    /** Where the take starts: its play start. */
    public double getStart() {
        return playStart;
    }

    public double getEnd() {
        return playStart + length;
    }

    public double getLoopLength() {
        return loopLength;
    }

    public void setLoopLength(final double loopLength) {
        this.loopLength = loopLength;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    /** The events of the content that the take edits, or null while the content has none. */
    public NoteAutomationLane getEditEvents() {
        return ensureEvents(false);
    }

    /** The events of the content, made first when create is set and there are none. */
    public NoteAutomationLane ensureEvents(final boolean create) {
        return (NoteAutomationLane) content.getOrCreateEvents(0, 0, create);
    }

    /** The events of the content, as ensureEvents gives them. */
    public NoteAutomationLane getEvents(final boolean create) {
        return ensureEvents(create);
    }

    /** The automation the take carries: its content's events, made when missing. */
    public NoteAutomationLane getAutomation() {
        return ensureEvents(true);
    }

    /** The clips the take plays: its content clip. */
    public List getClips() {
        return Collections.singletonList(content);
    }

    @Override
    public double getScore() {
        return score;
    }

    @Override
    public void setScore(final double score) {
        this.score = score;
    }

    /**
     * The take's rating: its weight for each take that follows it in its lane (the last take rates
     * 0); 0 while it is in no lane.
     */
    @Override
    public double getRating() {
        final TakeLane lane = getLane();
        if (lane == null) {
            return 0.0;
        }
        return (lane.getTakeCount() - 1 - lane.indexOfTake(this)) * getWeight();
    }

    /** The take's weight: the length it loops, the width it was folded to. */
    @Override
    public double getWeight() {
        return loopLength;
    }

    /**
     * The value is the width the take's lane folds it to: the take and each take folded from it
     * play that wide and start unscored.
     */
    @Override
    public void setValue(final double value) {
        score = 0.0;
        setLoopLength(value);
        final TakeLane lane = getLane();
        if (lane != null) {
            lane.foldToTakes(this, value);
        }
    }

    @Override
    public NoteAutomationLane getNoteEventTimeline(final boolean create) {
        return getEvents(create);
    }

    /** Takes the take, with the ranges that point at it, out of its lane. */
    @Override
    public void commitTake() {
        final TakeLane lane = getLane();
        if (lane != null) {
            lane.removeTake(this, true);
        }
    }

    /** Throws away every take of the take's lane, this one with them. */
    @Override
    public void discardTake() {
        final TakeLane lane = getLane();
        if (lane != null) {
            for (final Take take : new ArrayList<>(lane.getTakes())) {
                lane.removeTake(take, true);
            }
        }
    }
}
