package unnamed;

/**
 * A paste set up to run: the items of a clipboard paste task loading into a document, or modulation
 * mappings pasted onto a value atom (the subclasses). It holds what it was made with until it is
 * disposed.
 */
public class PasteOperation implements AsyncOperation {
    private Object owner;
    private Object target;
    private boolean select;
    private Object options;
    private boolean disposed;

    /**
     * @param owner what runs the paste (a clipboard paste task)
     * @param target what the items are pasted into (the document)
     * @param select whether the pasted items are selected once in place
     * @param options the options of the paste, or null for none
     */
    public PasteOperation(final Object owner, final Object target, final boolean select, final Object options) {
        this.owner = owner;
        this.target = target;
        this.select = select;
        this.options = options;
    }

    protected PasteOperation() {
    }

    public Object getOwner() {
        return owner;
    }

    public Object getTarget() {
        return target;
    }

    public boolean isSelect() {
        return select;
    }

    public Object getOptions() {
        return options;
    }

    /** Lets go of what the paste holds; it runs no more. */
    @Override
    public void dispose() {
        disposed = true;
        owner = null;
        target = null;
        options = null;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
