package unnamed;

public abstract class AbstractObject {
}
