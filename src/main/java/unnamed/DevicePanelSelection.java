/*
 * Tracks which note clips are selected in a device panel, working them out from the panel's root
 * device chain. rebuildSelection first picks a lead clip from the focused item. It then maps each
 * selected item to device slots and gathers the clip of every slot that holds a device. The
 * selection is rebuilt every time setActive is called. deactivate clears the chain's focus before
 * deactivating the base.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class DevicePanelSelection extends PanelSelectionBase implements ParameterListener2 {
    /**
     * getActions returns this shared array of ten actions for every scope.
     */
    private static final AbstractClipAction[] primaryActions =
            new AbstractClipAction[]{DefaultPanelAction.instance(), SelectPanelAction.instance(), MovePanelAction.instance(), CopyPanelAction.get(),
                    CutPanelAction.get(), PastePanelAction.get(), DeletePanelAction.get(), DuplicatePanelAction.get(), GroupPanelAction.get(), RenamePanelAction.instance()};
    private static final AbstractClipAction[] secondaryActions =
            new AbstractClipAction[]{SecondaryPanelAction.instance()};

    protected DevicePanelSelection() {
    }

    public static DevicePanelSelection create() {
        DevicePanelSelection selection = new DevicePanelSelection();
        selection.init();
        selection.completeInitialization();
        if (!assertionsDisabled && !AssertUtil.check(selection.isInitialized())) {
            throw new AssertionError();
        } else {
            return selection;
        }
    }

    protected final void init() {
        super.initSelectionBase();
        registerActions();
    }

    @Override
    protected PresetProvider createPresetProvider() {
        return SimpleInstrumentPreset.create();
    }

    @Override
    public void deactivate() {
        DevicePanel panel = getDevicePanel();
        // Expects a panel; with assertions disabled, a null panel skips clearing focus instead of
        // failing.
        if (!assertionsDisabled && !AssertUtil.check(panel != null)) {
            throw new AssertionError();
        } else {
            if (panel != null) {
                // Focus is cleared before the base deactivates.
                panel.getRootChain().clearFocus();
            }

            super.deactivate();
        }
    }

    @Override
    public AbstractClipAction[] getActions(ActionScope scope) {
        // The scope is ignored, and callers receive the same array instance.
        return primaryActions;
    }

    @Override
    public Context createContext() {
        return new PanelSelectionContext(this.getPanelHost());
    }

    @Override
    public AbstractClipAction getDefaultAction() {
        return DefaultPanelAction.instance();
    }

    @Override
    protected int compareItems(NoteClip2 first, NoteClip2 second) {
        DeviceSlot2 firstSlot = (DeviceSlot2) first.getAncestor(DeviceSlot2.class);
        DeviceSlot2 secondSlot = (DeviceSlot2) second.getAncestor(DeviceSlot2.class);
        return firstSlot.getIndex() - secondSlot.getIndex();
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        // Rebuilt after the base state changes, both on activation and on deactivation.
        this.rebuildSelection();
    }

    public void rebuildSelection() {
        RootDeviceChain rootChain = this.getDevicePanel().getRootChain();
        Binding2 focused = rootChain.getFocusedItem();
        NoteClip2 leadClip = null;
        // With a scene item focused, the current lead is kept only if it belongs to that scene's
        // set; otherwise leadClip stays null.
        if (focused instanceof SceneItem) {
            GroupKey sceneSet = ((SceneItem) focused).getSceneSet();
            NoteClip2 currentLead = this.selectionModel.getLead();
            if (currentLead != null && currentLead.belongsTo(sceneSet)) {
                leadClip = currentLead;
            }
        } else if (focused instanceof DeviceSlot2) {
            // With a device slot focused, the slot's item becomes the lead, but only if the slot
            // holds a device.
            DeviceSlot2 focusedSlot = (DeviceSlot2) focused;
            if (focusedSlot.getDevice() != null) {
                leadClip = focusedSlot.getItem();
            }
        }

        // A null leadClip leaves the existing lead unchanged rather than clearing it.
        if (leadClip != null) {
            this.selectionModel.setLead(leadClip);
        }

        List selectedItems = rootChain.getSelectedItems();
        HashSet selectedClips = new HashSet();
        // In deep mode every device slot of each item counts. Otherwise only the item itself
        // counts if it is a slot; failing that, the lead clip's enclosing slot counts.
        boolean deepSelection = this.isDeepSelection();
        Iterator itemIterator = selectedItems.iterator();

        // The outer loop runs only once: it returns after the inner loop has used up all items.
        while (true) {
            while (itemIterator.hasNext()) {
                Binding2 item = (Binding2) itemIterator.next();
                Object slots;
                if (deepSelection) {
                    slots = item.getDeviceSlots();
                } else if (item instanceof DeviceSlot2) {
                    slots = Collections.singletonList((DeviceSlot2) item);
                } else if (leadClip != null) {
                    DeviceSlot2 leadSlot = (DeviceSlot2) leadClip.getAncestor(DeviceSlot2.class);
                    if (leadSlot != null) {
                        slots = Collections.singletonList(leadSlot);
                    } else {
                        slots = Collections.EMPTY_LIST;
                    }
                } else {
                    slots = Collections.EMPTY_LIST;
                }

                Iterator slotIterator = ((List) slots).iterator();

                while (slotIterator.hasNext()) {
                    DeviceSlot2 slot = (DeviceSlot2) slotIterator.next();
                    // Slots without a device and null items are skipped. The HashSet folds
                    // duplicates, so two selected items that both map to the lead's slot add one
                    // clip.
                    if (slot.getDevice() != null) {
                        NoteClip2 clip = slot.getItem();
                        if (clip != null) {
                            selectedClips.add(clip);
                        }
                    }
                }
            }

            // Replaces the whole selection, even with an empty set when nothing matched.
            this.selectionModel.setSelection(selectedClips);
            return;
        }
    }

    static final boolean assertionsDisabled =
            !DevicePanelSelection.class.desiredAssertionStatus();
}
