/*
 * Base for descriptors of device-model kinds, where each slot accessor here (assign, change,
 * clear, get, read, reverse, set, write and the list operations) asks superDescriptorFor for the
 * descriptor of the slot id and DeviceModelBase.class, casts it to DeviceModelBase and forwards
 * the same call with the same arguments. A kind overrides the accessors for its own ids and lets
 * the others reach this code, so a call climbs the descriptor chain until some descriptor handles
 * the id. Member collection runs the inherited step first and then collectSlots, so a kind's slots
 * follow the inherited members in the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

/**
 * Descriptor of a kind of device model (a device preset and the like). The dispatchers answer for
 * the ids a subclass knows; other ids go to the super descriptor. The slots of all kinds are
 * registered in SLOTS.
 */
public abstract class DeviceModelBase extends ItemDescriptor {

    /** The shared list that the kinds of device models fill with their members. */
    public static final List SLOTS = new ArrayList();

    /**
     * Name and id go unchanged to ItemDescriptor; the class is abstract, so only kinds call this.
     */
    protected DeviceModelBase(final String name, final int id) {
        super(name, id);
    }

    /**
     * The ParameterTarget3 overload and the Res overload below are separate methods, so a kind
     * that overrides one still forwards the other unless it overrides both.
     */
    protected void assignBooleanSlot(final ParameterTarget3 resource, final int messageSourceId, final boolean messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).assignBooleanSlot(resource, messageSourceId, messageContent);
    }

    /**
     * This runs for ids no overriding kind claimed; the cast throws ClassCastException if
     * superDescriptorFor yields a descriptor that is not a DeviceModelBase.
     */
    protected void assignBooleanSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final boolean messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).assignBooleanSlot(resource, messageSourceId, messageContent);
    }

    /**
     * The NamedBinding content is passed on as is; this base neither checks nor converts it.
     */
    protected void assignEnumSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final NamedBinding messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).assignEnumSlot(resource, messageSourceId, messageContent);
    }

    /**
     * The list is handed on whole; nothing here checks it for null or emptiness before forwarding.
     */
    protected void assignListSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final List messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).assignListSlot(resource, messageSourceId, messageContent);
    }

    protected void assignObjectSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ModelObject messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).assignObjectSlot(resource, messageSourceId, messageContent);
    }

    /**
     * The change methods are public, unlike the assign methods, so code outside the descriptor
     * hierarchy can call them; both forward the same way.
     */
    public void changeBooleanSlot(final ParameterTarget3 resource, final int messageSourceId, final boolean messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).changeBooleanSlot(resource, messageSourceId, messageContent);
    }

    public void changeBooleanSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final boolean messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).changeBooleanSlot(resource, messageSourceId, messageContent);
    }

    public void changeEnumSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final NamedBinding messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).changeEnumSlot(resource, messageSourceId, messageContent);
    }

    public void changeObjectSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ModelObject messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).changeObjectSlot(resource, messageSourceId, messageContent);
    }

    /**
     * Takes no content, only the resource and id, and forwards both.
     */
    protected void clearListSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).clearListSlot(resource, messageSourceId);
    }

    /**
     * Getters return whatever the found descriptor returns, so the result depends on which
     * descriptor in the chain handles the id.
     */
    public boolean getBooleanSlot(final ParameterTarget3 resource, final int messageSourceId) {
        return ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).getBooleanSlot(resource, messageSourceId);
    }

    public boolean getBooleanSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId) {
        return ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).getBooleanSlot(resource, messageSourceId);
    }

    public NamedBinding getEnumSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId) {
        return ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).getEnumSlot(resource, messageSourceId);
    }

    public List getListSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId) {
        return ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).getListSlot(resource, messageSourceId);
    }

    /**
     * The child index is passed unchanged and is not bounds-checked here, so range rules are those
     * of the descriptor that answers.
     */
    public ModelObject getListSlotItem(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final int childIdx) {
        return ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).getListSlotItem(resource, messageSourceId, childIdx);
    }

    public int getListSlotSize(final com.drarovan.ramona.core.Res resource, final int messageSourceId) {
        return ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).getListSlotSize(resource, messageSourceId);
    }

    public ModelObject getObjectSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId) {
        return ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).getObjectSlot(resource, messageSourceId);
    }

    /**
     * Returns what the answering descriptor returns; this base adds no not-found value of its own.
     */
    public int indexOfListSlotItem(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ModelObject messageContent) {
        return ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).indexOfListSlotItem(resource, messageSourceId, messageContent);
    }

    /**
     * The insertion index goes on unchanged; unlike placeListSlotItem there is no move flag.
     */
    protected void insertListSlotItem(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ModelObject object, final int targetIndex) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).insertListSlotItem(resource, messageSourceId, object, targetIndex);
    }

    /**
     * The move flag is handed on as is; what it changes is decided by the descriptor that answers.
     */
    protected void placeListSlotItem(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ModelObject object, final int targetIndex, final boolean move) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).placeListSlotItem(resource, messageSourceId, object, targetIndex, move);
    }

    /**
     * The read and write methods take a ParameterValue instead of a plain value, and the boolean
     * ones come in both ParameterTarget3 and Res forms.
     */
    public void readBooleanSlot(final ParameterTarget3 resource, final int messageSourceId, final ParameterValue messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).readBooleanSlot(resource, messageSourceId, messageContent);
    }

    public void readBooleanSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ParameterValue messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).readBooleanSlot(resource, messageSourceId, messageContent);
    }

    public void readEnumSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ParameterValue messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).readEnumSlot(resource, messageSourceId, messageContent);
    }

    protected void readObjectSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ParameterValue messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).readObjectSlot(resource, messageSourceId, messageContent);
    }

    /**
     * The ActionRef is passed on unchanged to the answering descriptor.
     */
    protected void reverseListAction(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ActionRef messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).reverseListAction(resource, messageSourceId, messageContent);
    }

    public void setBooleanSlot(final ParameterTarget3 resource, final int messageSourceId, final boolean messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).setBooleanSlot(resource, messageSourceId, messageContent);
    }

    public void setBooleanSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final boolean messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).setBooleanSlot(resource, messageSourceId, messageContent);
    }

    public void setEnumSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final NamedBinding messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).setEnumSlot(resource, messageSourceId, messageContent);
    }

    public void setObjectSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ModelObject messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).setObjectSlot(resource, messageSourceId, messageContent);
    }

    public void writeBooleanSlot(final ParameterTarget3 resource, final int messageSourceId, final ParameterValue messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).writeBooleanSlot(resource, messageSourceId, messageContent);
    }

    public void writeBooleanSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ParameterValue messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).writeBooleanSlot(resource, messageSourceId, messageContent);
    }

    public void writeEnumSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ParameterValue messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).writeEnumSlot(resource, messageSourceId, messageContent);
    }

    protected void writeObjectSlot(final com.drarovan.ramona.core.Res resource, final int messageSourceId, final ParameterValue messageContent) {
        ((DeviceModelBase) superDescriptorFor(messageSourceId, DeviceModelBase.class)).writeObjectSlot(resource, messageSourceId, messageContent);
    }

    /**
     * The step where a kind adds its slots, after the super step; the base declares none of its
     * own.
     */
    protected void collectSlots(final List slots) {
    }

    /**
     * Each concrete kind supplies its own short name; the base has none.
     */
    public abstract String getShortName();

    /**
     * Abstract, so each concrete kind must provide its slot setup; nothing in this class calls it.
     */
    public abstract void initSlots();


    /** Adds the slot to the list the kind's slots are collected in. */
    protected final void addSlot(final ItemFactory slot, final List list) {
        // Final, so kinds cannot change how a slot is added; it goes through addField into the
        // given list.
        addField(slot, list);
    }

    @Override
    protected void collectMembers(final List list) {
        // Inherited members go in first, so they precede this kind's slots in the list; swapping
        // these two calls would change that order.
        super.collectMembers(list);
        collectSlots(list);
    }
}
