package com.drarovan.flt.packaging.manager;

import java.util.Locale;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;

/**
 * Whether a package is installed, and whether a newer version of it can be installed.
 */
public enum InstallState implements NamedBinding
{
    NOT_INSTALLED,
    INSTALLED,
    UPDATABLE;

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
        return PackageStateType.INSTANCE.getId();
    }

    @Override
    public String getLabel()
    {
        return PackageStateType.INSTANCE.getName();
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
