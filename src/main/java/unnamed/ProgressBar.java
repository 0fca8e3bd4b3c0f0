/*
 * Holds a bar's style, its indeterminate flag and its progress value. Each setter stores the new
 * value and then calls invalidate, so every change of state goes through that call.
 */
package unnamed;

/**
 * A bar showing how far a task has come (a fraction from 0 to 1), or, while indeterminate, only
 * that it runs.
 */
public class ProgressBar extends Target {
    private ProgressStyle style;
    private boolean indeterminate;
    private double progress;

    public ProgressBar() {
    }

    public static ProgressBar create() {
        return new ProgressBar();
    }

    public ProgressStyle getStyle() {
        return style;
    }

    public void setStyle(final ProgressStyle style) {
        this.style = style;
        invalidate();
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    public void setIndeterminate(final boolean indeterminate) {
        this.indeterminate = indeterminate;
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(final double progress) {
        this.progress = progress;
        invalidate();
    }

    public KeyHandle progressProperty() {
        // Each call builds a new handle named "progress". It reads through getProgress and writes
        // through setProgress, so a write also invalidates. A value that isn't a Number throws
        // ClassCastException.
        return new PropertyHandle("progress", this::getProgress, value -> setProgress(((Number) value).doubleValue()));
    }
}
