package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.geom.DoublePoint;

import unnamed.TimelineClip;

/**
 * What a time tool's pencil stroke over a clip is handed to (TimeEditTool opens an edit session
 * with one): the clip the stroke began on and the points, time and value, the stroke passes
 * through in the order drawn; the tool is repainted as the stroke grows.
 */
public class ItemEditListener {
    private final TimeEditTool tool;
    private final TimelineClip clip;
    private final List<DoublePoint> points = new ArrayList<>();

    ItemEditListener(final TimeEditTool tool, final TimelineClip clip) {
        this.tool = tool;
        this.clip = clip;
    }

    /** A new stroke starts at the point: earlier points are dropped. */
    public void begin(final double time, final double value) {
        points.clear();
        addPoint(time, value);
    }

    public void addPoint(final double time, final double value) {
        points.add(new DoublePoint(time, value));
        tool.getTimeline().repaint();
    }

    public List<DoublePoint> getPoints() {
        return points;
    }

    public TimelineClip getClip() {
        return clip;
    }
}
