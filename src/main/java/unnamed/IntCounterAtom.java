/*
 * Describes one model kind through a singleton: its super kind, its fields, its instance class,
 * and how field values are read and written on IntCounterAtomModel instances by numeric id. The
 * kind adds one field, the value object, registered under id 731. Id 6194 reaches the model's
 * component settings, and any other id goes to AudioParameterKind. Each accessor that takes
 * Bounded or Res casts to IntCounterAtomModel and forwards to the typed overload, so every entry
 * point shares one dispatch.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ComponentSettingsState;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;
import com.drarovan.ramona.core.ValueObject;

public class IntCounterAtom extends AudioParameterKind
{
    public static final IntCounterAtom INSTANCE = new IntCounterAtom();

    /**
     * Created on the first getValueParam call and reused by every later call.
     */
    private static ObjectParameter valueParam = null;

    private IntCounterAtom()
    {
        super("int_counter_atom", 326);
    }

    @Override
    public void initKind()
    {
        setSuperKind(AudioParameterKind.INSTANCE);
    }

    @Override
    protected void collectFields(List parameters)
    {
        super.collectFields(parameters);
        // Superclass fields are collected first, so the value field follows those of
        // AudioParameterKind.
        addField(getValueParam(), parameters);
    }

    @Override
    public void completeKind()
    {
        super.completeKind();
    }

    @Override
    public Class getInstanceClass()
    {
        return IntCounterAtomModel.class;
    }

    /**
     * Builds a fresh model with the no-arg constructor for createInstance, while createDevice
     * returns IntCounterAtomModel.defaultInstance() for getDefaultInstance.
     */
    protected IntCounterAtomModel createWidget()
    {
        return new IntCounterAtomModel();
    }

    @Override
    public boolean isLeafKind()
    {
        return true;
    }

    public IntCounterAtomModel createDevice()
    {
        return IntCounterAtomModel.defaultInstance();
    }

    @Override
    public boolean isAbstractKind()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "event";
    }

    public ObjectParameter getValueParam()
    {
        if (valueParam == null)
        {
            // 731 is the id that each switch below matches for this field.
            valueParam = new ObjectParameter("value", 731, INSTANCE, ValueObjectKind.INSTANCE, ReferenceStrength.STRONG, "value", true, 394);
        }
        assert Assertions.check(valueParam != null);
        return valueParam;
    }

    protected void setValue(IntCounterAtomModel device, int id, ModelObject value)
    {
        assert Assertions.check(device != null);
        assert Assertions.check(id != 0);

        // setValue writes the model's field directly, unlike updateValue, which goes through the
        // model's setter, and assignValue, which calls assignValue on the model.
        switch (id)
        {
        case 731:
            device.value = (ValueObject) value;
            break;
        default:
            super.setValue(device, id, value);
            break;
        }
    }

    public ModelObject getValue(IntCounterAtomModel device, int id)
    {
        assert Assertions.check(device != null);
        assert Assertions.check(id != 0);

        switch (id)
        {
        case 731:
            return device.getValue();
        // Id 6194 is handled by getValue, updateValue, attachValue and detachValue; setValue and
        // assignValue pass it on to the superclass.
        case 6194:
            return device.getComponentSettings();
        default:
            // The cast selects the superclass overload that takes Bounded.
            return super.getValue((Bounded) device, id);
        }
    }

    public void updateValue(IntCounterAtomModel device, int id, ModelObject value)
    {
        assert Assertions.check(device != null);
        assert Assertions.check(id != 0);

        switch (id)
        {
        case 731:
            device.setValue((ValueObjectView) (ValueObject) value);
            break;
        case 6194:
            device.setComponentSettings((ComponentSettings) (ComponentSettingsState) value);
            break;
        default:
            super.updateValue(device, id, value);
            break;
        }
    }

    public void assignValue(IntCounterAtomModel device, int id, ModelObject value)
    {
        assert Assertions.check(device != null);
        assert Assertions.check(id != 0);

        switch (id)
        {
        case 731:
            device.assignValue((ValueObject) value);
            break;
        default:
            super.assignValue(device, id, value);
            break;
        }
    }

    protected void attachValue(IntCounterAtomModel device, int id, ParameterValue value)
    {
        assert Assertions.check(device != null);
        assert Assertions.check(id != 0);

        switch (id)
        {
        case 731:
            // Attach and detach hand the ParameterValue to the model's per-field attach and detach
            // methods.
            device.attachValue(value);
            break;
        case 6194:
            device.attachComponentSettings(value);
            break;
        default:
            super.attachValue((Bounded) device, id, value);
            break;
        }
    }

    protected void detachValue(IntCounterAtomModel device, int id, ParameterValue value)
    {
        assert Assertions.check(device != null);
        assert Assertions.check(id != 0);

        switch (id)
        {
        case 731:
            device.detachValue(value);
            break;
        case 6194:
            device.detachComponentSettings(value);
            break;
        default:
            super.detachValue((Bounded) device, id, value);
            break;
        }
    }

    /**
     * A device that is not an IntCounterAtomModel makes this cast throw ClassCastException.
     */
    @Override
    protected void detachValue(Bounded device, int id, ParameterValue value)
    {
        detachValue((IntCounterAtomModel) device, id, value);
    }

    @Override
    protected void attachValue(Bounded device, int id, ParameterValue value)
    {
        attachValue((IntCounterAtomModel) device, id, value);
    }

    @Override
    public void assignValue(Bounded device, int id, ModelObject value)
    {
        assignValue((IntCounterAtomModel) device, id, value);
    }

    @Override
    public void updateValue(Bounded device, int id, ModelObject value)
    {
        updateValue((IntCounterAtomModel) device, id, value);
    }

    @Override
    public ModelObject getValue(Bounded device, int id)
    {
        return getValue((IntCounterAtomModel) device, id);
    }

    @Override
    protected void setValue(Bounded device, int id, ModelObject value)
    {
        setValue((IntCounterAtomModel) device, id, value);
    }

    @Override
    public ModelObject getDefaultInstance()
    {
        return createDevice();
    }

    /**
     * The Res overloads cast the same way, so a Res of another type also throws ClassCastException
     * here.
     */
    @Override
    protected void detachValue(Res device, int id, ParameterValue value)
    {
        detachValue((IntCounterAtomModel) device, id, value);
    }

    @Override
    protected void attachValue(Res device, int id, ParameterValue value)
    {
        attachValue((IntCounterAtomModel) device, id, value);
    }

    @Override
    public void assignValue(Res device, int id, ModelObject value)
    {
        assignValue((IntCounterAtomModel) device, id, value);
    }

    @Override
    public void updateValue(Res device, int id, ModelObject value)
    {
        updateValue((IntCounterAtomModel) device, id, value);
    }

    @Override
    protected void setValue(Res device, int id, ModelObject value)
    {
        setValue((IntCounterAtomModel) device, id, value);
    }

    @Override
    public ModelObject getValue(Res device, int id)
    {
        return getValue((IntCounterAtomModel) device, id);
    }

    @Override
    protected ModelObject createInstance()
    {
        return createWidget();
    }
}
