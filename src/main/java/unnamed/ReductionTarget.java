/*
 * Marker subtype of DisplayTarget that adds no members.
 */
package unnamed;

public interface ReductionTarget extends DisplayTarget {

}
