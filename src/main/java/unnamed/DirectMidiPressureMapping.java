/*
 * A single shared descriptor for a hardware MIDI mapping that users cannot configure. Its
 * hardware_control and is_press parameter objects are created on first request and then reused.
 * Boolean properties are read and written by numeric offset. Two offsets map to fields of
 * DirectMidiPressureMappingModel, and every other offset goes to the superclass. Each overload
 * that takes a general type casts to the model class and delegates to the typed pair.
 */
package unnamed;

import java.util.List;

import com.drarovan.controlsurface.prefs.FloatEnginePreferences;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public class DirectMidiPressureMapping extends ControlMappingDescriptor
{
    /**
     * The constructor is private, so this is the only instance. Both lazily built parameters name
     * INSTANCE as their owner.
     */
    public final static DirectMidiPressureMapping INSTANCE = new DirectMidiPressureMapping();

    // instantiated lazily
    private static ObjectParameter hardwareControlParameter = null;
    /**
     * Both fields stay null until their getter first runs. After that, every caller gets the same
     * object.
     */
    private static BooleanParameter2 isPressParameter = null;

    private DirectMidiPressureMapping()
    {
        super( "direct_midi_button_pressed_or_released_with_pressure_mapping", 3614 );
    }

    @Override
    public void initDefaults()
    {
        applyDefaults( ControlMappingDescriptor.DEFAULT_VALUES );
    }

    @Override
    protected void collectParameters( List parameters )
    {
        super.collectParameters( parameters );
        // The inherited parameters are collected first, then is_press is appended. Calling
        // getIsPressParameter here creates it if needed.
        addParameter( getIsPressParameter(), parameters );
    }

    @Override
    public void reset()
    {
            super.reset();
    }

    @Override
    public Class getModelClass() { return DirectMidiPressureMappingModel.class; }

    protected DirectMidiPressureMappingModel createModel()
    {
        // A new model is built on every call. getModel below delegates here, so it never returns a
        // cached model either.
        return new DirectMidiPressureMappingModel();
    }
     @Override
    public boolean isUserConfigurable()
    {
        return false;
    }

    @Override
    public String getGroupPath() { return "hardware/midi"; }

    @Override
    public ObjectParameter getHardwareControlParameter()
    {
        if( hardwareControlParameter == null )
        {
            hardwareControlParameter = new ObjectParameter( "hardware_control", 10786, INSTANCE, HardwareControl.INSTANCE, ReferenceStrength.SHARED, "hardware_control", false, 264 );
        }
        // The assert runs only when assertions are enabled. Its condition is passed to
        // setCodeGenEnabled, and the assert tests the result of that call.
        assert FloatEnginePreferences.setCodeGenEnabled( hardwareControlParameter != null );
        return hardwareControlParameter;
    }

   public BooleanParameter2 getIsPressParameter()
    {
        if( isPressParameter == null )
        {
            isPressParameter = new BooleanParameter2( "is_press", 10838, INSTANCE, null, 264 );
        }
        assert FloatEnginePreferences.setCodeGenEnabled( isPressParameter != null );
        return isPressParameter;
    }

    protected void setPropertyValue( DirectMidiPressureMappingModel mapping, int offset, boolean value )
    {
        assert FloatEnginePreferences.setCodeGenEnabled( mapping != null );
        assert FloatEnginePreferences.setCodeGenEnabled( offset != 0 );
        // Offset 10838 is the id given to the is_press parameter in getIsPressParameter, and it
        // writes isPress. Offset 11185 writes pressureForwarding. Any other offset is handled by
        // the superclass.
        switch( offset )
        {
            case 10838:
                mapping.isPress = value;
                break;
            case 11185:
                mapping.pressureForwarding = value;
                break;
            default:
                super.setPropertyValue( ( ControlMappingObject ) mapping, offset, value );
                break;
        }
    }

    public boolean getPropertyValue( DirectMidiPressureMappingModel mapping, int offset )
    {
        assert FloatEnginePreferences.setCodeGenEnabled( mapping != null );
        assert FloatEnginePreferences.setCodeGenEnabled( offset != 0 );
        // This mirrors the setter's offsets, so a value written at 10838 or 11185 is read back
        // from the same model field.
        switch( offset )
        {
            case 10838:
                return mapping.isPress();
            case 11185:
                return mapping.isPressureForwarding();
            default:
                    return super.getPropertyValue( ( ControlMappingObject ) mapping, offset );
        }
    }

    @Override
    public boolean getPropertyValue( ControlMappingObject cpo, int offset )
    {
        // The cast throws ClassCastException when cpo is not a DirectMidiPressureMappingModel. The
        // same holds for the other overloads that cast.
        return getPropertyValue( ( DirectMidiPressureMappingModel ) cpo, offset );
    }

    @Override
    protected void setPropertyValue( ControlMappingObject cpo, int offset, boolean value )
    {
        setPropertyValue( ( DirectMidiPressureMappingModel ) cpo, offset, value );
    }

    @Override
    protected void setPropertyValue( Res cpo, int offset, boolean value )
    {
        setPropertyValue( ( DirectMidiPressureMappingModel ) cpo, offset, value );
    }

    @Override
    public boolean getPropertyValue( Res cpo, int offset )
    {
        return getPropertyValue( ( DirectMidiPressureMappingModel ) cpo, offset );
    }

    @Override
    protected ModelObject getModel() {
        // Each call hands back a fresh model from createModel.
        return createModel();
    }
}
