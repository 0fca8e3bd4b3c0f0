package unnamed;

/** What a panel's activation follows: a value that can be bound. */
public interface ActivationSource extends KeyHandle {
}
