package unnamed;

import com.drarovan.ramona.core.EventContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

/**
 * A model object that lies on a timeline between a start and an end. The stored values are the
 * defaults a subclass may compute its own extent against; each change of them is told through
 * onStartChanged and onEndChanged with the value it replaced.
 */
public abstract class TimedObject extends AbstractBase
{
    protected double defaultStart;
    protected double defaultEnd;

    /** The context the object was attached in; null while detached. */
    private EventContext eventContext;

    /** The project an action opened by beginAction runs on, until finishUpdate. */
    private Project2 actionProject;

    protected TimedObject() {
    }

    public double getStart() {
        return this.heldStart();
    }

    public double getEnd() {
        return this.heldEnd();
    }

    /** The start the object holds; a kind that keeps its start in a field of its own reads it here. */
    protected double heldStart() {
        return this.defaultStart;
    }

    /** The end the object holds, as heldStart. */
    protected double heldEnd() {
        return this.defaultEnd;
    }

    /** The object's position on its timeline: where it starts. */
    public double getPosition() {
        return getStart();
    }

    public void setStart(final double start) {
        if(start != this.defaultStart) {
            this.applyStart(start);
        }
    }

    public void setEnd(final double end) {
        if(end != this.defaultEnd) {
            this.applyEnd(end);
        }
    }

    /** Stores the start and tells onStartChanged the start it replaced. */
    protected void applyStart(final double start) {
        final double old = this.defaultStart;
        this.defaultStart = start;
        this.onStartChanged(old);
    }

    protected void applyEnd(final double end) {
        final double old = this.defaultEnd;
        this.defaultEnd = end;
        this.onEndChanged(old);
    }

    protected void onStartChanged(final double oldStart) {
        this.notifyChanged();
    }

    protected void onEndChanged(final double oldEnd) {
        this.notifyChanged();
    }

    /** Keeps the context, so that work enqueued later runs at the end of its current event. */
    protected void onAttached(final EventContext context) {
        this.eventContext = context;
    }

    protected void onItemChanged(final ModelObject item) {
        this.notifyChanged();
    }

    /** Runs the task at the end of the current event of the attached context, or now when detached. */
    protected void enqueue(final Runnable task) {
        if(this.eventContext != null) {
            this.eventContext.runAtEndOfCurrentEvent(task);
        } else {
            task.run();
        }
    }

    /** Opens an undoable action of the given name on the enclosing project and an update on this object. */
    protected void beginAction(final String name) {
        this.actionProject = (Project2)this.findAncestorOfType(Project2.class);
        if(this.actionProject != null) {
            this.actionProject.startTransaction(name);
        }
        this.beginUpdate();
    }

    /** Ends the update and the action that beginAction opened. */
    protected void finishUpdate() {
        this.endUpdate();
        if(this.actionProject != null) {
            final Project2 project = this.actionProject;
            this.actionProject = null;
            project.finishTransaction();
        }
    }

    /**
     * The closest ancestor of the given type. Walks the stored parents, since subclasses answer
     * getParent through this.
     */
    public Object findAncestorOfType(final Class type) {
        for(ModelObject node = super.getParent(); node != null; node = node instanceof TimedObject ? ((TimedObject)node).getParentObject() : node.getParent()) {
            if(type.isInstance(node)) {
                return node;
            }
        }
        return null;
    }

    /** The event the object belongs to: its closest ancestor that is an event, null when none is. */
    public TimelineEvent getEvent() {
        return (TimelineEvent) findAncestorOfType(TimelineEvent.class);
    }

    private ModelObject getParentObject() {
        return super.getParent();
    }

    public void checkInvariants() throws InvariantFailedException {
        this.validateState();
    }

    public abstract PathConnector getPathConnector();

    public abstract ViewBase getParentTimeline();

    public abstract ObjectTarget getRootNode();

    public abstract boolean hasAncestor(TimedContainer ancestor);

    public abstract ObjectTarget findRootTarget();

    public abstract double mapToGlobal(double time);

    public abstract double mapToLocal(double time);

    protected abstract void clearRange(double localOldStart, double localOldEnd);

    public abstract void shiftRange(double localOldStart, double localOldEnd, double localNewStart, double referenceStart, double localShiftStart, Object context);
}
