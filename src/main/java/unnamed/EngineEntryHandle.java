/*
 * Empty interface, one of the three that EngineEntry combines.
 */
package unnamed;

public interface EngineEntryHandle {
}
