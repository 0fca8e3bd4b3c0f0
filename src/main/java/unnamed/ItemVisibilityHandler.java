package unnamed;

public interface ItemVisibilityHandler {
}
