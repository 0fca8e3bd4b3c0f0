package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.PackageKey;
import com.drarovan.flt.packaging.core.PackageUtil;

import java.util.Comparator;

/**
 * Orders packages the way PackageUtil.sort does: by vendor, name and version.
 */
class PackComparator implements Comparator<PackageKey>
{
    @Override
    public int compare(PackageKey a, PackageKey b)
    {
        return PackageUtil.compare(a, b);
    }
}
