/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import tv.amwa.maj.industry.PropertyValue;
import tv.amwa.maj.record.Rational;

/**
 * A value of a varying parameter at a time within the operation.
 */
public interface ControlPoint {
    Rational getTime();

    PropertyValue getControlPointValue();
}
