package unnamed;

import com.drarovan.ramona.core.IntegerProperty;

/**
 * An indexed value of the document (a choice among named items) as the value proxies of a
 * controller script follow it: its items, the item chosen, the parameter that holds the chosen
 * index, and the listeners told when the choice changes (with the new item as the new value).
 */
public interface NoteSelectionSource
extends SelectionSource
{
    IndexedCollection2 getItems();

    /** The parameter that holds the index of the item chosen. */
    IntegerProperty getParameter();

    /** The index of the item chosen. */
    int getValue();

    BreakpointRef getCurrentItem();

    void setCurrentItem(BreakpointRef item);

    void addListener(EventHandler<EventArgs> listener);

    void removeListener(EventHandler<EventArgs> listener);
}
