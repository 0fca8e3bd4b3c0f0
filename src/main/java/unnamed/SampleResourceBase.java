/*
 * Abstract base for sample resource kinds. Subclasses supply the mapping class and name, the
 * resource reference, item creation and a Res-typed set of boolean accessors. The Target-typed
 * boolean accessors here cast the target to Res and pass the call on to the inherited property
 * methods.
 */
package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class SampleResourceBase extends BaseItemType {
    protected SampleResourceBase(String name, int id)
    {
        super(name, id);
    }

    public abstract void initAction();

    /** Starts the kind's life cycle again ({@link #reset()}) under the name the sample resource kinds override. */
    public void applyMapping()
    {
        reset();
    }

    public abstract Class getMappingClass();

    public abstract boolean getResourceParam();

    public abstract String getMappingName();

    public abstract ObjectParameter getResourceReference();

    protected abstract BaseItem createItem();

    // The ids a sample resource type doesn't answer are kept in the item itself (ItemDescriptor).
    public void removeBooleanListener(Target target, int propertyId, ParameterValue value)
    {
        // Each Target-typed method casts to Res, so a target that is not a Res throws
        // ClassCastException before anything is stored.
        super.removePropertyListener((Res) target, propertyId, value);
    }

    public void addBooleanListener(Target target, int propertyId, ParameterValue value)
    {
        super.addPropertyListener((Res) target, propertyId, value);
    }

    public void updateBoolean(Target target, int propertyId, boolean value)
    {
        // Makes the same inherited call as setBoolean, so in this class an update and a set behave
        // alike.
        super.setBooleanValue((Res) target, propertyId, value);
    }

    public void setBoolean(Target target, int propertyId, boolean value)
    {
        super.setBooleanValue((Res) target, propertyId, value);
    }

    public boolean getBoolean(Target target, int id)
    {
        return super.getBooleanValue((Res) target, id);
    }

    /**
     * Protected, unlike its siblings, so only subclasses set a starting value through
     * initBooleanField.
     */
    protected void initBoolean(Target target, int propertyId, boolean value)
    {
        super.initBooleanField((Res) target, propertyId, value);
    }

    /**
     * The Res-typed counterparts that each subclass must give; nothing in this class calls them.
     */
    public abstract void removeResourceBooleanListener(Res resource, int propertyId, ParameterValue value);

    public abstract void addResourceBooleanListener(Res resource, int propertyId, ParameterValue value);

    public abstract void updateResourceBoolean(Res resource, int propertyId, boolean value);

    public abstract void setResourceBoolean(Res resource, int propertyId, boolean value);

    protected abstract void initResourceBoolean(Res resource, int propertyId, boolean value);

    public abstract boolean getResourceBoolean(Res resource, int id);
}
