/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import tv.amwa.maj.industry.PropertyValue;

/**
 * A parameter with one value for the whole operation.
 */
public interface ConstantValue extends Parameter {
    PropertyValue getValue();
}
