package unnamed;

public abstract class AbstractTextBuffer {
    protected String text;

    public abstract void addListener(TextBufferListener listener);

    public abstract void removeListener(TextBufferListener listener);

    public abstract int length();

    public abstract void insert(String text, int position);

    // NP-TODO void notifyInserted(int index, int index2): called on a subclass that does not have it

    public abstract void delete(int begin, int count);

    // NP-TODO void notifyDeleting(int index, int index2): called on a subclass that does not have it

    // NP-TODO void notifyDeleted(int index, int index2): called on a subclass that does not have it

    public abstract String substring(int begin, int count);

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public abstract int charAt(int index);
}
