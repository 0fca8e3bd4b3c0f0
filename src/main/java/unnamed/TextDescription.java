package unnamed;

/**
 * A description in plain text: a title and, for problems, a message with the details.
 */
public final class TextDescription implements TaskInfo {
    private final String title;
    private final String message;

    public TextDescription(String title) {
        this(title, null);
    }

    public TextDescription(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The details, null when there are none.
     */
    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return this.message == null ? this.title : this.title + ": " + this.message;
    }
}
