package unnamed;

public interface PointFactory extends NumericValue {
    boolean hasDefault();

    boolean canExtend();

    boolean isCompatible(PointFactory other);

    /** The value a curve of this kind takes where it has no points; read where hasDefault(). */
    double getDefault();

    /** A new automation point at the position, with the value and curve bend, made from the given point (or none). */
    Breakpoint createPoint(double position, double value, double curve, Breakpoint source);

    /** Hooks the factory to the automation binding that uses it, under the descriptor's setting. */
    void attach(ObjectParameter setting, com.drarovan.ramona.core.ModelObject binding);
}
