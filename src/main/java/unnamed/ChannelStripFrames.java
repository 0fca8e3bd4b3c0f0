package unnamed;

import com.drarovan.base.geom.Size;

/**
 * The frames of a channel strip's panels: the size a panel is given unless its layout says
 * otherwise.
 */
public class ChannelStripFrames {

    private final Size defaultFrame;

    public ChannelStripFrames(final Size defaultFrame) {
        this.defaultFrame = defaultFrame;
    }

    public Size getDefaultFrame() {
        return defaultFrame;
    }
}
