package com.drarovan.controlsurface.prefs;

import unnamed.ItemListModel;
import unnamed.PropertyChangeSource;

/**
 * Base class for preference objects.
 */
public abstract class BasePreferenceObject extends ObservableSetting implements PropertyChangeSource {
    
    /**
     * Constructs a new BasePreferenceObject.
     */
    protected BasePreferenceObject() {
        // Only chains to the superclass constructor.
        super();
    }
    
    /** The palette list that shows these preferences' items; the first list that changes claims it. */
    private ItemListModel itemList;

    public ItemListModel getItemList() {
        return itemList;
    }

    public void setItemList(final ItemListModel itemList) {
        this.itemList = itemList;
    }

    /**
     * Disconnects this preference object.
     */
    protected final void releaseResources() {
        // Subclasses call this to disconnect; final so the teardown cannot be overridden.
        disconnect();
    }
}
