/*
 * Keeps one Res reference, input and output AudioOutputPrefs values, two booleans and two ordered
 * Res lists for a model object, and tells listeners registered on that object about each change.
 * Each mutator first calls its before-hook and then updates the field. Single values then run
 * their on...Changed hook and notify listeners, while list inserts notify after the element is in
 * place. Removals notify while the element is still in the list and detach it only afterwards.
 * Listeners live in static maps keyed by this object, one map per property, and dispose removes
 * this object's entry from all seven. Only the secondary list, and single values whose item has
 * STRONG strength, set the container of the objects they hold.
 */
package com.drarovan.flt.prefs;

import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.ChangeContext;
import com.drarovan.controlsurface.prefs.ResourceDocument;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ResParameter;

import unnamed.ActionRef;
import unnamed.ListChangeSupport;
import unnamed.ListenerList;
import unnamed.ReferenceStrength;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.Relationship;
import unnamed.ParameterValue;
import unnamed.ResourceRef;
import unnamed.AudioDeviceRef;
import com.drarovan.ramona.core.ResourceModel;
import com.drarovan.controlsurface.prefs.Res;
import unnamed.CodeGenChecks;

/**
 * Base model object holding one primary Res, the selected input and output devices, two booleans and
 * two ordered child lists, each change recorded through beforeInsert, beforeRemove, beforeObjectChange or
 * beforeBoolChange before it is applied.
 */
public abstract class ResourceBase extends ModelObject implements ResourceModel
{
    /**
     * Null until set; changePrimary is the only method here that writes it, and it compares with
     * equals, so assigning an equal object leaves the field and its listeners untouched.
     */
    protected Res primary;
    /**
     * Both routing fields follow the same scheme as primary, each tied to its own item from
     * changeContext(), and that item's reference strength decides whether the held object is
     * attached to this one.
     */
    protected AudioOutputPrefs inputRouting;
    protected AudioOutputPrefs outputRouting;
    /**
     * Both booleans start false, so setting either to false on a new object calls no hook and
     * fires no listener.
     */
    protected boolean flag = false;
    protected boolean enabled = false;
    /**
     * Both lists stay null until the first insert and go back to null when cleared; every reader
     * here treats null as an empty list.
     */
    protected List children;
    protected List secondaryChildren;
    /**
     * Empty and final, so subclasses cannot extend it and calling it changes nothing.
     */
    protected final void initialize()
    {
    }
    @Override
    public void dispose()
    {
        // With assertions enabled a second dispose fails here; with them off the removals below
        // find no entries and do nothing.
        assert CodeGenChecks.isRamonaCodeGenEnabled(!isDisposed());
        // The registries are static, so without these removals the maps would keep this object and
        // its listeners reachable after disposal.
        if ( childListeners != null )
        {
            childListeners.remove( this );
        }
        if ( secondaryChildListeners != null )
        {
            secondaryChildListeners.remove( this );
        }
        if ( primaryListeners != null )
        {
            primaryListeners.remove( this );
        }
        if ( flagListeners != null )
        {
            flagListeners.remove( this );
        }
        if ( inputListeners != null )
        {
            inputListeners.remove( this );
        }
        if ( outputListeners != null )
        {
            outputListeners.remove( this );
        }
        if ( enabledListeners != null )
        {
            enabledListeners.remove( this );
        }
        // Runs last, after every listener entry for this object is gone.
        super.dispose();
    }
    public ResourceDocument duplicate()
    {
        // Each call uses its own new DuplicationSession, and the result is cast back to
        // ResourceDocument.
        return (ResourceDocument) new DuplicationSession().duplicate( (ResourceDocument) this );
    }
    public ChangeContext changeContext()
    {
        // Always the single ChangeContext.INSTANCE; every property, parameter and hook call below
        // takes its item from it.
        return ChangeContext.INSTANCE;
    }
    public List getChildren()
    {
        assert canAccess();
        // Returns a read-only view, not a copy: later inserts show through it, but clearChildren
        // replaces the list with null, so a view taken before that keeps the old elements.
        return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList( children );
    }
    public ListProperty childrenProperty()
    {
        assert canAccess();
        // Builds a new ListProperty on every call pairing this object with audioHostApisItem;
        // insertChild, removeChild and clearChildren pass the same pairing to fireAdded and
        // fireRemoved.
        return new ListProperty( this, changeContext().audioHostApisItem() );
    }
    public int childCount()
    {
        assert canAccess();
        return children == null ? 0 : children.size();
    }
    public Res getChild( int index )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(index >= 0);
        assert CodeGenChecks.isRamonaCodeGenEnabled(index < childCount());
        assert canAccess();
        // With assertions off and no list yet, children.get throws NullPointerException; an
        // out-of-range index on an existing list throws IndexOutOfBoundsException.
        return (Res) children.get( index );
    }
    public int indexOfChild( ResourceRef node )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(node != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(node instanceof Res);
        assert canAccess();
        // Returns -1 both when the list was never created and when the node is absent;
        // List.indexOf matches by equals.
        return children == null ? -1 : children.indexOf( node );
    }
    public void addChild( Res node, int index )
    {
        assert canAccess();
        // Both addChild overloads route through insertChild, so overriding insertChild changes
        // them as well.
        insertChild( node, index );
    }
    public final void addChild( Res node )
    {
        assert canAccess();
        // Appends at the current count: with two children the node goes in at index 2.
        addChild( node, childCount() );
    }
    public void insertChild( Res node, int index )
    {
        // This null check throws even with assertions off, unlike the duplicate and range checks
        // below, which run only when assertions are enabled.
        if ( node == null )
            throw new IllegalArgumentException();
        assert CodeGenChecks.isRamonaCodeGenEnabled(children == null || !children.contains( node ));
        assert CodeGenChecks.isRamonaCodeGenEnabled(index >= 0 && index <= childCount());
        assert canAccess();
        if ( children == null )
        {
            // Created on first insert; 10 is only the starting capacity, not a limit.
            children = new ArrayList( 10 );
        }
        // The hook runs before the list changes, so it sees the old contents; the node then goes
        // in at index, e.g. inserting C at 1 into [A, B] gives [A, C, B].
        beforeInsert( changeContext().audioHostApisItem(), this, node, index );
        children.add( index, node );
        // Listeners hear of the insert after it, as start index plus count 1; nothing in this
        // method sets the node's container or adopts it, unlike insertSecondaryChild.
        if ( childListeners != null )
        {
            ListChangeSupport supp =
                (ListChangeSupport) childListeners.get( this );
            if ( supp != null )
            {
                supp.fireAdded( new ListProperty( this,
                    changeContext().audioHostApisItem() ),
                    index, 1 );
            }
        }
    }
    protected void removeChild( Res node, int index )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(node != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(children != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(children.contains( node ));
        assert CodeGenChecks.isRamonaCodeGenEnabled(index >= 0 && index < children.size());
        assert CodeGenChecks.isRamonaCodeGenEnabled(((Res) children.get( index )).equals( node ));
        assert canAccess();
        // The trailing false is passed to beforeRemove, where the secondary list forwards the
        // caller's flag instead.
        beforeRemove( changeContext().audioHostApisItem(), this, node, index, false );
        // Listeners are told before the element leaves the list, so one that reads the list during
        // the event still finds the node at index.
        if ( childListeners != null )
        {
            ListChangeSupport supp =
                (ListChangeSupport) childListeners.get( this );
            if ( supp != null )
            {
                supp.fireRemoved( new ListProperty( this,
                    changeContext().audioHostApisItem() ),
                    index, 1 );
            }
        }
        // Removal is by position, which is why the assertions require the element at index to
        // equal node.
        children.remove( index );
    }
    protected void clearChildren()
    {
        assert canAccess();
        // A missing or empty list needs no change, so then no hook runs and no event fires.
        if ( children != null && !children.isEmpty() )
        {
            beforeClear( changeContext().audioHostApisItem(), this );
            if ( childListeners != null )
            {
                ListChangeSupport supp =
                    (ListChangeSupport) childListeners.get( this );
                if ( supp != null )
                {
                    // One event covers the whole list: with three children it reports removal from
                    // 0 with count 3, and the size is read before the list is dropped.
                    supp.fireRemoved( new ListProperty( this,
                        changeContext().audioHostApisItem() ),
                        0, children.size() );
                }
            }
            // Dropping the reference instead of calling clear() leaves any earlier getChildren
            // view holding the old elements.
            children = null;
        }
    }
    // Listener registries are shared by all instances and keyed by the owning object
    private static HashMap childListeners;
    public void addChildListener( ActionRef action )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(action != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(!isDisposed());
        // The shared map and this object's ListChangeSupport are created on first registration and
        // reused by later calls.
        if ( childListeners == null )
        {
            childListeners = new HashMap();
        }
        ListChangeSupport supp = (ListChangeSupport) childListeners.get( this );
        if ( supp == null )
        {
            supp = new ListChangeSupport();
            childListeners.put( this, supp );
        }
        // Each action is registered against a fresh childrenProperty() carrying the same item the
        // change events use.
        supp.register( childrenProperty(), action );
    }
    public void removeChildListener( ActionRef action )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(action != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(childListeners != null);
        // The assertion flags a removal before any registration; with assertions off this check
        // turns that into a no-op.
        if ( childListeners != null )
        {
            ListChangeSupport supp =
                (ListChangeSupport) childListeners.get( this );
            if ( supp != null )
            {
                supp.unregister( childrenProperty(), action );
                // Drops this object's entry once its last action is gone, so the static map keeps
                // no empty support objects.
                if ( !supp.hasListeners() )
                {
                    childListeners.remove( this );
                }
            }
        }
    }
    public List getSecondaryChildren()
    {
        assert canAccess();
        // Same view rules as getChildren: live until clearSecondaryChildren swaps the list for
        // null.
        return secondaryChildren == null ? Collections.EMPTY_LIST :
            Collections.unmodifiableList( secondaryChildren );
    }
    public ListProperty secondaryChildrenProperty()
    {
        assert canAccess();
        // Paired with configuredAudioHostApisItem, which is also the relationship handed to
        // setContainer for the nodes of this list.
        return new ListProperty( this,
            changeContext().configuredAudioHostApisItem() );
    }
    public int secondaryChildCount()
    {
        assert canAccess();
        return secondaryChildren == null ? 0 : secondaryChildren.size();
    }
    public Res getSecondaryChild( int index )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(index >= 0);
        assert CodeGenChecks.isRamonaCodeGenEnabled(index < secondaryChildCount());
        assert canAccess();
        return (Res) secondaryChildren.get( index );
    }
    public int indexOfSecondaryChild( ResourceRef node )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(node != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(node instanceof Res);
        assert canAccess();
        return secondaryChildren == null ? -1 :
            secondaryChildren.indexOf( node );
    }
    public void addSecondaryChild( Res node, int index )
    {
        assert canAccess();
        insertSecondaryChild( node, index );
    }
    public final void addSecondaryChild( Res node )
    {
        assert canAccess();
        addSecondaryChild( node, secondaryChildCount() );
    }
    public void insertSecondaryChild( Res node, int index )
    {
        if ( node == null )
            throw new IllegalArgumentException();
        assert CodeGenChecks.isRamonaCodeGenEnabled(secondaryChildren == null ||
            !secondaryChildren.contains( node ));
        // This list owns its nodes, so a node must arrive without a container and leaves with
        // none.
        assert CodeGenChecks.isRamonaCodeGenEnabled(node.getContainer() == null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(index >= 0 &&
            index <= secondaryChildCount());
        assert canAccess();
        if ( secondaryChildren == null )
        {
            secondaryChildren = new ArrayList( 10 );
        }
        // The order is hook, list insert, setContainer and adopt, then the event, so listeners see
        // a node already attached to this object.
        beforeInsert( changeContext().configuredAudioHostApisItem(),
            this, node, index );
        secondaryChildren.add( index, node );
        node.setContainer(
            changeContext().configuredAudioHostApisItem(), this );
        adopt( node );
        if ( secondaryChildListeners != null )
        {
            ListChangeSupport supp = (ListChangeSupport)
                secondaryChildListeners.get( this );
            if ( supp != null )
            {
                supp.fireAdded( new ListProperty( this,
                    changeContext().configuredAudioHostApisItem() ),
                    index, 1 );
            }
        }
    }
    /**
     * legacyBooleanArgument is passed unchanged to beforeRemove and read nowhere else here.
     */
    protected void removeSecondaryChild( Res node, int index,
        boolean legacyBooleanArgument )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(node != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(secondaryChildren != null);
        assert CodeGenChecks.isRamonaCodeGenEnabled(secondaryChildren.contains( node ));
        // Only a node whose container is this object may be removed.
        assert CodeGenChecks.isRamonaCodeGenEnabled(node.getContainer() == this);
        assert CodeGenChecks.isRamonaCodeGenEnabled(index >= 0 && index < secondaryChildren.size());
        assert CodeGenChecks.isRamonaCodeGenEnabled(((Res) secondaryChildren.get( index )).equals( node ));
        assert canAccess();
        beforeRemove( changeContext().configuredAudioHostApisItem(),
            this, node, index, legacyBooleanArgument );
        if ( secondaryChildListeners != null )
        {
            ListChangeSupport supp = (ListChangeSupport)
                secondaryChildListeners.get( this );
            if ( supp != null )
            {
                supp.fireRemoved( new ListProperty( this,
                    changeContext().configuredAudioHostApisItem() ),
                    index, 1 );
            }
        }
        // The container is cleared last, after listeners ran, so during the event they still see
        // the node attached here.
        secondaryChildren.remove( index );
        node.setContainer( (Relationship) null, (ModelObject) null );
    }
    protected void clearSecondaryChildren()
    {
        assert canAccess();
        if ( secondaryChildren != null && !secondaryChildren.isEmpty() )
        {
            beforeClear( changeContext()
                .configuredAudioHostApisItem(), this );
            if ( secondaryChildListeners != null )
            {
                ListChangeSupport supp = (ListChangeSupport)
                    secondaryChildListeners.get( this );
                if ( supp != null )
                {
                    supp.fireRemoved( new ListProperty( this,
                        changeContext().configuredAudioHostApisItem() ),
                        0, secondaryChildren.size() );
                }
            }
            // Every node is detached before the list is dropped; the event above fired while they
            // were still attached.
            for ( Iterator it = secondaryChildren.iterator(); it.hasNext(); )
            {
                Res next = (Res) it.next();
                next.setContainer( (Relationship) null, (ModelObject) null );
            }
            secondaryChildren = null;
        }
    }
    private static HashMap secondaryChildListeners;
    public void addSecondaryChildListener( ActionRef action
      )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(action != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(!isDisposed());
        // Same lazy map and per-object support scheme as addChildListener, on its own static map.
        if ( secondaryChildListeners == null )
        {
            secondaryChildListeners = new HashMap();
        }
        ListChangeSupport supp =
            (ListChangeSupport) secondaryChildListeners.get( this );
        if ( supp == null )
        {
            supp = new ListChangeSupport();
            secondaryChildListeners.put( this, supp );
        }
        supp.register( secondaryChildrenProperty(), action );
    }
    public void removeSecondaryChildListener( ActionRef action
      )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(action != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(secondaryChildListeners != null);
        if ( secondaryChildListeners != null )
        {
            ListChangeSupport supp = (ListChangeSupport)
                secondaryChildListeners.get( this );
            if ( supp != null )
            {
                supp.unregister( secondaryChildrenProperty(), action );
                if ( !supp.hasListeners() )
                {
                    // Removing the last action drops this object's entry from the map.
                    secondaryChildListeners.remove( this );
                }
            }
        }
    }
    public Res getPrimary()
    {
        assert canAccess();
        return primary;
    }
    public ResParameter primaryParameter()
    {
        assert canAccess();
        // A new ResParameter per call on selectedAudioHostApiItem; changePrimary builds an equal
        // pairing for its event.
        return new ResParameter( this, changeContext().selectedAudioHostApiItem() );
    }
    public void setPrimary( ResourceRef value )
    {
        assert canAccess();
        // A value that is not a Res fails the cast below when assertions are off.
        assert CodeGenChecks.isRamonaCodeGenEnabled(value == null || value instanceof Res);
        assert canAccess();
        changePrimary( (Res) value );
    }
    protected void changePrimary( Res value )
    {
        assert value == null || value instanceof Res;
        assert canAccess();
        // Read on each call: with STRONG strength this object takes the new value as its container
        // child and releases the old one; any other strength leaves both containers alone.
        boolean owning = changeContext().selectedAudioHostApiItem().getStrength() ==
            ReferenceStrength.STRONG;
        // Changes only when the value differs, e.g. null to A, A to B or A to null; null to null,
        // or A to an object equal to A, does nothing.
        if ( ( primary == null && value != null ) ||
            ( primary != null && !primary.equals( value ) ) )
        {
            // The hook runs while primary still holds the old value.
            beforeObjectChange( changeContext().selectedAudioHostApiItem(), this, value, false );
            Res oldValue = primary;
            primary = value;
            if ( value != null && owning )
            {
                value.setContainer( changeContext().selectedAudioHostApiItem(), this );
                adopt( value );
            }
            // The subclass hook runs before listeners are notified, so state it updates is already
            // visible to them.
            onPrimaryChanged( oldValue );
            if ( primaryListeners != null )
            {
                ListenerList list = (ListenerList) primaryListeners.get( this );
                if ( list != null )
                {
                    list.fireValueChanged( new ResParameter( this, changeContext()
                        .selectedAudioHostApiItem() ), value, oldValue );
                }
            }
            // The old value is detached only after listeners ran, so during the event it still has
            // this object as its container.
            if ( oldValue != null && owning )
            {
                oldValue.setContainer( (Relationship) null, (ModelObject) null );
            }
        }
    }
    /**
     * Empty by default; subclasses override it to react and receive the replaced value, which may
     * be null.
     */
    protected void onPrimaryChanged( Res oldValue )
    {
        assert canAccess();
    }
    private static HashMap primaryListeners;
    public void addPrimaryListener( ParameterValue listener )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(listener != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(!isDisposed());
        if ( primaryListeners == null )
        {
            primaryListeners = new HashMap();
        }
        // Listeners go into a per-object ListenerList created on first add and reused afterwards.
        ListenerList list = (ListenerList) primaryListeners.get( this );
        if ( list == null )
        {
            list = new ListenerList();
            primaryListeners.put( this, list );
        }
        list.addListener( listener );
    }
    public void removePrimaryListener( ParameterValue listener )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(listener != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(primaryListeners != null);
        if ( primaryListeners != null )
        {
            ListenerList list = (ListenerList) primaryListeners.get( this );
            if ( list != null )
            {
                list.removeListener( listener );
                // Removing the last listener drops this object's entry, so the static map keeps no
                // empty lists.
                if ( list.getListenerCount() == 0 )
                {
                    primaryListeners.remove( this );
                }
            }
        }
    }
    public BooleanValueParameter flagParameter()
    {
        assert canAccess();
        // Built fresh on each call; changeFlag passes one to fireValueChanged as the changed
        // parameter.
        return new BooleanValueParameter( this,
            changeContext().isSelectedAudioHostApiMissingItem() );
    }
    public boolean getFlag()
    {
        assert canAccess();
        return flag;
    }
    protected void setFlag( boolean value )
    {
        assert canAccess();
        changeFlag( value );
    }
    protected void changeFlag( boolean value )
    {
        assert canAccess();
        // Only a real change goes on: with flag false, setFlag(false) does nothing, while
        // setFlag(true) runs the hook, stores true, calls onFlagChanged(false) and fires new true
        // with old false.
        if ( value != flag )
        {
            beforeBoolChange( changeContext().isSelectedAudioHostApiMissingItem(), this, value );
            boolean oldValue = flag;
            flag = value;
            onFlagChanged( oldValue );
            if ( flagListeners != null )
            {
                ListenerList list = (ListenerList) flagListeners.get( this );
                if ( list != null )
                {
                    list.fireValueChanged( flagParameter(), value, oldValue );
                }
            }
        }
    }
    protected void onFlagChanged( boolean oldValue )
    {
        assert canAccess();
    }
    private static HashMap flagListeners;
    public void addFlagListener( ParameterValue listener )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(listener != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(!isDisposed());
        // Same lazy map and per-object list scheme as addPrimaryListener.
        if ( flagListeners == null )
        {
            flagListeners = new HashMap();
        }
        ListenerList list = (ListenerList) flagListeners.get( this );
        if ( list == null )
        {
            list = new ListenerList();
            flagListeners.put( this, list );
        }
        list.addListener( listener );
    }
    public void removeFlagListener( ParameterValue listener )
    {
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(flagListeners != null);
        if ( flagListeners != null )
        {
            ListenerList list = (ListenerList) flagListeners.get( this );
            if ( list != null )
            {
                list.removeListener( listener );
                if ( list.getListenerCount() == 0 )
                {
                    flagListeners.remove( this );
                }
            }
        }
    }
    public AudioOutputPrefs getInputRouting()
    {
        assert canAccess();
        return inputRouting;
    }
    protected void setInputRouting( AudioDeviceRef value )
    {
        assert canAccess();
        // The cast that follows fails with a ClassCastException when assertions are off and the
        // value is not an AudioOutputPrefs.
        assert CodeGenChecks.isRamonaCodeGenEnabled(value == null || value instanceof AudioOutputPrefs);
        assert canAccess();
        changeInputRouting( (AudioOutputPrefs) value );
    }
    protected void changeInputRouting( AudioOutputPrefs value )
    {
        assert value == null || value instanceof AudioOutputPrefs;
        assert canAccess();
        // Same ownership and change rules as changePrimary, using selectedAudioInputDeviceItem as
        // the item for the hook, the container and the event.
        boolean owning = changeContext().selectedAudioInputDeviceItem().getStrength() ==
            ReferenceStrength.STRONG;
        if ( ( inputRouting == null && value != null ) ||
            ( inputRouting != null && !inputRouting.equals( value ) ) )
        {
            beforeObjectChange( changeContext().selectedAudioInputDeviceItem(), this, value, false );
            AudioOutputPrefs oldValue = inputRouting;
            inputRouting = value;
            if ( value != null && owning )
            {
                value.setContainer( changeContext().selectedAudioInputDeviceItem(), this );
                adopt( value );
            }
            onInputRoutingChanged( oldValue );
            if ( inputListeners != null )
            {
                ListenerList list = (ListenerList) inputListeners.get( this );
                if ( list != null )
                {
                    // The event parameter is a ResParameter on selectedAudioInputDeviceItem, built
                    // here for this event.
                    list.fireValueChanged( new ResParameter( this, changeContext()
                        .selectedAudioInputDeviceItem() ), value, oldValue );
                }
            }
            if ( oldValue != null && owning )
            {
                oldValue.setContainer( (Relationship) null, (ModelObject) null );
            }
        }
    }
    protected void onInputRoutingChanged( AudioOutputPrefs oldValue )
    {
        assert canAccess();
    }
    private static HashMap inputListeners;
    public void addInputListener( ParameterValue listener )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(listener != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(!isDisposed());
        // Same lazy map and per-object list scheme as addPrimaryListener, kept in its own map.
        if ( inputListeners == null )
        {
            inputListeners = new HashMap();
        }
        ListenerList list = (ListenerList) inputListeners.get( this );
        if ( list == null )
        {
            list = new ListenerList();
            inputListeners.put( this, list );
        }
        list.addListener( listener );
    }
    public void removeInputListener( ParameterValue listener )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(listener != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(inputListeners != null);
        if ( inputListeners != null )
        {
            ListenerList list = (ListenerList) inputListeners.get( this );
            if ( list != null )
            {
                list.removeListener( listener );
                if ( list.getListenerCount() == 0 )
                {
                    inputListeners.remove( this );
                }
            }
        }
    }
    public AudioOutputPrefs getOutputRouting()
    {
        assert canAccess();
        return outputRouting;
    }
    public ResParameter outputParameter()
    {
        assert canAccess();
        return new ResParameter( this, changeContext().selectedAudioOutputDeviceItem() );
    }
    protected void setOutputRouting( AudioDeviceRef value )
    {
        assert canAccess();
        // A value that is not an AudioOutputPrefs fails the cast below when assertions are off.
        assert CodeGenChecks.isRamonaCodeGenEnabled(value == null || value instanceof AudioOutputPrefs);
        assert canAccess();
        changeOutputRouting( (AudioOutputPrefs) value );
    }
    protected void changeOutputRouting( AudioOutputPrefs value )
    {
        assert value == null || value instanceof AudioOutputPrefs;
        assert canAccess();
        // Same ownership and change rules as changePrimary, with selectedAudioOutputDeviceItem as
        // the item; outputParameter returns the same pairing the event uses.
        boolean owning = changeContext().selectedAudioOutputDeviceItem().getStrength() ==
            ReferenceStrength.STRONG;
        if ( ( outputRouting == null && value != null ) ||
            ( outputRouting != null && !outputRouting.equals( value ) ) )
        {
            beforeObjectChange( changeContext().selectedAudioOutputDeviceItem(), this, value, false );
            AudioOutputPrefs oldValue = outputRouting;
            outputRouting = value;
            if ( value != null && owning )
            {
                value.setContainer( changeContext().selectedAudioOutputDeviceItem(), this );
                adopt( value );
            }
            onOutputRoutingChanged( oldValue );
            if ( outputListeners != null )
            {
                ListenerList list = (ListenerList) outputListeners.get( this );
                if ( list != null )
                {
                    list.fireValueChanged( new ResParameter( this, changeContext()
                        .selectedAudioOutputDeviceItem() ),
                        value, oldValue );
                }
            }
            // The old value is detached only after listeners ran, matching the order in
            // changePrimary.
            if ( oldValue != null && owning )
            {
                oldValue.setContainer( (Relationship) null, (ModelObject) null );
            }
        }
    }
    protected void onOutputRoutingChanged( AudioOutputPrefs oldValue )
    {
        assert canAccess();
    }
    private static HashMap outputListeners;
    public void addOutputListener( ParameterValue listener )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(listener != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(!isDisposed());
        // Same lazy map and per-object list scheme as addPrimaryListener.
        if ( outputListeners == null )
        {
            outputListeners = new HashMap();
        }
        ListenerList list = (ListenerList) outputListeners.get( this );
        if ( list == null )
        {
            list = new ListenerList();
            outputListeners.put( this, list );
        }
        list.addListener( listener );
    }
    public void removeOutputListener( ParameterValue listener )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(listener != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(outputListeners != null);
        if ( outputListeners != null )
        {
            ListenerList list = (ListenerList) outputListeners.get( this );
            if ( list != null )
            {
                list.removeListener( listener );
                if ( list.getListenerCount() == 0 )
                {
                    outputListeners.remove( this );
                }
            }
        }
    }
    public BooleanValueParameter enabledParameter()
    {
        assert canAccess();
        // Built fresh on each call on selectedAudioApiNeedsManualRefreshItem; changeEnabled passes
        // one to its listeners.
        return new BooleanValueParameter( this,
            changeContext().selectedAudioApiNeedsManualRefreshItem() );
    }
    public boolean isEnabled()
    {
        assert canAccess();
        return enabled;
    }
    protected void setEnabled( boolean value )
    {
        assert canAccess();
        changeEnabled( value );
    }
    protected void changeEnabled( boolean enabled )
    {
        assert canAccess();
        // The parameter shadows the field, so this.enabled is the stored value and enabled the
        // requested one; e.g. stored true and requested false runs the hook, stores false, calls
        // onEnabledChanged(true) and fires new false with old true.
        if ( enabled != this.enabled )
        {
            beforeBoolChange( changeContext().selectedAudioApiNeedsManualRefreshItem(), this, enabled );
            boolean oldValue = this.enabled;
            this.enabled = enabled;
            onEnabledChanged( oldValue );
            if ( enabledListeners != null )
            {
                ListenerList list = (ListenerList) enabledListeners.get( this );
                if ( list != null )
                {
                    list.fireValueChanged( enabledParameter(), enabled, oldValue );
                }
            }
        }
    }
    /**
     * Empty by default; subclasses override it and receive the value before the change.
     */
    protected void onEnabledChanged( boolean oldValue )
    {
        assert canAccess();
    }
    private static HashMap enabledListeners;
    public void addEnabledListener( ParameterValue listener )
    {
        assert CodeGenChecks.isRamonaCodeGenEnabled(listener != null);
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(!isDisposed());
        // Same lazy map and per-object list scheme as addPrimaryListener.
        if ( enabledListeners == null )
        {
            enabledListeners = new HashMap();
        }
        ListenerList list = (ListenerList) enabledListeners.get( this );
        if ( list == null )
        {
            list = new ListenerList();
            enabledListeners.put( this, list );
        }
        list.addListener( listener );
    }
    public void removeEnabledListener( ParameterValue listener )
    {
        assert canAccess();
        assert CodeGenChecks.isRamonaCodeGenEnabled(enabledListeners != null);
        if ( enabledListeners != null )
        {
            ListenerList list = (ListenerList) enabledListeners.get( this );
            if ( list != null )
            {
                list.removeListener( listener );
                // Removing the last listener drops this object's entry from the map.
                if ( list.getListenerCount() == 0 )
                {
                    enabledListeners.remove( this );
                }
            }
        }
    }
    /**
     * Protected and empty, so only subclasses create instances, and every field starts with the
     * defaults shown above.
     */
    protected ResourceBase()
    {
    }
    /**
     * copyObject, copyResource and clone all return duplicate(), so each makes its copy through a
     * new DuplicationSession; clone does not call super.clone.
     */
    @Override
    public com.drarovan.ramona.core.ModelObject copyObject() { return duplicate(); }
    /**
     * getDescriptor and getFactory both return the shared ChangeContext, which acts as this type's
     * descriptor and its factory.
     */
    @Override
    public ItemDescriptor getDescriptor() { return changeContext(); }
    @Override
    public com.drarovan.ramona.core.Res copyResource() { return duplicate(); }
    @Override
    public ItemFactory getFactory() { return changeContext(); }
    @Override
    public Object clone() { return duplicate(); }
}
