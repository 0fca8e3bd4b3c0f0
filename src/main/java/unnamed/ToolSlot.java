/*
 * Empty marker interface implemented by the ToolKinds and ToolSlotKinds enums.
 */
package unnamed;

public interface ToolSlot {
}
