package unnamed;

/**
 * Makes the link labels the info rows show.
 */
public final class LinkLabels {
    private LinkLabels() {
    }

    /** A label showing the text, linking to the address. */
    public static LinkLabel create(final String text, final String url) {
        return new LinkLabel(text, url);
    }
}
