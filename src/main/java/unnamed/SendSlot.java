package unnamed;

public interface SendSlot {
}
