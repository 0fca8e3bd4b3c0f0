package unnamed;

public interface ActionName {
}
