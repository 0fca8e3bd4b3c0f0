package unnamed;

/**
 * Descriptor of the screen sets (ScreenSet): every type, descriptor and factory getter of a screen
 * set gives its INSTANCE.
 */
public class ScreenSetType extends ItemDescriptor {
    public static final ScreenSetType INSTANCE = new ScreenSetType();

    private ScreenSetType() {
        super("screen_set", 25551);
    }
}
