/*
 * Builds a routing task for a ChannelTrack in a fixed order: construct it, initialize it with the
 * owner (base setup, then completeInit), call resetState, then assert isValid.
 */
package unnamed;

public class SimpleRoutingTask extends AbstractRoutingTask implements RoutingTaskContract {

    protected SimpleRoutingTask() {
        super();
    }

    public static SimpleRoutingTask create( ChannelTrack pOwner) {

        SimpleRoutingTask output = new SimpleRoutingTask();
        output.initialize( pOwner);
        output.resetState();
        assert AssertUtil.check(output.isValid());
        return output;
    }

    protected final void initialize(ChannelTrack pOwner) {
       super.initBase(pOwner);
        completeInit();
    }
}
