/*
 * Upgrades serialized presets. The constructor passes a fixed number and one class mapping, from
 * 212 to float_core.audio_note_event, to the base upgrade. reconcileRecordState then adjusts a
 * byte field of the target preset according to a boolean field of the same preset.
 */
package unnamed;

import com.drarovan.base.serial.ClassMapping;
import com.drarovan.base.serial.FieldKey;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class RecordArmSync extends com.drarovan.base.serial.file.SerializationUpgrade
{
    public RecordArmSync()
    {
        super( 1367705703521L, new ClassMapping[] { new ClassMapping( 212, "float_core.audio_note_event" ) } );
    }


    @Override
    protected void reconcileRecordState( final AtomPreset sourcePreset, final AtomPreset targetPreset )
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException
    {
        // Reconcile the record state with the armed flag
        final ByteParameterWriter recordState = (ByteParameterWriter) getField( targetPreset, stateKey );
        final BooleanSerializedValue recordEnabled = (BooleanSerializedValue) getField( targetPreset, armedKey );

        // State 1 becomes 3 only when the boolean is true. State 3 becomes 1 whatever the boolean
        // holds, and other states stay as they are. Example: 1 with true gives 3, and 1 with false
        // stays 1.
        switch( (Byte) recordState.getValue() )
        {
        case 1:
            if( (Boolean) recordEnabled.getStoredValue() )
            {
                recordState.setValue( (byte) 3 );
            }
            break;
        case 3:
            recordState.setValue( (byte) 1 );
            break;
        }
    }

    /**
     * Key 2567 is read as a boolean value and key 1200 as a byte value.
     */
    private static final FieldKey armedKey = new FieldKey( 2567 );
    private static final FieldKey stateKey = new FieldKey( 1200 );
}
