/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import java.util.List;

/**
 * Describes the essence of a source package and where it is stored.
 */
public interface EssenceDescriptor {
    int countLocators();

    /**
     * Returns the locators of the files that hold the essence, in order of preference.
     */
    List<? extends Locator> getLocators();
}
