package unnamed;

/**
 * How a hardware-control widget behaves: the flags its knob images are made with.
 */
public class ControlBehavior {
    private int flags;

    public int getFlags() {
        return flags;
    }

    public void setFlags(final int flags) {
        this.flags = flags;
    }
}
