package com.drarovan.flt.packaging.manager;

import java.util.Locale;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;

/**
 * What the package manager is doing with a package: nothing, or one step of installing it.
 */
public enum PackageTaskState implements NamedBinding
{
    IDLE,
    /** Queued behind other packages of the same request. */
    WAITING,
    DOWNLOADING,
    INSTALLING;

    private ActionBinding boundParameter;

    /**
     * The key of the state: its constant's name in lower case.
     */
    @Override
    public String getName()
    {
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public int getLength()
    {
        return ordinal();
    }

    @Override
    public int getOrder()
    {
        return PackageActivityStateType.INSTANCE.getId();
    }

    @Override
    public String getLabel()
    {
        return PackageActivityStateType.INSTANCE.getName();
    }

    @Override
    public ActionBinding getDefinition()
    {
        return boundParameter;
    }

    /**
     * Each state is bound to its parameter once.
     */
    public void setBoundParameter(final ActionBinding parameter)
    {
        assert parameter != null && boundParameter == null;
        boundParameter = parameter;
    }
}
