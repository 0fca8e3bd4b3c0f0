/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import java.util.List;

/**
 * A parameter whose value changes over the operation, given by control points.
 */
public interface VaryingValue extends Parameter {
    List<? extends ControlPoint> getControlPoints();
}
