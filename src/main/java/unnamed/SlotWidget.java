package unnamed;

public interface SlotWidget {
}
