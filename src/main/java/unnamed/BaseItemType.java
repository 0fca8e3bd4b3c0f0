package unnamed;

public abstract class BaseItemType {
}
