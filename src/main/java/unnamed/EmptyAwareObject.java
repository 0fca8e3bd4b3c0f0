package unnamed;

/**
 * The copy an empty-aware object makes of itself (EmptyAwareBase.toCopy): an empty-aware model
 * object that is also the value range and the handle its accessors hand out.
 */
public abstract class EmptyAwareObject extends EmptyAwareBase implements ValueRange, ModelHandle {
    protected EmptyAwareObject() {
    }
}
