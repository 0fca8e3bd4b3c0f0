/*
 * Hands out its segments through one getter, typed only as Object.
 */
package unnamed;

public interface AutomationSegments {
    Object getSegments();
}
