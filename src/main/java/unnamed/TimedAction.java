package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A pending action of a project that starts at a time (its span start) and is carried out later by
 * perform. While it is pending it can be moved to another time. Its writes visit it with each
 * point lane they put points into (ArrangerAutomationActions.writeAutomationClips), and it keeps
 * those lanes.
 */
abstract class TimedAction implements LaneVisitor {
    private final Project2 project;
    private final List<PointLane> lanes = new ArrayList<>();
    private double position;
    private final ActionContext context;

    protected TimedAction(Project2 project, double position, ActionContext context) {
        this.project = project;
        this.position = position;
        this.context = context;
    }

    public Project2 getProject() {
        return this.project;
    }

    public ActionContext getContext() {
        return this.context;
    }

    /** The time the action starts at. */
    public double getPosition() {
        return this.position;
    }

    /** The same as getPosition: where the action's span starts. */
    public double getSpanStart() {
        return this.position;
    }

    /** Moves the action so that it starts at the time. */
    public void shiftTime(double start) {
        this.shiftBy(start - this.position);
    }

    protected void shiftBy(double delta) {
        this.position += delta;
    }

    /** Keeps the lane the action writes points into; a lane visited again is kept once. */
    @Override
    public void visit(PointLane pointLane) {
        if (!this.lanes.contains(pointLane)) {
            this.lanes.add(pointLane);
        }
    }

    /** The point lanes the action has written into, in the order they were first visited. */
    public List<PointLane> getLanes() {
        return Collections.unmodifiableList(this.lanes);
    }

    protected abstract void perform() throws ActionException;
}
