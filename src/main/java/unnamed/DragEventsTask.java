package unnamed;

public class DragEventsTask {
    protected AbstractCompositeView abstractCompositeView;

    protected DragState dragState;

    protected double value;

    protected double value2;

    protected Filter filter;

    protected Filter filter2;

    protected boolean flag;

    protected boolean flag2;

    public DragEventsTask(AbstractCompositeView abstractCompositeView, DragState dragState, double value, double value2, Filter filter, Filter filter2, boolean flag, boolean flag2)
    {
        this.abstractCompositeView = abstractCompositeView;
        this.dragState = dragState;
        this.value = value;
        this.value2 = value2;
        this.filter = filter;
        this.filter2 = filter2;
        this.flag = flag;
        this.flag2 = flag2;
    }

}
