/*
 * Builds a processor bound to a channel track: create sets the track, runs the base init and then
 * finishSetup, and asserts that a handle was obtained.
 */
package unnamed;

public class LaneElement extends BaseProcessor
    implements LaneTagged {

    public static LaneElement create(ChannelTrack ct) {
        final LaneElement result = new LaneElement();
        result.init(ct);
        result.finishSetup();
        assert (AssertUtil.verify(result.getHandle()));
        return result;
    }

    protected LaneElement() {
    }

    protected final void init(ChannelTrack ct) {
        super.setTrack(ct);
        init();
    }
}
