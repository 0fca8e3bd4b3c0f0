package unnamed;

public interface ViewBase {
}
