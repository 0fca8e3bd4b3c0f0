/*
 * Bank of clip slots with visible and all slots, per-slot listeners, an enable switch and refresh.
 */
package unnamed;

public interface ClipSlotBank extends SlotBankBase {
    com.drarovan.ramona.core.ListProperty getSlots();

    int getSlotCount();

    CollectionListener getListener(int index);

    com.drarovan.ramona.core.ListProperty getAllSlots();

    void setEnabled(boolean enabled);

    void refresh();
}
