package unnamed;

public interface TimedItem {
}
