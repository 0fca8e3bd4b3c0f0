package unnamed;

public interface PluginContent {
    /** The view that shows this content (a plugin host's window content). */
    Target createView();
}
