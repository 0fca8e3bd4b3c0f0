package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A context menu as the widget that asked for it fills it: action items, submenus, labels,
 * headers, separators and widgets, in the order they are added. The command items a timeline
 * widget adds to its menu ({@link MenuBuilder}) are collected in it too.
 */
public class ContextMenu extends MenuBuilder {
    /**
     * One row of the menu. Only the fields of its kind are set: the title of an item, label,
     * header or submenu, the item of an action, the submenu, or the widget.
     */
    public static final class Entry {
        public enum Kind {
            ITEM, SUBMENU, LABEL, HEADER, SEPARATOR, WIDGET
        }

        private final Kind kind;
        private final String title;
        private final ActionMenuItem item;
        private final ContextMenu submenu;
        private final Target widget;

        Entry(final Kind kind, final String title, final ActionMenuItem item, final ContextMenu submenu, final Target widget) {
            this.kind = kind;
            this.title = title;
            this.item = item;
            this.submenu = submenu;
            this.widget = widget;
        }

        public Kind getKind() {
            return kind;
        }

        public String getTitle() {
            return title;
        }

        public ActionMenuItem getItem() {
            return item;
        }

        public ContextMenu getSubmenu() {
            return submenu;
        }

        public Target getWidget() {
            return widget;
        }
    }

    private final Object owner;
    private final List<Entry> entries = new ArrayList<>();
    private int rowStyle;

    public ContextMenu(final Object owner) {
        this.owner = owner;
    }

    /**
     * An empty menu opened for the owner.
     */
    public static ContextMenu create(final Object owner) {
        return new ContextMenu(owner);
    }

    public Object getOwner() {
        return owner;
    }

    public List<Entry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public ActionMenuItem addItem(final String title, final Runnable action) {
        final ActionMenuItem item = new ActionMenuItem(title, action);
        entries.add(new Entry(Entry.Kind.ITEM, title, item, null, null));
        return item;
    }

    public ActionMenuItem addAction(final String title, final Runnable action) {
        return addItem(title, action);
    }

    /** Adds an item that flips the value each time it is chosen. */
    public ActionMenuItem addToggle(final String title, final BooleanValue value) {
        return addItem(title, () -> value.setBoolValue(!value.getBoolValue()));
    }

    public void addItem(final String title, final ContextMenu submenu) {
        addSubmenu(title, submenu);
    }

    public void addSubmenu(final String title, final ContextMenu submenu) {
        entries.add(new Entry(Entry.Kind.SUBMENU, title, null, submenu, null));
    }

    public void addSubmenu(final SubmenuItem item) {
        addSubmenu(item.getTitle(), item.getMenu());
    }

    public void addLabel(final String text) {
        entries.add(new Entry(Entry.Kind.LABEL, text, null, null, null));
    }

    public void addHeader(final String text) {
        entries.add(new Entry(Entry.Kind.HEADER, text, null, null, null));
    }

    public void addSeparator() {
        entries.add(new Entry(Entry.Kind.SEPARATOR, null, null, null, null));
    }

    public void add(final Target widget) {
        entries.add(new Entry(Entry.Kind.WIDGET, null, null, null, widget));
    }

    public int getRowStyle() {
        return rowStyle;
    }

    public void setRowStyle(final int rowStyle) {
        this.rowStyle = rowStyle;
    }
}
