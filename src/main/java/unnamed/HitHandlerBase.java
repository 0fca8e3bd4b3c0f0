package unnamed;

public abstract class HitHandlerBase {
    // NP-TODO Object getRoot(): called on a subclass that does not have it

    public abstract NamedValue getValueName(double x, double y, DragPoint point);

    protected abstract Class getHandleClass();

    protected abstract Object getHandle(Target target);

    protected abstract Object hitTestHandle(double x, double y);
}
