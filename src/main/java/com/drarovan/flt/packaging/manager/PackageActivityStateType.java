package com.drarovan.flt.packaging.manager;

import unnamed.ActionBinding;
import unnamed.BaseSetting;

/**
 * The type of an available package's "package_activity_state" field: its options are the {@link PackageTaskState}s.
 */
public class PackageActivityStateType extends BaseSetting
{
    public static final PackageActivityStateType INSTANCE = new PackageActivityStateType();

    private PackageActivityStateType()
    {
        super("package_activity_state", 0x218D);
    }

    @Override
    public PackageTaskState[] getOptions()
    {
        return PackageTaskState.values();
    }

    /**
     * The option at the index, in declaration order.
     */
    public PackageTaskState valueAt(final int index)
    {
        return getOptions()[index];
    }

    @Override
    protected void writeValue(final ActionBinding parameter)
    {
        ((PackageTaskState) parameter.getSelectedOption()).setBoundParameter(parameter);
    }
}
