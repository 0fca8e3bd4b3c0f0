package com.drarovan.flt.packaging.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Look-ups and ordering over lists of package keys: ids, metadata, candidates and known packages.
 */
public final class PackageUtil {
    /**
     * Orders by vendor, then name (ignoring case), then version.
     */
    private static final Comparator<PackageKey> ORDER = Comparator
        .comparing((PackageKey k) -> k.getPackageId().getVendor(), String.CASE_INSENSITIVE_ORDER)
        .thenComparing(k -> k.getPackageId().getName(), String.CASE_INSENSITIVE_ORDER)
        .thenComparingInt(k -> k.getPackageId().getVersion());

    private PackageUtil() {
    }

    /**
     * The first element whose id equals the given one, version included; null when none does.
     */
    public static PackageKey findById(List list, PackageId id) {
        for (PackageKey key : (List<PackageKey>) list) {
            if (key.getPackageId().equals(id)) {
                return key;
            }
        }
        return null;
    }

    public static PackageKey lookupById(List list, PackageId id) {
        return findById(list, id);
    }

    /**
     * The first element of the same package as the key, whatever its version; null when none is.
     */
    public static PackageKey findByKey(Collection collection, PackageKey key) {
        for (PackageKey element : (Collection<PackageKey>) collection) {
            if (element.getPackageId().matches(key.getPackageId())) {
                return element;
            }
        }
        return null;
    }

    public static int compare(PackageKey a, PackageKey b) {
        return ORDER.compare(a, b);
    }

    public static void sort(List list) {
        ((List<PackageKey>) list).sort(ORDER);
    }

    /**
     * True for a package that names no licence, which anyone may use.
     */
    public static boolean allowsUnlicensed(ContentPackageMetadata metadata) {
        return metadata.getLicenseKey() == null || metadata.getLicenseKey().isEmpty();
    }
}
