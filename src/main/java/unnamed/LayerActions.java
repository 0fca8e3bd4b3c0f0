package unnamed;

public interface LayerActions {
}
