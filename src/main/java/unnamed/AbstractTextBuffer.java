package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTextBuffer {
    protected String text;

    private final List<TextBufferListener> listeners = new ArrayList<>();

    public void addListener(TextBufferListener listener)
    {
        listeners.add(listener);
    }

    public void removeListener(TextBufferListener listener)
    {
        listeners.remove(listener);
    }

    /** Tells the listeners that count characters were inserted at the position. */
    protected void notifyInserted(int position, int count)
    {
        for (TextBufferListener listener : new ArrayList<>(listeners))
        {
            listener.textInserted(this, position, count);
        }
    }

    /** Tells the listeners that count characters at the position are about to be deleted. */
    protected void notifyDeleting(int position, int count)
    {
        for (TextBufferListener listener : new ArrayList<>(listeners))
        {
            listener.textDeleting(this, position, count);
        }
    }

    /** Tells the listeners that count characters at the position were deleted. */
    protected void notifyDeleted(int position, int count)
    {
        for (TextBufferListener listener : new ArrayList<>(listeners))
        {
            listener.textDeleted(this, position, count);
        }
    }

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
