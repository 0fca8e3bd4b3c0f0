/*
 * An envelope follower device. It exposes attack and release controls, plus a modulation control
 * and a modulation source.
 */
package unnamed;

public class EnvelopeFollowerDevice extends AbstractSpaceBase implements
		EnvelopeSupport {
	public static EnvelopeFollowerDevice create() {
		EnvelopeFollowerDevice device = new EnvelopeFollowerDevice();
		// The order matters: initializeDevice sets defaults and resets, then prepare runs the
		// parent preparation and sets the label, and the assertion checks that initialization
		// finished.
		device.initializeDevice();
		device.prepare();
		assert AssertUtil.isValid(device.isInitialized());
		return device;
	}

	@Override
	public void prepare() {
		super.prepare();
		setLabel("Envelope Follower");
	}

	protected void initializeDevice() {
		setUpDefaults();
		reset();
	}

	@Override
	protected void buildParameters() {
		addControl(ModulationFactory.create(getSpace(), getOwner()));
		// Attack and Release both range from 0.001 to 10 seconds, with a default of 1 and a log10
		// curve.
		addControl(ParameterFactory.create("Attack",
				ClipSettings.createRange(0.001, 10., 1., CurveType.LOG10,
						CurveType.LINEAR, CurveFlag.SECONDS), getOwner()));
		addControl(ParameterFactory.create("Release",
				ClipSettings.createRange(0.001, 10., 1., CurveType.LOG10,
						CurveType.LINEAR, CurveFlag.SECONDS), getOwner()));
		addSource(ModulationFactory.createFor(getSpace(), getOwner()));
	}

	protected EnvelopeFollowerDevice() {
	}

}
