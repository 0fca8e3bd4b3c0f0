package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of preset (a plug-in preset, a routing preset): the attributes and the
 * parameters that every preset kind has come first, each kind adding its own after them; a kind
 * that is not listed is hidden from the browser.
 */
public abstract class PresetDefinition extends ItemDescriptor
{
    /** The parameters every preset kind has, ahead of a kind's own. */
    public static final List DEFAULTS = new ArrayList();

    /** The attributes every preset kind has, ahead of a kind's own. */
    public static final List DEFAULT_ATTRIBUTES = new ArrayList();

    private boolean listed = true;
    private boolean automatable = true;

    protected PresetDefinition(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * Ends the definition of the kind: its attributes, then its parameters.
     */
    public void completeDefinition()
    {
        defineAttributes();
        addDefaultParameters();
    }

    public void defineAttributes()
    {
        defineAttributes(DEFAULT_ATTRIBUTES);
    }

    /**
     * The attribute step: the kind's attributes go into the list, after those of the super step.
     */
    protected void defineAttributes(final List list)
    {
        collectAttributes(list);
    }

    public void addDefaultParameters()
    {
        applyDefaults(DEFAULTS);
    }

    /**
     * The parameter step: the kind's parameters go into the list, after those of the super step.
     */
    protected void applyDefaults(final List list)
    {
        addParameters(list);
    }

    public boolean isListed()
    {
        return listed;
    }

    public void setListed(final boolean listed)
    {
        this.listed = listed;
    }

    public boolean isAutomatable()
    {
        return automatable;
    }

    public void setAutomatable(final boolean automatable)
    {
        this.automatable = automatable;
    }

    // The value overloads route to the Res overloads, which dispatch on the property id.

    public int getIntValue(final DocumentObject value, final int id)
    {
        return getIntValue((Res) value, id);
    }

    protected void setIntValue(final DocumentObject value, final int id, final int i)
    {
        setIntValue((Res) value, id, i);
    }

    protected void setResourceIntValue(final Res value, final int id, final int i)
    {
        setIntValue(value, id, i);
    }

    public int getIntValue(final PresetValue value, final int id)
    {
        return getIntValue((Res) value, id);
    }

    protected void setIntValue(final PresetValue value, final int id, final int i)
    {
        setIntValue((Res) value, id, i);
    }

    public int getIntValue(final DeviceValue value, final int id)
    {
        return getIntValue((Res) value, id);
    }

    protected void setIntValue(final DeviceValue value, final int id, final int i)
    {
        setIntValue((Res) value, id, i);
    }
}
