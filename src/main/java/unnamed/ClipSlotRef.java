package unnamed;

public interface ClipSlotRef {
}
