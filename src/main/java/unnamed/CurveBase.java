package unnamed;

public abstract class CurveBase {
    // NP-TODO void finish(): called on a subclass that does not have it

    // NP-TODO boolean isInitialized(): called on a subclass that does not have it

    // NP-TODO void setup(CurvePoint curvePoint, String text): called on a subclass that does not have it
}
