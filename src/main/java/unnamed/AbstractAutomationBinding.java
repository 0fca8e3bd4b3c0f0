/*
 * Holds the source, point factory, value mode and lane of an automation binding, and exposes them
 * to the clipboard and resource interfaces. A subclass builds an instance with the protected
 * no-argument constructor and must then call initialize once. initialize stores each part and
 * attaches the point factory and the lane to this binding under the settings the descriptor names.
 * Every copy-style method, clone included, returns copy, and every descriptor getter returns the
 * single AutomationBindingKind instance.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationClipboardData;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResObject;

public abstract class AbstractAutomationBinding extends ModelObject implements AutomationClipboardData
{

    protected AutomationSource source;

    protected PointFactory pointFactory;

    /**
     * The mode starts as ABSOLUTE and is replaced by whatever initialize is given; no assert
     * checks it, so null is accepted.
     */
    protected ValueMode type = ValueMode.ABSOLUTE;

    protected AutomationLane lane;


    protected AbstractAutomationBinding()
    {}


    protected final void initialize( AutomationSource source, PointFactory pointFactory,  ValueMode type, AutomationLane lane )
    {
        assert AssertSupport.isTrue( source != null );
        this.source = source;
        assert AssertSupport.isTrue( pointFactory != null );
        this.pointFactory = pointFactory;

        // Both attach calls pass this binding together with the setting the descriptor names for
        // that part.
        this.pointFactory.attach(getDescriptor().getPointFactorySetting(), this);
        this.type = type;
        assert AssertSupport.isTrue(lane != null);
        this.lane = lane;
        this.lane.attach(getDescriptor().getLaneSetting(), this);
    }

	public AutomationBinding copy()
    {
        // Copies through a new ObjectCopier; the casts fail unless the concrete object is an
        // AutomationBinding.
        return (AutomationBinding)new ObjectCopier().copy((AutomationBinding) this);
    }

	public AutomationBindingKind getDescriptor()
    {
        return AutomationBindingKind.INSTANCE;
    }

	public AutomationSource getSource()
    {
        return source;
    }

    public PointFactory getPointFactory()
    {
        return pointFactory;
    }

	public ValueMode getValueMode()
    {
        return type;
    }


    public AutomationLane getLane()
    {
    	return lane;
    }


	@Override
	public ResObject copyObject()
	{
		return copy();
	}


	@Override
	public ItemDescriptor getItemDescriptor()
	{
		return getDescriptor();
	}


	@Override
	public Res copyResource()
	{
		return copy();
	}


	@Override
	public Descriptor getBaseDescriptor()
	{
		return getDescriptor();
	}

    @Override
    public Object clone()
    {
        return copy();
    }
}
