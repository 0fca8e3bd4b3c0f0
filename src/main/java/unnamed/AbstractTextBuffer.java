package unnamed;

public abstract class AbstractTextBuffer {
    protected String text;

    public abstract void addListener(TextBufferListener listener);

    public abstract void removeListener(TextBufferListener listener);

    public abstract int length();

    public abstract void insert(String text, int position);

    public abstract void delete(int begin, int count);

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
