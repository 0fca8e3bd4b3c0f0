/*
 * Provides a device that is built only through create(): construction, then initialize (base setup
 * followed by setUp), then finishCreation, with a validity check while assertions are on. Its
 * parameters are an enabled switch, a decibel-scaled "Dynamic range" setting and two messages.
 */
package unnamed;

public class DynamicRangeDevice extends AbstractContextBase implements DisplaySettingsContract
{
    public static DynamicRangeDevice create()
    {
        DynamicRangeDevice device = new DynamicRangeDevice();
        device.initialize();
        device.finishCreation();
        assert AssertUtil.ensure(device.isValid());
        return device;
    }

    protected DynamicRangeDevice()
    {
    }

    protected final void initialize()
    {
        super.initializeBase();
        setUp();
    }

    @Override
    protected void defineParameters()
    {
        addParameter(NoteTriggerDevice.createEnabled());
        addParameter(ParameterFactory.create("Dynamic range", ClipSettings.create(0.0, 96.0, 36.0, CurveType.DECIBEL, CurveType.DECIBEL, CurveFlag.DECIBEL)));
        addMessage(MessageBuilder.newBuilder());
        addMessage(MessageBuilder.newBuilder());
        getChildAt(1).setLabel("Unscaled");
    }
}
