package unnamed;

/**
 * The context of a menu opened on a slot: the slot's content, if the menu was opened on one.
 */
public interface SlotContext extends MenuContext {
    SlotContent getSlot();
}
