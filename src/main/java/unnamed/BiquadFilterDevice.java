/*
 * Signal node for a biquad filter whose direction flag is passed to initNode. The display name
 * reads "Biquad in" or "Biquad out" according to isInput. createDefault passes true and
 * createFromParams passes false. All of the factories go through create, which initializes,
 * completes construction and asserts consistency.
 */
package unnamed;

public class BiquadFilterDevice extends SignalNodeBase implements FilterNode {
    public static BiquadFilterDevice createDefault(OversamplingMode mode) {
        return createWithFlag(true, mode);
    }

    public static BiquadFilterDevice createFromParams(OversamplingMode mode) {
        return createWithFlag(false, mode);
    }

    public static BiquadFilterDevice createWithFlag(boolean flag, OversamplingMode mode) {
        BiquadFilterDevice fd = create(flag);
        // Oversampling is set only after create has finished construction and its consistency
        // check.
        fd.setOversampling(mode);
        return fd;
    }

    public static BiquadFilterDevice create(boolean in) {
        BiquadFilterDevice filterDevice = new BiquadFilterDevice();
        filterDevice.initialize(in);
        filterDevice.completeConstruction();
        assert AssertUtil.check(filterDevice.isConsistent());
        return filterDevice;
    }

    protected final void initialize(boolean in) {
        super.initNode(in);
        this.setupNode();
    }

    protected BiquadFilterDevice() {}

    @Override
    public String getArgumentSignature() {
        return "i32 f32 f32 f32 f32 f32";
    }

    @Override
    protected String getDisplayName() {
        String direction = isInput() ? "in" : "out";
        return "Biquad " + direction;
    }
}
