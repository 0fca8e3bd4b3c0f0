package unnamed;

/**
 * Base of the layouts of text widgets: sizes measured in text columns (zero standing for no
 * limit, or for the text's own width where preferred) and the left, right and offset positions
 * of the text, each change of which is told to a hook.
 */
public abstract class TextLayoutBase extends BaseItem {
    protected int minColumns;
    protected int preferredColumns;
    protected int maxColumns;
    private int left;
    private int right;
    private int offset;

    protected TextLayoutBase() {
    }

    /**
     * The model object's first step, for the layouts whose initialize replaces it.
     */
    protected void setupLayout() {
        super.initialize();
    }

    /**
     * The sizes follow the column counts from here on: whatever was measured before is dropped.
     */
    protected void setupConstraints() {
        invalidateSize();
    }

    /**
     * Ends the construction, as {@link BaseItem#onCreated()} does.
     */
    public void completeInitialization() {
        onCreated();
    }

    /** Whether the construction has ended (the state the create methods assert): its last step has run. */
    @Override
    public boolean isInitialized() {
        return isSetUp();
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(final int left) {
        this.left = left;
        onLeftChanged(left);
    }

    public int getRight() {
        return right;
    }

    public void setRight(final int right) {
        this.right = right;
        onRightChanged(right);
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(final int offset) {
        this.offset = offset;
        onOffsetChanged(offset);
    }

    /** The left position is now the given one: the text is drawn again. */
    protected void onLeftChanged(final int left) {
        invalidate();
    }

    /** The right position is now the given one: the text is drawn again. */
    protected void onRightChanged(final int right) {
        invalidate();
    }

    /** The offset is now the given one: the text is drawn again. */
    protected void onOffsetChanged(final int offset) {
        invalidate();
    }

    /**
     * The measured sizes no longer hold: the parent lays its children out again.
     */
    protected void invalidateSize() {
        invalidateLayout();
    }

    public long getMinWidth() {
        return minimumSize().getWidth();
    }

    public long getMaxWidth() {
        return maximumSize().getWidth();
    }

    /**
     * The nearest enclosing widget of the given type, or null.
     */
    public Object lookup(final Class type) {
        return getParent(type);
    }
}
