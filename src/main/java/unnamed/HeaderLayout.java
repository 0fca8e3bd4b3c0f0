package unnamed;

/**
 * The title row of a header: the name it shows, laid out by its alignment. Tab headers share the
 * one with no title ({@link #getInstance()}) as the layout of their rows, the size rule they follow.
 */
public class HeaderLayout extends Target implements TimeSource {
    private static final HeaderLayout INSTANCE = new HeaderLayout("");

    private final String title;

    /** A title row showing the name. */
    public static HeaderLayout create(final String title) {
        return new HeaderLayout(title);
    }

    /** The shared title row with no title of its own. */
    public static HeaderLayout getInstance() {
        return INSTANCE;
    }

    protected HeaderLayout(final String title) {
        this.title = title != null ? title : "";
    }

    public String getTitle() {
        return title;
    }
}
