/*
 * Base for preference objects tied to an AudioOutputPrefs binder. The subclass's createBinder
 * makes the binder, which is then bound to the host context and to this object. That happens in
 * onCreate or, if onCreate has not run, in deserialize after the document is read. Every copy and
 * clone method returns a new createModel result. The descriptor, factory and host-API getters all
 * return getHost, which in this class throws IllegalStateException.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.serial.DocumentReader;

import unnamed.BoundPreferences;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.Target;

public abstract class AbstractBoundPreferences extends Res implements BoundPreferences {

    protected AudioOutputPrefs binder;

    protected AbstractBoundPreferences() {
    }

    // Intentionally empty.
    protected final void init() {
    }

    @Override
    protected void onCreate() {
        // super.onCreate runs first, so the object is set up before it is handed to bind.
        super.onCreate();
        binder = createBinder();
        binder.bind(getHost().getContext(), this);
    }

    protected abstract AudioOutputPrefs createBinder();

    @Override
    public void deserialize(DocumentReader reader) throws InvalidDocumentException {
        super.deserialize(reader);
        // The null check keeps a binder already made in onCreate from being replaced and bound a
        // second time.
        if (binder == null) {
            binder = createBinder();
            binder.bind(getHost().getContext(), this);
        }
    }

    public abstract AudioDeviceBase createModel();

    /**
     * The views shown before the user changes anything, and the view of the bound device's info.
     */
    protected abstract Target createDefaults();

    public abstract Target getInfo();

    public AudioHostApi getHost() {
        throw new IllegalStateException();
    }

    public AudioOutputPrefs getBinder() {
        return this.binder;
    }

    public ResParameter createView() {
        assert isInitialized();
        return new ResParameter(this, getHost().getContext());
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getHost();
    }

    @Override
    public com.drarovan.ramona.core.Res copyResource() {
        return this.createModel();
    }

    @Override
    public AudioHostApi getHostApi() {
        return getHost();
    }

    @Override
    public Res copyPreferences() {
        return this.createModel();
    }

    @Override
    public Copyable copyItem() {
        return this.createModel();
    }

    @Override
    public ItemFactory getFactory() {
        return getHost();
    }

    @Override
    public Object clone() {
        return this.createModel();
    }
}
