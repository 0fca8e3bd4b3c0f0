package unnamed;

/**
 * The curve an automation amount is mapped through: whether it is on, its mode (0 for none), the
 * base value and the bias that bends it.
 */
public interface CurveSettings
{
    boolean isEnabled();

    int getMode();

    double getBase();

    double getBias();
}
