package unnamed;

/**
 * A groove amount control of a clip editor: its range and whether it is bipolar (centred on zero).
 * It is a widget: the editor's groove section holds it beside its icon.
 */
public class GrooveControl extends Target {
    private boolean bipolar;
    private double minimum;
    private double maximum;

    public void setBipolar(final boolean flag) {
        this.bipolar = flag;
        invalidate();
    }

    public boolean isBipolar() {
        return bipolar;
    }

    public void setMaximum(final double value) {
        this.maximum = value;
        invalidate();
    }

    public double getMaximum() {
        return maximum;
    }

    public void setMinimum(final double value) {
        this.minimum = value;
        invalidate();
    }

    public double getMinimum() {
        return minimum;
    }
}
