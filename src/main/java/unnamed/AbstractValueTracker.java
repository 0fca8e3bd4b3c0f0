/*
 * Pointer drag interaction that converts horizontal movement over a MultisampleZone2 into whole
 * index steps. A press records the start position. Dragging does nothing until the pointer has
 * moved past a density-scaled threshold. From then on, each drag or update reports to applyStep
 * the index distance from the press point. onStart and onEnd bracket only gestures that actually
 * crossed the threshold, and cancel first applies zero steps.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

abstract class AbstractValueTracker extends PointerInteraction {
    final MultisampleZone2 tracker;
    /**
     * Set only on press and never moved during the drag, so every step count is measured from the
     * press point.
     */
    protected double lastValue;

    private boolean active;

    public AbstractValueTracker(MultisampleZone2 tracker, InteractionOptions features) {
        super(features, false);
        this.tracker = tracker;
    }

    protected HitTarget findTarget(double x, double y) {
        // Only x is tested against the tracker; y is ignored.
        return this.tracker.contains(x) ? this.tracker.getHitTarget() : null;
    }

    @Override
    protected boolean isDragging() {
        return this.active;
    }

    @Override
    public void cancel() {
        // A started drag is rolled back to zero steps before the base cancel runs. An unstarted
        // one has nothing to undo.
        if (this.active) {
            this.applyStep(0, DragPoint.DEFAULT);
        }

        super.cancel();
    }

    @Override
    public void onPointerPressed(PointerPressEvent event) {
        super.onPointerPressed(event);
        this.lastValue = event.getPosition();
    }

    @Override
    public void onPointerUpdated(PointerUpdateEvent event) {
        super.onPointerUpdated(event);
        if (this.active) {
            // Updates that arrive before the threshold is crossed are ignored.
            this.applyStep(this.tracker.toIndex(event.getPosition(), false) - this.tracker.toIndex(this.lastValue, false), event.getDragPoint());
        }

    }

    @Override
    public void onPointerDragged(PointerDragEvent point) {
        super.onPointerDragged(point);
        // The gesture only starts once the pointer has moved past the threshold
        if (this.active || Math.abs(point.getPosition() - this.lastValue) >= this.getThreshold()) {
            if (!this.active) {
                // onStart runs once per gesture, at the moment the threshold is first crossed.
                this.onStart();
            }

            this.active = true;
            // Pressed at a position mapping to index 3 and dragged to index 7, steps is 4.
            // Dragging back to index 5 then gives 2, not -2, because the distance is cumulative
            // from the press.
            this.applyStep(this.tracker.toIndex(point.getPosition(), false) - this.tracker.toIndex(this.lastValue, false), point.getDragPoint());
        }

    }

    @Override
    public boolean capturesPointer() {
        return true;
    }

    protected abstract void applyStep(int steps, DragPoint mp);

    private double getThreshold() {
        // Five device-independent units in pixels at the scale of the widget acted on, so the threshold grows with screen density.
        return this.<Target>getTarget().dipToPixels(5l);
    }

    protected void onStart() {
    }

    protected void onEnd() {
    }

    @Override
    protected void reset() {
        super.reset();
    }

    @Override
    protected void finish() {
        // onEnd fires only for a started gesture, so a press with no real drag ends silently.
        if (this.active) {
            this.onEnd();
        }

        super.finish();
        // The flag is cleared only after the base finish has run.
        this.active = false;
    }

    @Override
    protected boolean isVisible() {
        return isEnabled();
    }

    @Override
    protected void paint(GraphicsContext g) {
        draw(g);
    }

    @Override
    protected boolean isEnabled() {
        return super.isEnabled();
    }


    @Override
    protected void draw(GraphicsContext g) {
        super.draw(g);
    }


    @Override
    protected void onTick(long frames, double sampleTime) {
        super.onTick(frames, sampleTime);
        // The tracker is repainted on every tick.
        this.tracker.repaint();
    }

    @Override
    protected Object hitTest(double x, double y) {
        return findTarget(x, y);
    }

}
