/*
 * Abstract model item that carries a UUID, a name and an owning PointFactory, and reports changes
 * to the UUID and the name. Each setter runs a fixed chain: the final setX calls the overridable
 * applyX, which calls changeX. changeX skips equal values, records the change, writes the field,
 * runs the onXChanged hook and then fires that item's listeners. Listener lists live in two static
 * maps shared by all instances and keyed by item, and each copy-style method returns a fresh
 * duplicate from snapshot.
 */
package unnamed;

import java.util.HashMap;
import java.util.UUID;
import com.drarovan.ramona.core.ModelObject;

public abstract class ObservableItem extends ModelObject implements com.drarovan.flt.document.core.iface.clipboard.automation.ClipboardEntry, ObservableEntry
{
    /**
     * Stays null until initialize or changeUuid sets it; changeUuid calls equals on the new value,
     * so a first set from null always counts as a change.
     */
    protected UUID              uuid = null;

    /**
     * Shared by all instances, this maps each item to its ListenerList of UUID listeners; it is
     * created on the first addUuidListener and never set back to null.
     */
    private static HashMap      uuidListeners;

    protected String            name = "";

    private static HashMap      nameListeners;

    protected PointFactory      owner;

    protected ObservableItem ()
    {
    }

    /**
     * Writes the fields directly, so no change is recorded and no hook or listener runs; owner is
     * checked for null only when assertions are enabled.
     */
    protected final void initialize (UUID uuid, String name, PointFactory owner)
    {
        this.uuid = uuid;
        this.name = name;
        assert DebugChecks.isCodeGenEnabled(owner != null);
        this.owner = owner;
    }

    /**
     * Removes this item's entries from both static maps, which would otherwise still reference the
     * item after disposal, before the superclass dispose runs.
     */
    @Override
    public void dispose ()
    {
        assert DebugChecks.isCodeGenEnabled(!isDisposed());
        if (null != uuidListeners)
            uuidListeners.remove (this);
        if (null != nameListeners)
            nameListeners.remove (this);
        super.dispose ();
    }


    /**
     * The cast requires the runtime class to implement DuplicableItem, or it throws
     * ClassCastException; each call uses a new DuplicationSession.
     */
    public DuplicableItem snapshot ()
    {
        return (DuplicableItem) new com.drarovan.ramona.core.DuplicationSession ().duplicate ((DuplicableItem) this);
    }

    /**
     * @return The item descriptor of this item.
     */
    public ObservableItemType getType ()
    {
        return ObservableItemType.INSTANCE;
    }


    public com.drarovan.ramona.core.UuidPropertyEvent newValueEvent ()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.UuidPropertyEvent (this, getType ().getUuidProperty());
    }


    public UUID getUuid ()
    {
        assert isAccessAllowed();
        return uuid;
    }


    /**
     * Final entry point; subclasses change the behaviour by overriding applyUuid or changeUuid,
     * while callers always go through this chain.
     */
    public final void setUuid (UUID uuid)
    {
        assert isAccessAllowed();
        applyUuid (uuid);
    }


    protected void applyUuid(UUID uuid)
    {
        assert isAccessAllowed();
        changeUuid (uuid);
    }


    /**
     * Example: a change from A to B calls recordChange(uuid property, this, B), sets the field to
     * B, calls onUuidChanged(A), then fires listeners with (event, B, A). Setting A again does
     * nothing, and a null argument throws NullPointerException at equals when assertions are off.
     */
    protected void changeUuid (UUID uuid)
    {
        assert isAccessAllowed();
        assert DebugChecks.isCodeGenEnabled(uuid != null);
        if (!uuid.equals (this.uuid))
        {
            recordChange(getType ().getUuidProperty(), this, uuid);
            UUID previousUuid = this.uuid;
            this.uuid = uuid;
            // The hook runs after the field is written and before the listeners, so subclass state
            // is already updated when listeners are told.
            onUuidChanged (previousUuid);
            if (null != uuidListeners)
            {
                ListenerList g = (ListenerList) uuidListeners.get (this);
                if (null != g)
                    g.fireValueChanged(newValueEvent(), uuid, previousUuid);
            }
        }
    }


    protected void onUuidChanged (UUID previous)
    {
        assert isAccessAllowed();
    }


    /**
     * Creates the shared map and this item's list on demand, so items without listeners take no
     * map entry.
     */
    public void addUuidListener (ParameterValue listener)
    {
        assert DebugChecks.isCodeGenEnabled(listener != null);
        assert isAccessAllowed();
        assert DebugChecks.isCodeGenEnabled(!isDisposed());

        if (null == uuidListeners)
            uuidListeners = new HashMap ();

        ListenerList g = (ListenerList) uuidListeners.get (this);
        if (null == g)
        {
            g = new ListenerList ();
            uuidListeners.put (this, g);
        }

        g.addListener (listener);
    }


    /**
     * Removes the map entry once the list is empty, so the next add starts a new list; the map
     * itself is kept.
     */
    public void removeUuidListener (ParameterValue listener)
    {
        assert isAccessAllowed();
        assert DebugChecks.isCodeGenEnabled(null != uuidListeners);

        if (null != uuidListeners)
        {
            ListenerList g = (ListenerList) uuidListeners.get (this);
            if (null != g)
            {
                g.removeListener (listener);
                if (g.getListenerCount () == 0)
                {
                    uuidListeners.remove (this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.StringPropertyEvent newNameEvent ()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.StringPropertyEvent (this, getType ().getNameProperty());
    }


    public String getName ()
    {
        assert isAccessAllowed();
        return name;
    }


    public final void setName (String name)
    {
        assert isAccessAllowed();
        applyName (name);
    }


    protected void applyName(String name)
    {
        assert isAccessAllowed();
        changeName (name);
    }


    /**
     * Follows the same steps as changeUuid: equal names are ignored, and listeners receive the new
     * name before the previous one.
     */
    protected void changeName (String name)
    {
        assert isAccessAllowed();
        assert DebugChecks.isCodeGenEnabled(name != null);
        if (!name.equals (this.name))
        {
            recordChange(getType ().getNameProperty(), this, name);
            String previousName = this.name;
            this.name = name;
            onNameChanged (previousName);
            if (null != nameListeners)
            {
                ListenerList g = (ListenerList) nameListeners.get (this);
                if (null != g)
                    g.fireValueChanged(newNameEvent(), name, previousName);
            }
        }
    }


    protected void onNameChanged (String previous)
    {
        assert isAccessAllowed();
    }


    public void addNameListener (ParameterValue listener)
    {
        assert DebugChecks.isCodeGenEnabled(listener != null);
        assert isAccessAllowed();
        assert DebugChecks.isCodeGenEnabled(!isDisposed());

        if (null == nameListeners)
            nameListeners = new HashMap ();

        ListenerList g = (ListenerList) nameListeners.get (this);
        if (null == g)
        {
            g = new ListenerList ();
            nameListeners.put (this, g);
        }

        g.addListener (listener);
    }


    public void removeNameListener (ParameterValue listener)
    {
        assert isAccessAllowed();
        assert DebugChecks.isCodeGenEnabled(null != nameListeners);
        
        if (null != nameListeners)
        {
            ListenerList g = (ListenerList) nameListeners.get (this);
            if (null != g)
            {
                g.removeListener (listener);
                if (g.getListenerCount () == 0)
                {
                    nameListeners.remove (this);
                }
            }
        }
    }


    public PointFactory getOwner ()
    {
        return owner;
    }

    /**
     * getDescriptor, getFamily and getMeta all return getType, so overriding getType changes all
     * three.
     */
    @Override
    public ItemDescriptor getDescriptor ()
    {
        return getType();
    }
    @Override
    public ItemFamily getFamily ()
    {
        return getType();
    }


    /**
     * copy, duplicate, copyView and clone each return a new snapshot and never this item.
     */
    @Override
    public com.drarovan.ramona.core.Res copy () {
        return snapshot();
    }


    @Override
    public ModelObject duplicate () {
        return snapshot();
    }


    @Override
    public com.drarovan.ramona.core.Copyable copyView () {
        return snapshot();
    }
    
    @Override
    public ItemFactory getMeta () {
        return getType();
    }

    @Override
    public Object clone () {
        return snapshot();
    }

}
