package unnamed;

public abstract class ObjectBase {
}
