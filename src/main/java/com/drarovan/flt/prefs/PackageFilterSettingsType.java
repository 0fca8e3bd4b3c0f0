package com.drarovan.flt.prefs;

import com.drarovan.controlsurface.prefs.PackageListFilter;

import unnamed.ItemDescriptor;

/**
 * Describes the "package_filter_settings" class of model objects: a filter of the package list, as the package manager and the browser each keep one.
 */
public class PackageFilterSettingsType extends ItemDescriptor
{
    public static final PackageFilterSettingsType INSTANCE = new PackageFilterSettingsType();

    private PackageFilterSettingsType()
    {
        // 19808 is a class id no other class uses.
        super("package_filter_settings", 19808);
    }

    @Override
    public Class getInstanceClass()
    {
        return PackageListFilter.class;
    }
}
