package unnamed;

public abstract class SimpleObject {
}
