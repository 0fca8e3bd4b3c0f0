/*
 * Gives the filter that an automation filter setting holds.
 */
package unnamed;

public interface AutomationFilterSettings {
    Filter getFilter();
}
