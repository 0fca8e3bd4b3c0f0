package unnamed;

/**
 * The header over a drum pads device's pad grid: it lists the device's pads, marks the selected
 * one and scrolls with the grid; the pad list, the selection and the scroll position are
 * properties that values bind to.
 */
public class PadGridHeader extends Widget {
    private final DrumPadsDevice device;
    private Object padList;
    private Object selection;
    private double scroll;

    protected PadGridHeader(final DrumPadsDevice device) {
        this.device = device;
    }

    /** A header over the device's pad grid. */
    public static PadGridHeader create(final DrumPadsDevice device) {
        final PadGridHeader header = new PadGridHeader(device);
        header.completeSetup();
        return header;
    }

    public DrumPadsDevice getDevice() {
        return device;
    }

    /** Whether the header takes the room the layout has to spare. */
    public void setExpanding(final boolean expanding) {
        setExpand(expanding);
    }

    public Object getPadList() {
        return padList;
    }

    public void setPadList(final Object padList) {
        this.padList = padList;
        changed("padList");
    }

    public Object getSelection() {
        return selection;
    }

    public void setSelection(final Object selection) {
        this.selection = selection;
        changed("selection");
    }

    public double getScroll() {
        return scroll;
    }

    public void setScroll(final double scroll) {
        this.scroll = scroll;
        changed("scroll");
    }

    /** The pads listed, as a property that values bind to. */
    public KeyHandle padListProperty() {
        return new PropertyHandle("padList", this::getPadList, this::setPadList);
    }

    /** The selected pad, as a property that values bind to. */
    public KeyHandle selectionProperty() {
        return new PropertyHandle("selection", this::getSelection, this::setSelection);
    }

    /** The scroll position, as a property that values bind to. */
    public KeyHandle scrollProperty() {
        return new PropertyHandle("scroll", this::getScroll, value -> setScroll(((Number) value).doubleValue()));
    }
}
