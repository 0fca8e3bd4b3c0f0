package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a warpable clip editor's group edits run through: it moves the edited clips together and
 * scales them about a reference point. The editor keeps one (ClipBase.getWarpEngine); a scale
 * works from the clips' places as they stood when the scaling began.
 */
public class ClipWarpEngine {
    private final ClipBase editor;
    /** Each clip's position and play length when the scaling began. */
    private final Map<TimedEvent, double[]> scaleFrom = new HashMap<>();
    /** The time the clips scale about. */
    private double origin;

    public ClipWarpEngine(final ClipBase editor) {
        this.editor = editor;
    }

    /** Whether the edited clips loop: the editor's loop setting. */
    public boolean isLooping() {
        return editor.getLoopParameter().getValue();
    }

    /** Moves every clip by the offset. */
    public void moveRelative(final List lanes, final double relativePosition) {
        for (TimedEvent lane : (List<TimedEvent>)lanes) {
            lane.setPosition(lane.getPosition() + relativePosition);
        }
    }

    /**
     * Moves the clips by delta: all of them for ALL_NOTES, else those the selection holds, each
     * once even where the registry lists it again.
     */
    public void move(final List lanes, final ActionContext context, final double delta, final NoteSelection mode, final LaneRegistry registry) {
        final List<TimedEvent> moved = new ArrayList<>();
        for (TimedEvent lane : (List<TimedEvent>)lanes) {
            if ((mode.isAllNotes() || mode.getNotes().contains(lane)) && !moved.contains(lane)) {
                moved.add(lane);
            }
        }
        for (TimedEvent lane : moved) {
            lane.setPosition(lane.getPosition() + delta);
        }
    }

    /** Starts a scaling about the reference point's position; no clip is held yet. */
    public void prepareScaling(final List lanes, final PointBuffer reference, final Project2 project) {
        origin = reference.getPosition();
        scaleFrom.clear();
    }

    /**
     * Holds each clip's position and play length to scale from; with restart, a scaling already
     * begun is taken again from where the clips stand now.
     */
    public void beginScaling(final List lanes, final PointBuffer reference, final boolean restart) {
        if (restart || scaleFrom.isEmpty()) {
            origin = reference.getPosition();
            scaleFrom.clear();
            for (TimedEvent lane : (List<TimedEvent>)lanes) {
                scaleFrom.put(lane, new double[] {lane.getPosition(), lane.getPlayLength()});
            }
        }
    }

    /**
     * Scales the clips about the reference point by the factor: each one's distance from it and
     * its play length. Clips not held since beginScaling scale from where they stand; with
     * keepScaling the held places stay for a further scale, else they are dropped.
     */
    public void scale(final List lanes, final PointBuffer reference, final double factor, final Project2 project, final boolean keepScaling) {
        if (scaleFrom.isEmpty()) {
            origin = reference.getPosition();
        }
        for (TimedEvent lane : (List<TimedEvent>)lanes) {
            final double[] from = scaleFrom.getOrDefault(lane, new double[] {lane.getPosition(), lane.getPlayLength()});
            lane.setPosition(origin + (from[0] - origin) * factor);
            lane.setPlayLength(from[1] * factor);
        }
        if (!keepScaling) {
            scaleFrom.clear();
        }
    }
}
