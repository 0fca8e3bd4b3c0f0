package unnamed;

public interface ClipSlotHolder {
    Object getClipSlot();
}
