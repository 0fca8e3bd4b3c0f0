package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * A pointer gesture run as an editor interaction (the zones return theirs as {@link ActionBase2}
 * drag actions): it follows the pressed pointer and ends through the interaction's finish or
 * cancel.
 */
public abstract class PointerInteraction extends ActionBase2 {
    protected InteractionOptions interactionOptions;

    protected boolean flag;

    protected PointerInteraction(InteractionOptions interactionOptions, boolean flag)
    {
        this.interactionOptions = interactionOptions;
        this.flag = flag;
    }

    protected abstract boolean isDragging();

    public void onPointerPressed(PointerPressEvent event)
    {
        setCurrentPosition(event.getPosition(), getPressY());
    }

    public void onPointerUpdated(PointerUpdateEvent event)
    {
        setCurrentPosition(event.getX(), event.getY());
    }

    public void onPointerDragged(PointerDragEvent point)
    {
        setCurrentPosition(point.getPosition(), getPressY());
    }

    public abstract boolean capturesPointer();

    protected void reset()
    {
        onReset();
    }

    protected void finish()
    {
        endAction();
    }

    protected abstract boolean isVisible();

    protected abstract void paint(GraphicsContext g);

    /**
     * Enabled while the gesture runs.
     */
    protected boolean isEnabled()
    {
        return isActive();
    }

    protected void draw(GraphicsContext g)
    {
        if (hasOverlay())
            paintOverlay(g);
    }

    /**
     * Runs on each tick of the running gesture; a subclass acts there (AbstractValueTracker
     * repaints), after calling this.
     */
    protected void onTick(long frames, double sampleTime)
    {
    }

    protected abstract Object hitTest(double x, double y);

    public abstract com.drarovan.windowing_system.NamedValue getCursor(double posX, double posY, DragPoint pt);

    public abstract String getTooltip(double posX, double posY, DragPoint pt);
}
