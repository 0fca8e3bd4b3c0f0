package unnamed;

/**
 * The message builder {@link MessageBuilder#newBuilder()} makes: it builds for the item set on it
 * and keeps the last event it was told as the message's value.
 */
public class DefaultMessageBuilder implements MessageBuilder {
    private TrackItemRef item;
    private Object value;

    @Override
    public void setItem(final TrackItemRef item) {
        this.item = item;
    }

    /** The item the message is built for. */
    @Override
    public Object getTarget() {
        return item;
    }

    @Override
    public void eventOccurred(final Object event) {
        value = event;
    }

    /** The last event told, or null while none was. */
    public Object getValue() {
        return value;
    }
}
