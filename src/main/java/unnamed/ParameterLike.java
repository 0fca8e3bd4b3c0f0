package unnamed;

/**
 * A parameter that a behaviour owner can be asked to accept (BehaviorOwner.acceptsParameter) and
 * that an envelope creates (Envelope3.createParameter).
 */
public interface ParameterLike {
}
