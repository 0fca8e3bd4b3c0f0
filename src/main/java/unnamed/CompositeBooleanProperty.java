/*
 * Holds a read-only boolean that a subclass's computeValue derives from a list of input handles,
 * and reports changes to its own listeners. It subscribes to the observable inputs only while it
 * has listeners of its own. Adding a listener refreshes the cached value and subscribes; removing
 * the last one unsubscribes. While subscribed, each input event recomputes the value and fires a
 * change only when the result differs. Without listeners the cache is not kept current, so reads
 * recompute from the inputs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A boolean property (a KeyHandle) that registers on the combined state of a collection of other boolean properties.
 */
public abstract class CompositeBooleanProperty extends ValueChangeSupport implements KeyHandle, BoolValueHolder
{
    /**
     * Cached result, kept current only while listeners are attached; it starts false, so a first
     * computation of true counts as a change.
     */
    private boolean value;
    /**
     * One handler instance kept in a field, so the same object is passed to both addListener and
     * removeListener on the inputs.
     */
    final private EventHandler eventHandler = given0 -> onInputChanged((EventArgs) given0 );
    final private List keys;
    /**
     * Inputs this property is currently subscribed to, without duplicates; only observable keys
     * enter it, so it stays a subset of keys.
     */
    final private List observed;

    public CompositeBooleanProperty(final KeyHandle... items )
    {
        // Observable items are counted only to size the observed list's initial capacity.
        int count = 0;
        for ( KeyHandle prop : items )
        {
            if ( prop.isObservable() )
            {
                count ++;
            }
        }
        this.keys = new ArrayList(items.length );
        this.observed = new ArrayList( count );
        for ( int i = 0; i < items.length; i++ )
        {
            addItem( items[i] );
        }
    }

    public void addItem( KeyHandle prop )
    {
        this.keys.add( prop );
        // An input added while nobody listens is subscribed later, when addListener walks all
        // keys.
        if ( hasListeners() )
        {
            registerListener( prop );
        }
        // The new input can change the combined result, so the cache is recomputed and a change is
        // fired if it differs.
        refreshValue();
    }

    private void registerListener( final KeyHandle key )
    {
        // The contains check keeps a key from being subscribed twice when addListener walks the
        // keys again for each further listener.
        if ( ! this.observed.contains( key ) )
        {
            if ( key.isObservable() )
            {
                this.observed.add( key );
                key.addListener( this.eventHandler );
            }
        }
    }

    private void unregisterListener( final KeyHandle key )
    {
        if ( this.observed.contains( key ) )
        {
            if ( key.isObservable() )
            {
                key.removeListener( this.eventHandler );
                this.observed.remove( key );
            }
        }
    }

    public Boolean getBoolean()
    {
        return getBoolValue();
    }

    @Override
    public boolean isSettable()
    {
        return false;
    }

    public void setBoolean( final Boolean value )
    {
        // The property is read-only: the call does nothing beyond the assertion check.
        assert AssertHelper.check( false );
    }

    @Override
    public boolean isObservable()
    {
        return true;
    }

    @Override
    public boolean getBoolValue()
    {
        // Without listeners the inputs are not watched and the cache may be stale, so the value is
        // computed fresh.
        if ( ! hasListeners() )
        {
            return computeValue( this.keys );
        }
        else
        {
            // With listeners the cache must match a fresh computation; the assertion checks that
            // invariant.
            assert AssertHelper.check( this.value == computeValue( this.keys ));
            return this.value;
        }
    }

    @Override
    public void setBoolValue( final boolean value )
    {
        assert AssertHelper.check( false );
    }

    @Override
    public void addListener( final ParameterValue listener )
    {
        super.addListener( listener );
        if ( hasListeners() )
        {
            // The refresh comes before subscribing, so changes missed while unsubscribed reach the
            // cache; it runs after super.addListener, so the new listener also hears any resulting
            // change.
            refreshValue();
            for ( Object keyHandle : this.keys )
            {
                registerListener( (KeyHandle) keyHandle );
            }
        }
    }

    @Override
    public void removeListener( final ParameterValue listener )
    {
        super.removeListener( listener );
        // Once the last listener is gone, every input is unsubscribed and reads recompute instead
        // of using the cache.
        if ( ! hasListeners() )
        {
            for ( Object key : this.keys )
            {
                unregisterListener((KeyHandle) key);
            }
        }
    }
    
    /**
     * Subclasses combine the values of the given keys into one boolean; it is called with the full
     * keys list on each refresh and on reads made without listeners.
     */
    protected abstract boolean computeValue( final List keys );

    private void refreshValue()
    {
        final boolean newValue = computeValue( this.keys );
        // Fires only on a real change. For example, with value false and computeValue returning
        // true, value becomes true and listeners get (this, true, false).
        if ( newValue != this.value )
        {
            final boolean oldValue = this.value;
            this.value = newValue;
            fireValueChanged( this, newValue, oldValue );
        }
    }

    @Override
    public void setValue( final Object value )
    {
        setBoolean( (Boolean) value );
    }

    @Override
    public Object getValue()
    {
        return getBoolean();
    }

    /**
     * Any input event, whatever it carries, triggers a full recompute.
     */
    private void onInputChanged( final EventArgs object )
    {
        refreshValue();
    }
}
