/*
 * Tests PackageUtil helpers over lists of PackageKey: finding a package by exact id or by vendor
 * and name alone, sorting, and deciding from the license key whether a package may be used
 * unlicensed.
 */
package com.drarovan.flt.packaging.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PackageUtilTest {

    /**
     * Builds package metadata where only the id, name, license key and content counts carry real
     * values; the map gives 3 presets and no other content type.
     */
    private static ContentPackageMetadata pack(PackageId id, String licenseKey) {
        return new ContentPackageMetadata(id, id.getName(), "", "", "", List.of(), 1L, 0L, null, null, licenseKey, null, 10L,
            20L, Map.of(ContentType.PRESETS, 3));
    }

    @Test
    void findsByExactIdOrByPackage() {
        final ContentPackageMetadata drums = pack(new PackageId("Drarovan", "Drums", 2), null);
        final List<PackageKey> list = List.of(pack(new PackageId("Drarovan", "Bass", 1), null), drums);
        // findById needs the version to match as well, so Drums 1 misses Drums 2, while findByKey
        // given an id without version still finds it.
        assertNull(PackageUtil.findById(list, new PackageId("Drarovan", "Drums", 1)));
        assertSame(drums, PackageUtil.findById(list, new PackageId("Drarovan", "Drums", 2)));
        assertSame(drums, PackageUtil.findByKey(list, new PackageId("Drarovan", "Drums")));
        assertEquals(3, drums.getPresetCount().getCount());
        // A content type missing from the counts map gives null rather than a zero count.
        assertNull(drums.getSongCount());
    }

    @Test
    void sortsByVendorNameAndVersion() {
        final List<PackageKey> list = new ArrayList<>(List.of(new PackageId("b", "x", 1), new PackageId("A", "y", 1),
            new PackageId("a", "X", 2), new PackageId("a", "x", 1)));
        PackageUtil.sort(list);
        // Vendors compare without case, so a and A tie and the name decides, x before y; a,x,1 and
        // a,X,2 then tie on name too and version 1 comes first; b sorts last.
        assertEquals(List.of(new PackageId("a", "x", 1), new PackageId("a", "X", 2), new PackageId("A", "y", 1),
            new PackageId("b", "x", 1)), list);
    }

    @Test
    void onlyPackagesWithoutLicenceMayBeUsedUnlicensed() {
        // A null license key allows use without a licence, while any key, here studio, forbids it.
        assertTrue(PackageUtil.allowsUnlicensed(pack(new PackageId("Drarovan", "Free"), null)));
        assertFalse(PackageUtil.allowsUnlicensed(pack(new PackageId("Drarovan", "Paid"), "studio")));
    }
}
