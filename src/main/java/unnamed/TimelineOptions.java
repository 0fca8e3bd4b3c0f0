/*
 * Interface that adds no members of its own to TimelineConfig, which it extends.
 */
package unnamed;

public interface TimelineOptions extends TimelineConfig {
}
