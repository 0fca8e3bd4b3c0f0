/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import java.util.List;

/**
 * The top object of an AAF file: holds the file's packages.
 */
public interface Preface {
    /**
     * Returns the file's packages (compositions, material and source packages).
     */
    List<? extends Package> getPackages();
}
