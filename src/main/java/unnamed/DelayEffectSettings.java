/*
 * Device settings for a delay effect, built only through create. create initializes the object,
 * marks it created, then checks that flag when assertions are on.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.DeviceSettingsBase;

public class DelayEffectSettings  extends DeviceSettingsBase implements DeviceDefinition
{
	static final boolean assertionsDisabled = !DelayEffectSettings.class.desiredAssertionStatus();

	public static DelayEffectSettings create()
	{
		DelayEffectSettings delaysettings = new DelayEffectSettings();
		delaysettings.init();
		delaysettings.markCreated();
		if(!assertionsDisabled && !Assertions7.verify(delaysettings.isCreated())) {
			throw new AssertionError();
		} else {
			return delaysettings;
		}
	}

	protected DelayEffectSettings()
	{
	}

	protected final void init()
	{
		super.initSettings();
		setupSettings();
	}

	@Override
	protected void addParameters()
	{
		// A linear, seconds-flagged Delay parameter is added first, followed by a mono modulation
		// parameter.
		addParameter(ParameterFactory.create("Delay", ClipSettings.create(0.0D, 99D, 0.10000000000000001D, CurveType.LINEAR,
			CurveFlag.SECONDS)));
		addParameter(ModulationFactory.create(ChannelMode.MONO));
	}
}
