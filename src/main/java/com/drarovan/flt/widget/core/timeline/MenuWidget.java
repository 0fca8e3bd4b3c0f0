package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipItemRef;
import unnamed.CompositeCounter;
import unnamed.ContextMenu;
import unnamed.DragPoint;
import unnamed.Target;
import unnamed.TrackItemRef;
import unnamed.Widget;

/**
 * A widget with a context menu (ChannelSelectorBase is one): the menu is offered while the widget
 * has one and is enabled, and lists the widget's menu items. The widget keeps the item whose
 * style it is drawn in and the counter it shows.
 */
public abstract class MenuWidget extends Widget {
    private final List<Target> menuItems = new ArrayList<>();
    private CompositeCounter counter;

    protected MenuWidget() {
    }

    /** Sets the widget up; subclasses call this before their own set-up. */
    protected final void initMenuWidget() {
        initWidget();
    }

    /** Whether the widget offers a context menu at all. */
    protected abstract boolean hasContextMenu();

    /** The menu is offered while the widget has one and is enabled. */
    protected boolean isMenuEnabled() {
        return hasContextMenu() && isEnabled();
    }

    /** Builds the context menu for a click at x, y: the widget's own entries. */
    protected void buildContextMenu(final ContextMenu menu, final double x, final double y, final DragPoint modifierKeys) {
        fillMenu(menu, modifierKeys);
    }

    /** Adds the widget's menu items to the menu. */
    protected void fillMenu(final ContextMenu menu, final DragPoint modifierKeys) {
        for (final Target item : menuItems) {
            menu.add(item);
        }
    }

    public void addMenuItem(final Target item) {
        menuItems.add(item);
    }

    public void removeMenuItem(final Target item) {
        menuItems.remove(item);
    }

    public List<Target> getMenuItems() {
        return menuItems;
    }

    /** Draws the widget in the default item's style until it is given an item of its own. */
    protected void applyDefaultStyle() {
        setItem(ClipItemRef.DEFAULT);
    }

    /** The item whose style the widget is drawn in. */
    public void setTrackItemRef(final TrackItemRef item) {
        setTrackItem(item);
    }

    public CompositeCounter getCounter() {
        return counter;
    }

    public void setCounter(final CompositeCounter counter) {
        this.counter = counter;
        invalidate();
    }
}
