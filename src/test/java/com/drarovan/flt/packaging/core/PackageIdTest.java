/*
 * Checks the text form and comparison rules of PackageId and PackageEntry. A package id prints as
 * vendor/name/version, the version part is optional when parsing, and parse gives back an equal
 * id. covers compares versions of one package, while matches ignores the version. A packaged file
 * id adds a content type and a path after colons, and the path may hold slashes of its own.
 */
package com.drarovan.flt.packaging.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PackageIdTest {

    @Test
    void readsWhatItWrites() throws InvalidPackageIdException {
        final PackageId id = new PackageId("Drarovan", "Drarovan Demo Songs", 3);
        assertEquals("Drarovan/Drarovan Demo Songs/3", id.toString());
        assertEquals(id, PackageId.parse(id.toString()));
        // Without a version part, parse gives the same id as the two-argument constructor.
        assertEquals(new PackageId("Drarovan", "Essentials"), PackageId.parse("Drarovan/Essentials"));
    }

    @Test
    void newerVersionCoversOlderButNotTheOtherWay() {
        final PackageId v1 = new PackageId("Drarovan", "Essentials", 1);
        final PackageId v2 = new PackageId("Drarovan", "Essentials", 2);
        // Version 2 covers version 1 of the same vendor and name, but not the reverse; matches
        // ignores the version, yet the two ids are still unequal.
        assertTrue(v2.covers(v1));
        assertFalse(v1.covers(v2));
        assertTrue(v1.matches(v2));
        assertNotEquals(v1, v2);
        // A different vendor breaks the match even with the same name and version.
        assertFalse(v2.matches(new PackageId("Other", "Essentials", 2)));
    }

    @Test
    void refusesMalformedIds() {
        // Each string breaks one rule: only one part, an empty vendor, a version that is not a
        // number, and four parts.
        assertThrows(InvalidPackageIdException.class, () -> PackageId.parse("Essentials"));
        assertThrows(InvalidPackageIdException.class, () -> PackageId.parse("/Essentials"));
        assertThrows(InvalidPackageIdException.class, () -> PackageId.parse("Drarovan/Essentials/x"));
        assertThrows(InvalidPackageIdException.class, () -> PackageId.parse("Drarovan/Essentials/1/2"));
    }

    @Test
    void packagedFileIdKeepsSlashesInItsPath() throws InvalidPackagedFileIdException {
        final PackageEntry entry = new PackageEntry(new PackageId("Drarovan", "Essentials"), ContentType.IMPULSES,
            "Impulses/Real Halls/Hall.bwimpulse");
        // Parsing the printed form splits off package id and type without cutting the path at its
        // inner slashes.
        final PackageEntry read = PackageEntry.parse(entry.toString());
        assertEquals(entry, read);
        assertEquals("Impulses/Real Halls/Hall.bwimpulse", read.getPath());
        // A type name the parser does not accept, or an empty path after the last colon, is
        // refused.
        assertThrows(InvalidPackagedFileIdException.class, () -> PackageEntry.parse("Drarovan/Essentials:noise:a.wav"));
        assertThrows(InvalidPackagedFileIdException.class, () -> PackageEntry.parse("Drarovan/Essentials:impulses:"));
    }
}
