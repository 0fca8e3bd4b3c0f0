package unnamed;

/**
 * The decorations a channel strip's panels are drawn with: their frames.
 */
public class ChannelStripDecorations {

    private final ChannelStripFrames frames;

    public ChannelStripDecorations(final ChannelStripFrames frames) {
        this.frames = frames;
    }

    public ChannelStripFrames getFrames() {
        return frames;
    }
}
