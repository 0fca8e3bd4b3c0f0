/*
 * Keeps an editable text buffer in step with an observable string value. Edits made through
 * insert, delete or setText change the gap buffer, notify buffer listeners and then write the
 * whole text back to the source. Changes coming from the source replace the buffer through
 * setTextInternal, which notifies listeners but does not write back. The buffer subscribes to the
 * source only while it has at least one listener and the source is observable.
 */
package unnamed;

public class ObservableTextBuffer extends AbstractTextBuffer
{
    public ObservableTextBuffer(ObservableValue valueSource)
    {
        this.valueSource = valueSource;

        assert Assertions4.check(this.valueSource!=null);

        // A null source value starts the buffer empty.
        final String initial = valueSource.getValue() == null ? "" : (String) valueSource.getValue();
        // Capacity is at least 1000, or twice the initial length when that is larger, so a
        // 600-character value gets 1200.
        final int capacity = Math.max(1000, initial.length() * 2);
        buffer = new GapBuffer(capacity);
        buffer.insert(initial);
    }

    @Override
    public void addListener(TextBufferListener listener)
    {
        super.addListener(listener);
        ++listenerCount;
        // Subscribing only on the first listener keeps repeated adds from registering the source
        // handler more than once.
        if (listenerCount == 1 && valueSource.isObservable())
        {
            valueSource.addListener(valueListener);
        }
    }

    @Override
    public void removeListener(TextBufferListener listener)
    {
        super.removeListener(listener);
        --listenerCount;
        if (listenerCount == 0 && valueSource.isObservable())
        {
            valueSource.removeListener(valueListener);
        }
    }

    @Override
    public int length()
    {
        return buffer.length();
    }

    @Override
    public void insert(String text, int position)
    {
        assert Assertions4.check(position >= 0 && position <= length());
        if (!text.isEmpty())
        {
            final int n = buffer.insert(position, text);
            notifyInserted(position, n);
            valueSource.setValue(buffer.toString());
        }
    }

    @Override
    public void delete(int begin, int count)
    {
        assert Assertions4.check(begin >= 0 && begin < length());
        assert Assertions4.check(count >= 0);
        if (count > 0)
        {
            notifyDeleting(begin, count);
            buffer.delete(begin, begin + count);
            notifyDeleted(begin, count);
            valueSource.setValue(buffer.toString());
        }
    }

    @Override
    public String substring(int begin, int count)
    {
        if (count == 0)
            return "";
        else
            return buffer.substring(begin, begin + count);
    }

    @Override
    public String getText()
    {
        return buffer.toString();
    }

    @Override
    public void setText(String text)
    {
        // Equal text is a no-op. Otherwise the old text is deleted and the new text inserted, each
        // step notifying listeners and writing back to the source.
        if (!text.equals(getText()))
        {
            if (length() > 0)
            {
                delete(0, length());
            }
            insert(text, 0);
        }
    }

    public ObservableValue getValueSource()
    {
        return valueSource;
    }

    @Override
    public int charAt(int index)
    {
        return buffer.charAt(index);
    }

    private void setTextInternal(String newText)
    {
        // The equality check lets the source's echo of the buffer's own write-back pass without
        // replacing the text a second time.
        if ( !buffer.toString().equals(newText))
        {
            final int n = buffer.length();
            if (n > 0)
            {
                notifyDeleting(0, n);
                buffer.delete(0, n);
                notifyDeleted(0, n);
            }
            if (!newText.isEmpty())
            {
                final int nInserted = buffer.insert(0, newText);
                notifyInserted(0, nInserted);
            }
        }
    }

    private void onSourceChanged(EventArgs args)
    {
        setTextInternal((String)args.getValue());
    }

    private int listenerCount;
    private final TextBuffer buffer;
    private final ObservableValue valueSource;
    private EventHandler valueListener = args -> onSourceChanged((EventArgs) args);
}
