package unnamed;

/**
 * The grid of a drum pads device's pads: it shows the device's pads, with one pad selected and the
 * grid scrolled to a position; both are properties that other views bind to.
 */
public class PadGridPanel extends Widget {
    private final DrumPadsDevice device;
    private Object selectedPad;
    private double scrollPosition;

    protected PadGridPanel(final DrumPadsDevice device) {
        this.device = device;
    }

    /** A grid of the device's pads. */
    public static PadGridPanel create(final DrumPadsDevice device) {
        final PadGridPanel panel = new PadGridPanel(device);
        panel.completeSetup();
        return panel;
    }

    public DrumPadsDevice getDevice() {
        return device;
    }

    /** Whether the grid takes the room the layout has to spare. */
    public void setExpanding(final boolean expanding) {
        setExpand(expanding);
    }

    public Object getSelectedPad() {
        return selectedPad;
    }

    public void setSelectedPad(final Object pad) {
        this.selectedPad = pad;
        changed("selectedPad");
    }

    public double getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(final double position) {
        this.scrollPosition = position;
        changed("scrollPosition");
    }

    /** The selected pad, as a property that values bind to. */
    public KeyHandle selectedPadProperty() {
        return new PropertyHandle("selectedPad", this::getSelectedPad, this::setSelectedPad);
    }

    /** The scroll position of the grid, as a property that values bind to. */
    public KeyHandle scrollPositionProperty() {
        return new PropertyHandle("scrollPosition", this::getScrollPosition,
            value -> setScrollPosition(((Number) value).doubleValue()));
    }
}
