package unnamed;

public interface VolumeExpressionValue extends VolumeHandle, ExpressionValue {
    /** Shifts the gain expression by the given number of decibels (ClipEventAction's gain steps). */
    void adjustBy(double decibels);
}
