package unnamed;

import java.util.ArrayList;

/**
 * Pan control of a channel track, made by ChannelTrack.createPanner: a pan operation whose amount is
 * the track's pan (its channel strip's PanAtom); it belongs to no project and holds no curves of its
 * own.
 */
public class Panner extends PanParameter {

    public static Panner create() {
        return new Panner();
    }

    protected Panner() {
        super(null, new ArrayList<>());
    }
}
