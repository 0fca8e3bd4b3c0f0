/*
 * Abstract class that adds no members to AbstractTimelineNode2, which it extends.
 */
package unnamed;

public abstract class TimelineNodeCopy extends AbstractTimelineNode2 {
}
