/*
 * Adapts MenuBuilder calls onto a MenuWriter and turns each callback into an integer index:
 * registerAction appends the Runnable to the shared items list and passes its position to the
 * writer. Titles for plain objects and RunnableActions come from Localizer.DEFAULT, headers are
 * dropped, and all items with no action point at one no-op registered on first need.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.MenuBuilder;

class MenuEntryCollector extends MenuBuilder {
    /**
     * Index of the shared no-op, or -1 until getDefaultIndex first registers it.
     */
    private int cachedIndex;
    /**
     * Owned by the caller; indices given to target are positions in it, so removing or reordering
     * entries makes earlier indices point at other callbacks.
     */
    final List items;
    final MenuWriter target;

    MenuEntryCollector(MenuWriter target, List items) {
        this.target = target;
        this.items = items;
        this.cachedIndex = -1;
    }

    public void addLabel(String title) {
        this.target.addLabel(title);
    }

    @Override
    public void addEntry(Object item) {
        addLabel(Localizer.DEFAULT.localizeTitle(item));
    }

    @Override
    public void addSeparator() {
        this.target.addSeparator();
    }

    @Override
    public void addAction(String title, Runnable callback) {
        this.target.addAction(title, registerAction(callback));
    }

    @Override
    public void addEntry(RunnableAction action) {
        addAction(Localizer.DEFAULT.localizeTitle(action), action);
    }

    @Override
    public void addActionEntry(Object item, Runnable callback) {
        addAction(Localizer.DEFAULT.localizeTitle(item), callback);
    }

    @Override
    public void addHeader(String i) {
    }

    @Override
    public void addActionWithUndo(String actionTargetName, Runnable action, Runnable undoAction) {
        addAction(actionTargetName, action);
        addAction("Delete " + actionTargetName, undoAction);
    }

    @Override
    public void addItems(MenuItem... menuItems) {
        MenuItem[] entries = menuItems;
        for (MenuItem item : entries) {
            addItem(item);
        }
    }

    public void addItem(MenuItem item) {
        String title = item.getTitle();
        boolean hasAction = item.hasAction();
        // With an empty items list, the first action-less item registers the no-op at index 0, and
        // each later action-less item reuses 0.
        int actionIndex = hasAction ? registerAction(item.getAction()) : getDefaultIndex();
        if (item instanceof CheckableMenuItem) {
            boolean isOn = ((CheckableMenuItem) item).isChecked();
            this.target.addCheckItem(title, hasAction, isOn, actionIndex);
            return;
        }
        this.target.addItem(title, hasAction, actionIndex);
    }

    // Items without an action share a single no-op callback slot.
    private int getDefaultIndex() {
        if (this.cachedIndex == -1) {
            this.cachedIndex = registerAction(() -> {});
        }
        return this.cachedIndex;
    }

    private int registerAction(Runnable action) {
        // The index is the list size before adding, so on an empty list indices run 0, 1, 2 in
        // registration order.
        int index = this.items.size();
        this.items.add(action);
        return index;
    }
}
