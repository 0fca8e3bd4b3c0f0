package unnamed;

public abstract class BaseObject2 {
}
