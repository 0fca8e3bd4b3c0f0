/*
 * Describes the singleton result type whose resources are Vst2PresetFileResultRes objects. Beyond
 * the base result properties it declares one integer property, the device id, built lazily under
 * id 6108. Generic integer accessors from the base descriptor cast the resource and forward to
 * typed overloads. Those overloads switch on the property id and fall back to the base class for
 * other ids.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class Vst2PresetFileResult extends ResultDescriptor
{
    private Vst2PresetFileResult()
    {
        super("vst2_plugin_preset_file_result", 1665);
    }

    public static final Vst2PresetFileResult INSTANCE = new Vst2PresetFileResult();

    @Override
    public void init()
    {
        this.initFrom(ResultDescriptor.ROOT);
    }

    @Override
    protected void addDescriptors(List container)
    {
        super.addDescriptors(container);
        this.addDescriptor(this.getVstDeviceId(), container);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getResClass()
    {
        return Vst2PresetFileResultRes.class;
    }

    protected Vst2PresetFileResultRes newRes()
    {
        return new Vst2PresetFileResultRes();
    }

    @Override
    public boolean isShared()
    {
        return false;
    }

    private static IntParameter vstDeviceIdProperty = null;

    public IntParameter getVstDeviceId()
    {
        // Created on the first call and cached in the static field, so every caller gets the same
        // parameter object.
        if ( vstDeviceIdProperty==null )
            vstDeviceIdProperty = new IntParameter("vst_device_id",
                6108, INSTANCE, null, 264, Integer.MIN_VALUE,
                            Integer.MAX_VALUE);
        assert AssertUtil.check(vstDeviceIdProperty!=null);
        return vstDeviceIdProperty;
    }

    protected void setVstDeviceIdValue(Vst2PresetFileResultRes res, int id, int value)
    {
        assert AssertUtil.check(res!=null);
        assert AssertUtil.check(id!=0);

        // Only 6108 writes the resource field directly; other ids go to the base class's setter of
        // the same name.
        switch (id)
        {
            case 6108:
                res.vstDeviceId = value;
                break;

            default:
                super.setVstDeviceIdValue(res, id, value);
        }
    }

    public int getVstDeviceIdValue(Vst2PresetFileResultRes res, int id)
    {
        assert AssertUtil.check(res!=null);
        assert AssertUtil.check(id!=0);

        // Id 14 returns the resource's own id and 6108 its device id, so the read side answers one
        // id more than the write side.
        switch (id)
        {
            case 14:
                return res.getId();

            case 6108:
                return res.readVstDeviceId();

            default:
                return super.getVstDeviceIdValue((ModelObject) res, id);
        }
    }

    @Override
    protected void setVstDeviceIdValue(ModelObject obj, int id, int value)
    {
        setVstDeviceIdValue((Vst2PresetFileResultRes) obj, id, value);
    }

    @Override
    public int getVstDeviceIdValue(ModelObject obj, int id)
    {
        return getVstDeviceIdValue((Vst2PresetFileResultRes) obj, id);
    }

    /**
     * All int property writes and reads for this type go through the device-id methods, so a new
     * int property needs a case added there.
     */
    @Override
    protected void setIntProperty(Res res, int id, int value)
    {
        setVstDeviceIdValue((Vst2PresetFileResultRes) res, id, value);
    }

    @Override
    public int getIntProperty(Res res, int id)
    {
        return getVstDeviceIdValue((Vst2PresetFileResultRes) res, id);
    }

    @Override
    protected ModelObject allocateRes()
    {
        return newRes();
    }
}
