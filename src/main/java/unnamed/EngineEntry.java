/*
 * Joins the base, handle and view interfaces into one type, adding no members.
 */
package unnamed;

public interface EngineEntry extends EngineEntryBase, EngineEntryHandle, EngineEntryView {
}
