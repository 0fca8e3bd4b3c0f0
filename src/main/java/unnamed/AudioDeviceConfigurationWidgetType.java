/*
 * Singleton item type for the audio device configuration editor: it names the type, creates
 * AudioBusEditor instances and reads or writes their fields by numeric id. Its one extra property
 * is an ObjectParameter, built lazily, that refers with SHARED strength to an AudioIoDevice. It is
 * added after the base properties. The overloads taking ItemAccess, Target or Res cast to
 * AudioBusEditor and forward to the typed getField and applyField, so any other object passed in
 * raises ClassCastException.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.AudioIoDevice;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;

import java.util.List;

public class AudioDeviceConfigurationWidgetType extends BaseItemType
{

    private AudioDeviceConfigurationWidgetType()
    {
        super("audio_device_configuration_widget", 0xa16);
    }

    @Override
    public void initProperties()
    {
        addProperties(BaseItemType.PROPERTIES);
    }

    @Override
    protected void addProperties(List list)
    {
        super.addProperties(list);
        addProperty(getWidgetDescriptor(), list);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getInstanceClass()
    {
        return AudioBusEditor.class;
    }

    protected AudioBusEditor createModel()
    {
        return new AudioBusEditor();
    }

    @Override
    public String getGroup()
    {
        return "preferences";
    }

    public ObjectParameter getWidgetDescriptor()
    {
        // Built on first request and cached in the static field; it passes INSTANCE, which is
        // still null if this runs during the singleton's own construction.
        if (descriptor == null)
            descriptor = new ObjectParameter("audio_device_configuration", 0x223b, INSTANCE, AudioIoDevice.INSTANCE, ReferenceStrength.SHARED, "audio_device_configuration", false, 257);
        assert Assertions.check(descriptor != null);
        return descriptor;
    }

    protected void applyField(AudioBusEditor prefsAudioBusEditor, int fieldId, com.drarovan.ramona.core.ModelObject value)
    {
        assert Assertions.check(prefsAudioBusEditor != null);
        assert Assertions.check(fieldId != 0);
        switch (fieldId)
        {
        // 8763 is 0x223b, the id given to the descriptor above, so a value written for that
        // property lands in the editor's prefs; the cast fails for anything that is not an
        // AudioOutputPrefs.
        case 8763: 
            prefsAudioBusEditor.prefs = (AudioOutputPrefs)value;
            break;

        default:
            super.applyField(prefsAudioBusEditor, fieldId, value);
            break;
        }
    }

    public com.drarovan.ramona.core.ModelObject getField(AudioBusEditor prefsAudioBusEditor, int fieldId)
    {
        assert Assertions.check(prefsAudioBusEditor != null);
        assert Assertions.check(fieldId != 0);
        // Ids not listed go to the base type; the listed ones read the matching getters, and 8763
        // returns the prefs that applyField stores.
        switch (fieldId)
        {
        default:
            return super.getField(prefsAudioBusEditor, fieldId);

		case 7605:
            return prefsAudioBusEditor.getIconId();

        case 7661:
            return prefsAudioBusEditor.getFlagsId();

        case 7598:
        {
        	return prefsAudioBusEditor.getLabelId();
        }

        case 8763:
        {
        	return prefsAudioBusEditor.getPrefs();
        }
        }
       
    }

    @Override
    protected BaseItem getDescriptor()
    {
        // Returns a new AudioBusEditor on every call, the same as createObject.
        return createModel();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getField(ItemAccess itemAccess, int fieldId)
    {
        return getField((AudioBusEditor)itemAccess, fieldId);
    }

    @Override
    protected void applyField(ItemAccess itemAccess, int fieldId, com.drarovan.ramona.core.ModelObject value)
    {
        applyField((AudioBusEditor)itemAccess, fieldId, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getField(Target target, int fieldId)
    {
        return getField((AudioBusEditor)target, fieldId);
    }

    @Override
    protected void applyField(Target target, int fieldId, com.drarovan.ramona.core.ModelObject value)
    {
        applyField((AudioBusEditor)target, fieldId, value);
    }

    @Override
    protected void applyField(com.drarovan.ramona.core.Res res, int fieldId, com.drarovan.ramona.core.ModelObject value)
    {
        applyField((AudioBusEditor)res, fieldId, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getField(com.drarovan.ramona.core.Res res, int fieldId)
    {
        return getField((AudioBusEditor)res, fieldId);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createObject()
    {
        return createModel();
    }

    private static ObjectParameter descriptor;
    public static final AudioDeviceConfigurationWidgetType INSTANCE = new AudioDeviceConfigurationWidgetType();

    
    /**
     * Static initialisers run in textual order, so this runs after INSTANCE is constructed: any
     * descriptor built during construction is dropped and rebuilt on the next getWidgetDescriptor
     * call.
     */
    static 
    {
        descriptor = null;
    }

}
