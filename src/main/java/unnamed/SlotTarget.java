package unnamed;

public interface SlotTarget {
}
