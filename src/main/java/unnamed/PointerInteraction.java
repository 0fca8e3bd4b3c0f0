package unnamed;

import com.drarovan.graphics.GraphicsContext;

public abstract class PointerInteraction {
    protected InteractionOptions interactionOptions;

    protected boolean flag;

    protected PointerInteraction(InteractionOptions interactionOptions, boolean flag)
    {
        this.interactionOptions = interactionOptions;
        this.flag = flag;
    }

    protected abstract boolean isDragging();

    public abstract void cancel();

    public abstract void onPointerPressed(PointerPressEvent event);

    public abstract void onPointerUpdated(PointerUpdateEvent event);

    public abstract void onPointerDragged(PointerDragEvent point);

    public abstract boolean capturesPointer();

    protected abstract void reset();

    protected abstract void finish();

    protected abstract boolean isVisible();

    protected abstract void paint(GraphicsContext g);

    protected abstract boolean isEnabled();

    protected abstract void draw(GraphicsContext g);

    protected abstract void onTick(long frames, double sampleTime);

    protected abstract Object hitTest(double x, double y);

    public abstract com.drarovan.windowing_system.NamedValue getCursor(double posX, double posY, DragPoint pt);

    public abstract String getTooltip(double posX, double posY, DragPoint pt);
}
