package unnamed;

/**
 * The size rule of a widget as wide or as high as an icon: the icon size that {@link Icons#get()}
 * gives, shared by every widget that follows it.
 */
public class IconSizeRule extends FixedSize {
    private static final IconSizeRule INSTANCE = new IconSizeRule();

    public static IconSizeRule getInstance() {
        return INSTANCE;
    }

    private IconSizeRule() {
        super(Icons.get().size);
    }
}
