package unnamed;

public interface DuplicableItem {
}
