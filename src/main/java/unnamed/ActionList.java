package unnamed;

public interface ActionList {
}
