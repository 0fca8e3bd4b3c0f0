/*
 * Registered for the single type id 577, migrate reads the value property with id FORMAT_VERSION
 * (2203) from prop; when that property is missing, or its value is not a ValueRef, nothing is
 * changed.
 */
package unnamed;

import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.TypeId;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.PropertyMigration;

/**
 * Rewrites the text "80" or "81" of the read property value to "4489/4488".
 */
public class SymbolMigration extends PropertyMigration
{
    @Override
    protected void migrate(
        final AtomPreset root,
        final AtomPreset prop)
        throws IncorrectPropertyElementTypeException,
        MissingPropertyElementException
    {
        final ValueProperty symbolProperty =
            (ValueProperty)readProperty(
                prop,
                new PropertyId(FORMAT_VERSION),
                ValueProperty.class,
                false);
        if (symbolProperty == null)
            return;

        final Object value = symbolProperty.getValue();
        if (value instanceof ValueRef)
        {
            final ValueRef ref = (ValueRef)value;
            final String symbolName = ref.getText();
            // The match is exact, so text such as "080" or "80 " stays unchanged.
            if (symbolName.equals( "80" ) || symbolName.equals( "81" ))
            {
                ref.setText( "4489/4488" );
            }
        }
    }

    public SymbolMigration()
    {
        super(1378801811220l, 
            new TypeId[]{new TypeId(577)});
    }

    private final  int FORMAT_VERSION = 2203;
}
