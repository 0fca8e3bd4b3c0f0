package unnamed;

public abstract class HitHandlerBase {

    public abstract NamedValue getValueName(double x, double y, DragPoint point);

    protected abstract Class getHandleClass();

    protected abstract Object getHandle(Target target);

    protected abstract Object hitTestHandle(double x, double y);
}
