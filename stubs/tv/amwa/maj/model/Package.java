/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import java.util.List;

/**
 * A package of an AAF file: a named, identified set of tracks.
 */
public interface Package {
    /**
     * Returns the package's identifier, as source references name it.
     */
    String getPackageID();

    String getPackageName();

    List<? extends Track> getPackageTracks();
}
