package unnamed;

public interface PersistentItem {
}
