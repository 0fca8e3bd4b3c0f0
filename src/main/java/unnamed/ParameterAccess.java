package unnamed;

/**
 * Reads and adjusts the gain of a channel given as a curve reference; a subclass knows the kind
 * of channel it handles (a grid channel for the gain access).
 */
public abstract class ParameterAccess
{
    public abstract double getGainGeneric(CurveRef channel);

    public abstract void adjustGainGeneric(CurveRef channel, double gainDelta, double min, double max, double ldrAmount);
}
