package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu {@link MenuModel#create(Object)} makes: it keeps its entries in the order they are
 * added.
 */
class MenuModelImpl implements MenuModel {
    private final Object context;
    private final List<Entry> entries = new ArrayList<>();

    MenuModelImpl(final Object context) {
        this.context = context;
    }

    @Override
    public Object getContext() {
        return context;
    }

    @Override
    public void addSeparator() {
        entries.add(new Entry(null, null, null));
    }

    @Override
    public void addSubMenu(final String text, final MenuModel menuModel) {
        entries.add(new Entry(text, null, menuModel));
    }

    @Override
    public void addAction(final String text, final Runnable action) {
        entries.add(new Entry(text, action, null));
    }

    @Override
    public void addItem(final MenuItem item) {
        entries.add(new Entry(item));
    }

    /**
     * One entry: a separator has no text; an action has its action; a submenu has its menu; a
     * ready-made entry has its item.
     */
    private static final class Entry {
        final String text;
        final Runnable action;
        final MenuModel subMenu;
        final MenuItem item;

        Entry(final String text, final Runnable action, final MenuModel subMenu) {
            this.text = text;
            this.action = action;
            this.subMenu = subMenu;
            this.item = null;
        }

        Entry(final MenuItem item) {
            this.text = null;
            this.action = null;
            this.subMenu = null;
            this.item = item;
        }
    }
}
