/*
 * Singleton numeric widget type for BlockSizeNumberField: it names the type, creates instances and
 * reads or writes their fields by numeric id. Its extra property is an ObjectParameter, built
 * lazily, that refers with SHARED strength to an AudioIoDevice. It is added after the numeric
 * widget properties. The overloads taking NumericModel, Target or Res cast to BlockSizeNumberField
 * and forward to the typed getField and applyField, so other objects raise ClassCastException.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.AudioIoDevice;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;

import java.util.List;

public class BlockSizeNumberFieldWidgetType extends NumericWidgetType implements NumericDefinition
{

    private BlockSizeNumberFieldWidgetType()
    {
        super("block_size_number_field_widget", 0x1274);
    }

    @Override
    public void initProperties()
    {
        addProperties(NumericWidgetType.WIDGET_PROPERTIES);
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
        return BlockSizeNumberField.class;
    }

    protected BlockSizeNumberField createModel()
    {
        return new BlockSizeNumberField();
    }

    @Override
    public String getGroup()
    {
        return "preferences";
    }

    public ObjectParameter getWidgetDescriptor()
    {
        // Cached in the static field after the first call; the INSTANCE passed here is null if
        // this runs while the singleton is still being constructed.
        if (descriptor == null)
            descriptor = new ObjectParameter("audio_io_device", 0x35b5, INSTANCE, AudioIoDevice.INSTANCE, ReferenceStrength.SHARED, "audio_io_device", false, 264);
        assert Assertions.check(descriptor != null);
        return descriptor;
    }

    protected void applyField(BlockSizeNumberField blockSizeNumberField, int fieldId, com.drarovan.ramona.core.ModelObject value)
    {
        assert Assertions.check(blockSizeNumberField != null);
        assert Assertions.check(fieldId != 0);
        switch (fieldId)
        {
        // 13749 is 0x35b5, the descriptor's id, so writing that property assigns the field's prefs
        // directly and init does not run again; the value must be an AudioOutputPrefs or the cast
        // fails.
        case 13749: 
            blockSizeNumberField.prefs = (AudioOutputPrefs)value;
            break;

        default:
            // The cast to NumericModel selects the base type's NumericModel overload for ids this
            // type does not handle.
            super.applyField((NumericModel) blockSizeNumberField, fieldId, value);
            break;
        }
    }

    public com.drarovan.ramona.core.ModelObject getField(BlockSizeNumberField blockSizeNumberField, int fieldId)
    {
        assert Assertions.check(blockSizeNumberField != null);
        assert Assertions.check(fieldId != 0);
        switch (fieldId)
        {
        default:
            // Unlisted ids fall to the base type; 9797 and 9798 read the field's minimum and
            // maximum, and 13749 returns the prefs.
            return super.getField((NumericModel)blockSizeNumberField, fieldId);

        case 7598:
        	
        	 return blockSizeNumberField.getLabelId();

        case 7605:
            return blockSizeNumberField.getIconId();

        case 9797:
            return blockSizeNumberField.getMinValue();

        case 9798:
            return blockSizeNumberField.getMaxValue();

        case 13749:
            return blockSizeNumberField.getPrefs();
        }
    }

    @Override
    protected AbstractNumericWidget getWidget()
    {
        // Each call makes a new BlockSizeNumberField through the protected constructor only,
        // unlike create, which also runs init and completeSetup.
        return createModel();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getField(NumericModel numericModel, int fieldId)
    {
        return getField((BlockSizeNumberField)numericModel, fieldId);
    }

    @Override
    protected void applyField(NumericModel numericModel, int fieldId, com.drarovan.ramona.core.ModelObject value)
    {
        applyField((BlockSizeNumberField)numericModel, fieldId, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getField(Target target, int fieldId)
    {
        return getField((BlockSizeNumberField)target, fieldId);
    }

    @Override
    protected void applyField(Target target, int fieldId, com.drarovan.ramona.core.ModelObject value)
    {
        applyField((BlockSizeNumberField)target, fieldId, value);
    }

    @Override
    protected void applyField(com.drarovan.ramona.core.Res res, int fieldId, com.drarovan.ramona.core.ModelObject value)
    {
        applyField((BlockSizeNumberField)res, fieldId, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getField(com.drarovan.ramona.core.Res res, int fieldId)
    {
        return getField((BlockSizeNumberField)res, fieldId);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createObject()
    {
        return createModel();
    }

    private static ObjectParameter descriptor;
    public static final BlockSizeNumberFieldWidgetType INSTANCE = new BlockSizeNumberFieldWidgetType();

    
    /**
     * Runs after INSTANCE is built, so a descriptor created during construction is discarded and
     * rebuilt lazily.
     */
    static 
    {
        descriptor = null;
    }

}
