package unnamed;

public interface ItemRef {
    TimedItem getItem();
}
