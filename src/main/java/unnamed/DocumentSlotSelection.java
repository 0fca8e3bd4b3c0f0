package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * The clip launcher slot selection of one document, as the controller's slot proxies use it: the
 * selected slot or scene (a value they watch), selecting an item, making the selection the one
 * commands act on, and duplicating the selected slot. SlotSelection stays the selection kind.
 */
public class DocumentSlotSelection
{
    private final TimelineEditor document;
    private final SimpleKeyHandle selectionValue = new SimpleKeyHandle(null);
    private boolean active;

    public DocumentSlotSelection(final TimelineEditor document)
    {
        this.document = document;
    }

    public TimelineEditor getDocument()
    {
        return document;
    }

    /** The selected slot or scene, or null; its listeners hear each new selection. */
    public KeyHandle getSelectionValue()
    {
        return selectionValue;
    }

    public void selectItem(final Object item)
    {
        selectionValue.setValue(item);
    }

    /** Makes this the selection that commands act on. */
    public void activate()
    {
        active = true;
    }

    public boolean isActive()
    {
        return active;
    }

    /** Duplicating the selected slot: its copy goes into the slot after it, on the same track. */
    public ClipDuplication getDuplication()
    {
        return new ClipDuplication()
        {
            @Override
            public boolean isEnabled()
            {
                final Object item = selectionValue.getValue();
                return active && item instanceof SettingsPageProvider
                    && ((SettingsPageProvider) item).getClip() != null
                    && ((SettingsPageProvider) item).getSettingsPage() instanceof Target2;
            }

            @Override
            public void execute()
            {
                final SettingsPageProvider slot = (SettingsPageProvider) selectionValue.getValue();
                final int index = slot.getSlotIndex();
                ((Target2) slot.getSettingsPage()).duplicateSlots(new int[] {index}, index + 1);
            }
        };
    }
}
