package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * The turning arc an alert shows while an operation runs (the license dialog's progress alert):
 * while spinning it draws a quarter circle whose angle follows the clock, and asks to be drawn
 * again.
 */
public class ProgressSpinner extends Target {
    /** One turn per second. */
    private static final double TURN_NANOS = 1.0E9;

    private boolean spinning;

    public static ProgressSpinner create() {
        return new ProgressSpinner();
    }

    protected ProgressSpinner() {
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void setSpinning(final boolean spinning) {
        this.spinning = spinning;
        repaint();
    }

    @Override
    protected void paint(final GraphicsContext context) {
        super.paint(context);
        if (spinning) {
            final double radius = Math.min(getWidth(), getHeight()) / 2.0;
            final double start = 2.0 * Math.PI * ((System.nanoTime() % (long) TURN_NANOS) / TURN_NANOS);
            context.setLineWidth(Math.max(1.0, radius / 6.0));
            context.arc(getWidth() / 2.0, getHeight() / 2.0, radius * 0.8, start, start + Math.PI / 2.0);
            context.stroke();
            repaint();
        }
    }
}
