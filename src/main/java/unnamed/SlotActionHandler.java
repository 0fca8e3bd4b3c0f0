package unnamed;

public abstract class SlotActionHandler<T> {
    protected abstract void handle(Envelope envelope);
}
