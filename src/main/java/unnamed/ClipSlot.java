package unnamed;

public interface ClipSlot {
}
