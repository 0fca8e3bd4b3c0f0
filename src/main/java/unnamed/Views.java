package unnamed;

/**
 * Makes the views that show contents.
 */
public final class Views {
    private Views() {
    }

    /** The view that shows the plugin content: the one the content makes of itself. */
    public static Target createFor(final PluginContent content) {
        return content.createView();
    }
}
