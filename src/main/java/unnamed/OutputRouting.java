package unnamed;

/**
 * Output routing of a channel track, made by ChannelTrack.createOutputRouting.
 */
public class OutputRouting {

    public static OutputRouting create() {
        return new OutputRouting();
    }

    protected OutputRouting() {
    }
}
