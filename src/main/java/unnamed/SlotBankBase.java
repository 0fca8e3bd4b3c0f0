package unnamed;

/**
 * Slot bank base. Extended by ClipSlotBank.
 */
public interface SlotBankBase {
}
