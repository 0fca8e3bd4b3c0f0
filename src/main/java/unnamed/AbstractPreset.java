package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.Set;

public abstract class AbstractPreset extends PresetBase implements PresetInterface
{
    protected AbstractPreset()
    {
    }
    
    protected final void initName( String name )
    {
    	setName( name );
    }

    /**
     * Returns this only if its class is requiredClass or a subclass of it.
     */
    public AbstractPreset requireType( Class requiredClass ) 
    throws InvalidDocumentException
    {
        if( !requiredClass.isAssignableFrom( getClass() ) )
        {
            throw new InvalidDocumentException( "Invalid preset type found" );
        }
        return this;
    }

    /**
     * Ignores the tags it is given.
     */
    public void setTags( Set tags )
    {
    	
    }
}
