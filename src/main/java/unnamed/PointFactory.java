package unnamed;

public interface PointFactory extends NumericValue {
    boolean hasDefault();

    boolean canExtend();

    boolean isCompatible(PointFactory other);

    /** The value a curve of this kind takes where it has no points; read where hasDefault(). */
    double getDefault();

    /** A new automation point at the position, with the value and curve bend, made from the given point (or none). */
    Breakpoint createPoint(double position, double value, double curve, Breakpoint source);

    /** A new lane point at the position, with the value and curve bend (an automation lane's edits add it). */
    Breakpoint2 createPoint(double position, double value, double curve);

    /** The lane point createPoint makes, under the name a breakpoint editor calls it by. */
    default Breakpoint2 create(double position, double value, double curve) {
        return createPoint(position, value, curve);
    }

    /** A new empty lane of points of this kind, for the automation type, its times in the unit. */
    AutomationLaneBase createLane(AutomationTypeRef type, BeatUnit unit);

    /** Hooks the factory to the automation binding that uses it, under the descriptor's setting. */
    void attach(ObjectParameter setting, com.drarovan.ramona.core.ModelObject binding);
}
