package unnamed;

/**
 * The clamped integer value node that AbstractValueObject3 is the base of, described by
 * IntegerValueFactory; its snapshots are ClampedIntegerNodes, and each stands as the setting the
 * base's copy bridges hand out.
 */
public abstract class ClampedIntegerNode extends AbstractValueObject3 implements Setting2 {
}
