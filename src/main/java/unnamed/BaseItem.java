package unnamed;

/**
 * Base of the widgets that make up items of a view. An item belongs to the thread that made it
 * (the UI thread) and may hold one content widget.
 */
public abstract class BaseItem extends Target implements ItemAccess {
    private final Thread ownerThread = Thread.currentThread();
    private Target content;

    protected BaseItem() {
    }

    /**
     * The last step of an item's create method (MatrixTrackGap.create calls it after init): ends
     * the construction, so {@link #onCreate()} runs once.
     */
    protected void onCreated() {
        finishInit();
    }

    /**
     * An item with no content, to stand where a widget is needed but nothing is shown.
     */
    public static Target empty() {
        return new BaseItem() {
        };
    }

    /**
     * An item holding the given widget as its content.
     */
    public static BaseItem wrap(final Target content) {
        final BaseItem item = new BaseItem() {
        };
        item.setContent(content);
        return item;
    }

    /**
     * An item with no content yet, whose content is set later (a stack showing one page at a time).
     */
    public static BaseItem create() {
        return new BaseItem() {
        };
    }

    public static BaseItem createEmpty() {
        return create();
    }

    public static BaseItem none() {
        return create();
    }

    public static BaseItem of(final Target content) {
        return wrap(content);
    }

    public boolean isOnOwnerThread() {
        return Thread.currentThread() == ownerThread;
    }

    public boolean isAlive() {
        return !isDisposed();
    }

    /** Whether the item is linked into a widget tree (its views bind to it only then). */
    public boolean isLinked() {
        return isAttached();
    }

    public Target getContent() {
        return content;
    }

    /**
     * Puts the widget in place of the current content.
     */
    public void setContent(final Target newContent) {
        if (content != null) {
            removeChildWidget(content);
        }
        content = newContent;
        if (newContent != null) {
            addChildWidget(newContent);
        }
    }

    /** Shows or hides the item, as {@link #setVisible(boolean)} does. */
    public void setDisplayed(final boolean displayed) {
        setVisible(displayed);
    }

    /** Holds the item at the constraint's width. */
    public void setSizeConstraint(final SizeConstraint constraint) {
        setWidthPolicy(new FixedSize(constraint.getSize()));
    }

    /** The content shown, as {@link #getContent()}. */
    public Target getCurrent() {
        return getContent();
    }

    /** Shows the widget in place of the current content, as {@link #setContent(Target)}. */
    public void setCurrent(final Target current) {
        setContent(current);
    }

    /** The descriptor of this item, as the {@link CellWidgetBase} an {@link ItemAccess} is described by. */
    public CellWidgetBase getCellWidgetBase() {
        return (CellWidgetBase) getDescriptor();
    }

    /** Same as {@link #getCellWidgetBase()}. */
    public CellWidgetBase getCellWidget() {
        return getCellWidgetBase();
    }

    /** A deep copy of this item, as an {@link ItemAccess}; see {@link #copyModelObject()}. */
    public ItemAccess copyItemAccess() {
        return (ItemAccess) copyModelObject();
    }

    /** Same as {@link #copyItemAccess()}; the names the item subclasses override. */
    public ItemAccess copyAsItemAccess() {
        return copyItemAccess();
    }

    public ItemAccess duplicateItemAccess() {
        return copyItemAccess();
    }

    public ItemAccess getItemAccess() {
        return copyItemAccess();
    }

    /** The descriptor of this item, as the {@link BaseItemType} an item is described by. */
    public BaseItemType getBaseItemType() {
        return (BaseItemType) getDescriptor();
    }

    /** A deep copy of this item; see {@link #copyModelObject()}. */
    public BaseItem copyBaseItem() {
        return (BaseItem) copyModelObject();
    }

    /** Same as {@link #copyBaseItem()}; the names the item subclasses override. */
    public BaseItem copyAsBaseItem() {
        return copyBaseItem();
    }

    public BaseItem duplicateBaseItem() {
        return copyBaseItem();
    }

    public BaseItem getBaseItem() {
        return copyBaseItem();
    }
}
