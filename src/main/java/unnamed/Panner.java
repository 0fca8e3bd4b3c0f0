package unnamed;

/**
 * Pan control of a channel track, made by ChannelTrack.createPanner.
 */
public class Panner {

    public static Panner create() {
        return new Panner();
    }

    protected Panner() {
    }
}
