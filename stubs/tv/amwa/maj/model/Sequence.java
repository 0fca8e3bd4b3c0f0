/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import java.util.List;

/**
 * A segment made of components played one after the other.
 */
public interface Sequence extends Segment {
    List<? extends Component> getComponentObjects();
}
