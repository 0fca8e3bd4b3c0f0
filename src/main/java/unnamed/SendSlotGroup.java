package unnamed;

import java.util.List;

/**
 * One group of a channel's send slots, in slot order.
 */
public interface SendSlotGroup {
    List<SendSlot> getSlots();
}
