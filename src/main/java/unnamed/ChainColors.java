package unnamed;

import com.drarovan.flt.widget.core.timeline.renderer.TimelineColors;

/**
 * The fills of device chains by their colour index: the channel colours, spread round the hue circle.
 */
public final class ChainColors {
    private ChainColors() {
    }

    /** The fill of the chain colour of the index. */
    public static Fill fillFor(final int colorIndex) {
        return new ColorFill(TimelineColors.channelColor(colorIndex));
    }
}
