package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.Set;

public abstract class AbstractPreset extends PresetBase implements PresetInterface
{
    /** The id of the object this preset was copied for (a scoped copier points it at the mapped one). */
    protected int sourceId;
    /** The id of the device the preset is for. */
    protected int deviceId;
    /** The id of the category the preset is filed under. */
    protected int categoryId;
    /** The format the preset is written in; null until it is configured to one. */
    protected PresetFormat presetFormat;
    /** The id of the device definition the preset is for; null until it is configured to one. */
    protected com.drarovan.flt.device.DeviceId definitionId;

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

    /** Sets the id of the object this preset was copied for. */
    public void setSourceId( final int sourceId )
    {
        this.sourceId = sourceId;
    }

    /** Sets the id of the category the preset is filed under. */
    public void setCategoryId( final int categoryId )
    {
        this.categoryId = categoryId;
    }

    /** The id of the device the preset is for. */
    public int getDeviceId()
    {
        return deviceId;
    }

    /** Sets the id of the device the preset is for (a converted preset takes the target device's). */
    public void setDeviceId( final int deviceId )
    {
        this.deviceId = deviceId;
    }

    /**
     * Ignores the tags it is given.
     */
    public void setTags( Set tags )
    {
    	
    }

    /*
     * The preset's copy and descriptor under the names AbstractDelegatingNode overrides; the
     * same members as copyAsBase/getAsPresetBase.
     */
    public AbstractPreset copyAsPreset()
    {
        return copyAsBase();
    }

    public com.drarovan.ramona.core.Res copyAsResource()
    {
        return copyAsPreset();
    }

    public PresetBase2 getPresetType()
    {
        return getAsPresetBase();
    }

    /** Retargets the preset to the format (a converted preset takes the target device's). */
    public void configure( final PresetFormat format )
    {
        this.presetFormat = format;
    }

    /** Retargets the preset to the device definition with the id (a converted preset takes the target device's). */
    public void configure( final com.drarovan.flt.device.DeviceId definitionId )
    {
        this.definitionId = definitionId;
    }

    /** Where the preset comes from: the name of the format it is written in; null while it has none. */
    public String getOrigin()
    {
        return presetFormat != null ? presetFormat.getName() : null;
    }
}
