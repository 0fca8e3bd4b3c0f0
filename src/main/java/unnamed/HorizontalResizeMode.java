package unnamed;

/**
 * Singleton setting whose choices are the horizontal resize modes (HorizontalResizeModeValue); the
 * constructor is private so INSTANCE is the only one.
 */
public class HorizontalResizeMode extends BaseSetting {
    public static final HorizontalResizeMode INSTANCE = new HorizontalResizeMode();

    private HorizontalResizeMode() {
        super("horizontal_resize_mode", 24744);
    }
}
