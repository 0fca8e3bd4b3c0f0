package unnamed;

/**
 * The descriptor of the sends a mixer chain preset lists (its "send" elements). Name and id
 * are its own.
 */
public class SendScale extends ItemDescriptor {
    public static final SendScale INSTANCE = new SendScale();

    private SendScale() {
        super("send_scale", 25301);
    }
}
