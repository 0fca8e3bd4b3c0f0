package unnamed;

import java.util.List;

/**
 * The send slots of a channel, in groups; iterating gives every slot, group by group. Listeners
 * hear when slots are added, removed or changed.
 */
public interface SendSlots extends Iterable<SendSlot> {
    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    /**
     * The number of slots in all groups.
     */
    int getTotalCount();

    List<SendSlotGroup> getGroups();
}
