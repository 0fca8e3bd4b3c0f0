package com.drarovan.flt.packaging.manager;

import unnamed.ActionBinding;
import unnamed.BaseSetting;

/**
 * The type of an available package's "package_state" field: its options are the {@link InstallState}s.
 */
public class PackageStateType extends BaseSetting
{
    public static final PackageStateType INSTANCE = new PackageStateType();

    private PackageStateType()
    {
        super("package_state", 0x218C);
    }

    @Override
    public InstallState[] getOptions()
    {
        return InstallState.values();
    }

    /**
     * The option at the index, in declaration order.
     */
    public InstallState valueAt(final int index)
    {
        return getOptions()[index];
    }

    @Override
    protected void writeValue(final ActionBinding parameter)
    {
        ((InstallState) parameter.getSelectedOption()).setBoundParameter(parameter);
    }
}
