package unnamed;

public abstract class PickHandler {
}
