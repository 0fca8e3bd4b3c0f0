package unnamed;

public abstract class PickHandler {
    protected abstract void fillPayload(ClipboardPayload payload);

    protected abstract Object pickAt(double y, double x);
}
