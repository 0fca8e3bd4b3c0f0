/*
 * Points at one device model and lets callers read, change and watch that target. setDevice and
 * changeDevice lead to setTargetDevice, which acts only on a real change. It records the change
 * under the type's device parameter, swaps the target, calls the onTargetChanged hook with the old
 * target, and then notifies listeners if any were added. Every type accessor returns the
 * DeviceReferenceType singleton, and every copy method, clone included, goes through createCopy.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Connection;
import com.drarovan.flt.document.core.master.device.ConnectionType;
import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.flt.document.core.master.device.DeviceConnectionType;
import com.drarovan.flt.document.core.master.device.Link;
import com.drarovan.flt.document.core.master.device.LinkType;
import com.drarovan.flt.document.core.master.device.MasterItem;
import com.drarovan.flt.document.core.master.device.MasterItemType;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.core.Node;

public abstract class DeviceReference
    extends DeviceConnection
    implements ReferenceModel
{
    /**
     * Created on the first addDeviceListener; while it is null, target changes are recorded but
     * not broadcast.
     */
    protected ValueChangeSupport listeners;
    /**
     * The current device, or null when the reference points at none.
     */
    protected ValueSink target;

    protected DeviceReference()
    {
    }

    protected final void reset()
    {
    }

    public DeviceReference createCopy()
    {
        // Each call duplicates through a fresh DuplicationSession; the cast needs the duplicate to
        // be a DeviceReference.
        return (DeviceReference) new DuplicationSession().duplicate( this );
    }

    public DeviceReferenceType getDeviceType()
    {
        // One shared singleton, which all the other type accessors return as well.
        return DeviceReferenceType.INSTANCE;
    }

    public ValueSink getDevice()
    {
        assert isAccessible();
        return target;
    }

    /**
     * The device the reference points at, as the owner of its resources; null while the reference
     * points at no device (or at one that owns none).
     */
    public ResourceOwner resolve()
    {
        ValueSink device = getDevice();
        return device instanceof ResourceOwner ? (ResourceOwner) device : null;
    }

    public final void setDevice( DeviceModel m )
    {
        assert isAccessible();
        changeDevice( m );
    }

    protected void changeDevice( DeviceModel m )
    {
        assert isAccessible();
        // The cast in setTargetDevice needs m to be null or a ValueSink; any other DeviceModel
        // fails that cast.
        assert Assertions7.check( (m == null) || (m instanceof ValueSink) );
        assert isAccessible();
        setTargetDevice( (ValueSink) m );
    }

    protected void setTargetDevice( ValueSink model )
    {
        assert Assertions7.check( (model == null) || (model instanceof ValueSink) );
        assert isAccessible();
        // Acts only when the target really changes by equals: null to a device, a device to null,
        // or one device to an unequal one. Setting the same or an equal device, or null over null,
        // records and fires nothing.
        if ( (target == null && model != null) || (target != null && !target.equals( model )) )
        {
            // The change is recorded with the new model before the field is overwritten.
            recordChange( getDeviceType().getParameterId(), this, model, false );
            ValueSink old = target;
            target = model;
            // The hook runs before listeners hear of the change, and it receives the old target.
            onTargetChanged( old );
            if ( listeners != null )
            {
                // The event's source identifies this reference's device parameter; listeners get
                // the new target, then the old one.
                ResParameter activeId = new ResParameter( this, getDeviceType().getParameterId() );
                listeners.fireValueChanged( activeId, model, old );
            }
        }
    }

    /**
     * Hook for subclasses that is called with the previous target after a change; by default it
     * only checks access.
     */
    protected void onTargetChanged( ValueSink oldTarget )
    {
        assert isAccessible();
    }

    public void addDeviceListener( ParameterValue listener )
    {
        assert Assertions7.check( listener != null );
        assert isAccessible();
        assert Assertions7.check( !isDisposed() );
        // Listener support is created lazily, so references that nobody watches carry no listener
        // list.
        if ( listeners == null )
        {
            listeners = new ValueChangeSupport();
        }
        listeners.addListener( listener );
    }

    public void removeDeviceListener( ParameterValue listener )
    {
        assert Assertions7.check( listener != null);
        assert isAccessible();
        // Removing before any listener was added fails the assertion; with assertions off, the
        // null check makes the call a no-op.
        assert Assertions7.check( listeners != null );
        if ( listeners != null )
        {
            listeners.removeListener( listener );
        }
    }

    @Override
    public ResType getResType()
    {
        return getDeviceType();
    }

    @Override
    public Res copyAsRes()
    {
        return createCopy();
    }

    @Override
    public DeviceConnectionType getDeviceConnectionType()
    {
        return getDeviceType();
    }

    @Override
    public DeviceConnection copyAsDeviceConnection()
    {
        return createCopy();
    }

    @Override
    public ConnectionType getConnectionType()
    {
        return getDeviceType();
    }

    @Override
    public Connection copyAsConnection()
    {
        return createCopy();
    }

    @Override
    public MasterItemType getMasterItemType()
    {
        return getDeviceType();
    }

    @Override
    public MasterItem copyAsMasterItem()
    {
        return createCopy();
    }

    @Override
    public LinkType getLinkType()
    {
        return getDeviceType();
    }

    @Override
    public Link copyAsLink()
    {
        return createCopy();
    }

    @Override
    public ReferenceType getReferenceType()
    {
        return getDeviceType();
    }

    @Override
    public Reference copyAsReference()
    {
        return createCopy();
    }

    @Override
    public NodeType getNodeType()
    {
        return getDeviceType();
    }

    @Override
    public Node copyAsNode()
    {
        return createCopy();
    }

    @Override
    public BoundedType getBoundedType()
    {
        return getDeviceType();
    }

    @Override
    public Bounded copyAsBounded()
    {
        return createCopy();
    }

    @Override
    public BaseType getBaseType()
    {
        return getDeviceType();
    }

    @Override
    public AbstractBase copyAsBase()
    {
        return createCopy();
    }

    @Override
    public ModelObject copyAsModelObject()
    {
        return createCopy();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return getDeviceType();
    }

    @Override
    public Object clone()
    {
        // Returns a model-level duplicate via createCopy rather than Object.clone's field copy.
        return createCopy();
    }

    /** How the reference holds its device: as its type's device parameter does. */
    public ReferenceStrength getStrength()
    {
        return getDeviceType().getParameterId().getStrength();
    }

    /** The device the reference points at, when one is set and the filter is none or the reference's name. */
    public java.util.List findRelatedObjects( final ModelObject owner, final String filter )
    {
        final java.util.List result = new java.util.ArrayList();
        // The owner argument is not consulted. Example: with a target set and the name "Bass", a
        // filter of null or "Bass" returns that target alone, while "Lead" returns an empty list.
        if ( target != null && ( filter == null || filter.equals( getName() ) ) )
        {
            result.add( target );
        }
        return result;
    }
}
