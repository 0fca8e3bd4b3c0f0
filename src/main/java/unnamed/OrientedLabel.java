package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A text label written along an orientation (a channel's name running up a narrow strip), read
 * the other way round when it is flipped.
 */
public class OrientedLabel extends TextLabel {
    private final Orientation orientation;
    private final boolean flipped;

    protected OrientedLabel(final Orientation orientation, final boolean flipped) {
        this.orientation = orientation;
        this.flipped = flipped;
    }

    public static OrientedLabel create(final Orientation orientation, final boolean flipped) {
        return new OrientedLabel(orientation, flipped);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public boolean isFlipped() {
        return flipped;
    }

    /** Shows the channel name's text. */
    public void setText(final ChannelNameValue value) {
        setText(value.getText());
    }

    /** The widget that shows the label: the label itself. */
    public OrientedLabel getView() {
        return this;
    }

    /** Whether the label is shown, as a property bindings follow: its visibility. */
    public KeyHandle shownProperty() {
        return visibleProperty();
    }
}
