package unnamed;

public abstract class AbstractTextBuffer {
}
