package unnamed;

/**
 * Base of the widgets that make up items of a view. An item belongs to the thread that made it
 * (the UI thread) and may hold one content widget.
 */
public abstract class BaseItem extends Target implements ItemAccess {
    private final Thread ownerThread = Thread.currentThread();
    /** The one content widget, or null; subclasses that paint the content themselves read it. */
    protected Target content;
    private boolean setUp;

    protected BaseItem() {
    }

    /**
     * The last step of an item's create method (MatrixTrackGap.create calls it after init): ends
     * the construction, so {@link #onCreate()} runs once.
     */
    protected void onCreated() {
        finishInit();
        setUp = true;
    }

    /** Whether the item's construction has ended ({@link #onCreated()} has run). */
    public boolean isSetUp() {
        return setUp;
    }

    /** The same last step, under the name the editors' create methods call it by. */
    public void finishCreation() {
        onCreated();
    }

    /** The same last step, under the name the widgets' create methods call it by. */
    protected void completeSetup() {
        onCreated();
    }

    /** The same last step, under the name the cell widgets' create methods call it by. */
    public void completeInitialization() {
        onCreated();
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
     * An item with no content yet, whose content is set later (a stack showing one page at a time):
     * it asks for the size its content asks for, and lays the content out over all of itself.
     */
    public static BaseItem create() {
        return new BaseItem() {
            @Override
            protected com.drarovan.base.geom.Size getPreferredSize() {
                return content != null ? content.preferredSize() : super.getPreferredSize();
            }

            @Override
            protected void paint(final com.drarovan.graphics.GraphicsContext context) {
                if (content != null) {
                    content.setBounds(0, 0, getWidth(), getHeight());
                }
                super.paint(context);
            }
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

    /*
     * The values of the members every item has (ids 7598, 7605 and 7661) as the item keeps them:
     * the kinds read them here, and the item's descriptor writes them into the item.
     */

    public com.drarovan.ramona.core.ModelObject baseProperty7598() {
        return (com.drarovan.ramona.core.ModelObject) getMemberValue(7598);
    }

    public com.drarovan.ramona.core.ModelObject baseProperty7605() {
        return (com.drarovan.ramona.core.ModelObject) getMemberValue(7605);
    }

    public com.drarovan.ramona.core.ModelObject baseProperty7661() {
        return (com.drarovan.ramona.core.ModelObject) getMemberValue(7661);
    }

    /**
     * A new scope for the expressions of this item, with the item as its object: the variables
     * that this item and the items around it define.
     */
    protected com.drarovan.ramona.expression.eval.EvaluationScope createEvaluationScope() {
        final com.drarovan.ramona.expression.eval.EvaluationScope scope = new com.drarovan.ramona.expression.eval.EvaluationScope(null, this);
        fillEvaluationScope(scope);
        return scope;
    }

    /**
     * Defines the variables this item offers its expressions: here those of the item it is placed
     * in, which a subclass adds its own to after calling this.
     */
    protected void fillEvaluationScope(final com.drarovan.ramona.expression.eval.EvaluationScope scope) {
        final Target parent = getParent();
        if (parent instanceof BaseItem) {
            ((BaseItem) parent).fillEvaluationScope(scope);
        }
    }

    /**
     * Forgets the scopes made from this item's variables: those of the items placed in it, which
     * take its variables into theirs. A subclass that keeps a scope drops it after calling this.
     */
    protected void clearEvaluationScope() {
        for (final Target child : getChildren()) {
            if (child instanceof BaseItem) {
                ((BaseItem) child).clearEvaluationScope();
            }
        }
    }

    /** Whether the item is linked into a widget tree (its views bind to it only then). */
    public boolean isLinked() {
        return isAttached();
    }

    /** The content shown: the content widget, or what a subclass shows in its place. */
    public Object getContent() {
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

    /** Shows the widget as the item's root, in place of the content shown before, as {@link #setContent(Target)}. */
    protected void setRoot(final Target root) {
        setContent(root);
    }

    /** {@link #setRoot(Target)} under the name the note sequence view calls it. */
    protected void setRootWidget(final Target root) {
        setRoot(root);
    }

    /** The content widget, as {@link #setContent(Target)} put it in place. */
    public Target getCurrent() {
        return content;
    }

    /** Shows the widget in place of the current content, as {@link #setContent(Target)}. */
    public void setCurrent(final Target current) {
        setContent(current);
    }

    /** The descriptor of this item, as the {@link CellWidgetBase} an {@link ItemAccess} is described by. */
    public CellWidgetBase getCellWidgetBase() {
        return (CellWidgetBase) getDescriptor();
    }

    /** Same as {@link #getCellWidgetBase()}, typed as the caller reads it (a value: its cell widget). */
    @SuppressWarnings("unchecked")
    public <C> C getCellWidget() {
        return (C) getCellWidgetBase();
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

    // The members every item of a view has beside its own (flags 7600 to 7602, text 7607, int 14;
    // the atom types read them here): the item keeps them among its member values, where its
    // descriptor keeps the ids it doesn't answer itself. A setter stores the value and tells the
    // member's listeners; the sources of a member are the listeners added to it.

    public boolean isFlag7600() {
        return getFlag(7600);
    }

    public void setFlag7600(final boolean flag) {
        setMember(7600, flag);
    }

    public void addFlag7600Source(final ParameterValue source) {
        getValueListeners(7600).add(source);
    }

    public void removeFlag7600Source(final ParameterValue source) {
        getValueListeners(7600).remove(source);
    }

    public boolean isFlag7601() {
        return getFlag(7601);
    }

    public void addFlag7601Source(final ParameterValue source) {
        getValueListeners(7601).add(source);
    }

    public void removeFlag7601Source(final ParameterValue source) {
        getValueListeners(7601).remove(source);
    }

    public boolean isFlag7602() {
        return getFlag(7602);
    }

    public void setFlag7602(final boolean flag) {
        setMember(7602, flag);
    }

    public void addFlag7602Source(final ParameterValue source) {
        getValueListeners(7602).add(source);
    }

    public void removeFlag7602Source(final ParameterValue source) {
        getValueListeners(7602).remove(source);
    }

    /** Unset reads as null, as the descriptor reads an unset string member. */
    public String getText7607() {
        return (String) getMemberValue(7607);
    }

    public void setText7607(final String text) {
        setMember(7607, text);
    }

    public void addText7607Source(final ParameterValue source) {
        getValueListeners(7607).add(source);
    }

    public void removeText7607Source(final ParameterValue source) {
        getValueListeners(7607).remove(source);
    }

    public int getProperty14() {
        final Number value = (Number) getMemberValue(14);
        return value == null ? 0 : value.intValue();
    }

    private boolean getFlag(final int memberId) {
        final Boolean value = (Boolean) getMemberValue(memberId);
        return value != null && value;
    }

    private void setMember(final int memberId, final Object value) {
        setMemberValue(memberId, value);
        tellListeners(memberId);
    }

    /** Tells each listener of the member, with this item. */
    protected final void tellListeners(final int memberId) {
        for (final ParameterValue listener : getValueListeners(memberId)) {
            listener.eventOccurred(this);
        }
    }
}
