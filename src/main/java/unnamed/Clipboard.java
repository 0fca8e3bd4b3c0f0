package unnamed;


/**
 * The clipboard: the content last copied or cut, and what it holds.
 */
public abstract class Clipboard {
    private boolean valid;
    private boolean empty;
    private String text;

    public abstract void release();

    public abstract Object get(Class<?> type);

    public abstract Object getData(String text);

    public boolean isValid() {
        return valid;
    }

    public boolean isEmpty() {
        return empty;
    }

    public String getText() {
        return text;
    }

    public void setValid(final boolean valid) {
        this.valid = valid;
    }

    public void setEmpty(final boolean empty) {
        this.empty = empty;
    }

    public void setText(final String text) {
        this.text = text;
    }
}
