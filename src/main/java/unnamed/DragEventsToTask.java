package unnamed;

public class DragEventsToTask {
    protected AbstractCompositeView abstractCompositeView;

    protected EventTarget eventTarget;

    protected DragState dragState;

    protected double value;

    protected double value2;

    protected Filter filter;

    protected boolean flag;

    protected boolean flag2;

    public DragEventsToTask(AbstractCompositeView abstractCompositeView, EventTarget eventTarget, DragState dragState, double value, double value2, Filter filter, boolean flag, boolean flag2)
    {
        this.abstractCompositeView = abstractCompositeView;
        this.eventTarget = eventTarget;
        this.dragState = dragState;
        this.value = value;
        this.value2 = value2;
        this.filter = filter;
        this.flag = flag;
        this.flag2 = flag2;
    }

}
