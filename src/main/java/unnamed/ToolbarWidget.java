package unnamed;

public abstract class ToolbarWidget extends BaseItem implements ModelContext {
    /** The range the toolbar shows; set through {@link #rangeProperty()}. */
    private Object range;

    /** The callback the toolbar hands its actions to. */
    private TrackCallback handler;

    /** A toolbar with no range and no handler yet. */
    public static ToolbarWidget create() {
        return new ToolbarWidget() {
        };
    }

    public TrackCallback getHandler() {
        return handler;
    }

    public void setHandler(final TrackCallback handler) {
        this.handler = handler;
    }

    /** The range the toolbar shows, as a value that bindings can follow and set. */
    public KeyHandle rangeProperty() {
        return new PropertyHandle("range", () -> range, value -> {
            range = value;
            changed("range");
        });
    }
}
