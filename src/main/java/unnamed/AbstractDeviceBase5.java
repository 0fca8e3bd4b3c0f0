/*
 * Makes a device object answer a long list of typed getters from just two helpers: toResource,
 * which returns a duplicate of this object, and defaultKind, which returns the shared
 * DeviceKind.DEFAULT value. Each override calls one helper and relies on the helper's generic
 * return type. Whatever the helper yields is therefore cast to the override's declared type where
 * it is returned. The constructor and initDefaults do no work.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDeviceBase5 extends DeviceObjectBase implements DeviceObjectInterface
{
    protected AbstractDeviceBase5() 
    {
    }

    protected final void initDefaults()
    {
    }

    /**
     * A new DuplicationSession is made on every call, so each getter backed by this method returns
     * a separate duplicate rather than a cached one; the cast to T is unchecked.
     */
    public <T> T toResource() 
    {
        DuplicationSession session = new DuplicationSession();
        return (T)session.duplicate( (DeviceKindObject)this );
    }

    /**
     * Every caller gets the same DeviceKind.DEFAULT, whatever type T is asked for.
     */
    public <T> T defaultKind()
    {
        return (T) DeviceKind.DEFAULT;
    }

    @Override
    public ItemDescriptor getItemDescriptor()
    {
        return defaultKind();
    }

    @Override
    public Res getResource()
    {
        return toResource();
    }

    @Override
    public Schema getSchema()
    {
        return defaultKind();
    }

    @Override
    public DeviceObjectBase copyState()
    {
        return toResource();
    }

    @Override
    public Kind getKind()
    {
        return defaultKind();
    }

    @Override
    public ClipPropertiesBase getClipProperties()
    {
        return toResource();
    }

    @Override
    public NoteOrClipPropertyType getPropertyType()
    {
        return defaultKind();
    }

    @Override
    public Handle getHandle()
    {
        return toResource();
    }

    @Override
    public FlagSet getFlags()
    {
        return defaultKind();
    }

    @Override
    public AbstractRangeControl getRangeControl()
    {
        return toResource();
    }

    @Override
    public Settings getSettings()
    {
        return defaultKind();
    }

    @Override
    public Registration getRegistration()
    {
        return toResource();
    }

    @Override
    public PropertiesDefinition getPropertiesDefinition()
    {
        return defaultKind();
    }

    @Override
    public ClipTemplate getTemplate()
    {
        return toResource();
    }

    @Override
    public ModelObject getModel()
    {
        return toResource();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return defaultKind();
    }

    @Override
    public Object clone()
    {
        return toResource();
    }

}
