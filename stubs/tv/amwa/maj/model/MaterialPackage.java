/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

/**
 * A package that stands for a piece of material, referring to its source packages.
 */
public interface MaterialPackage extends Package {
}
