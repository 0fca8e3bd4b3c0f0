/*
 * Empty marker interface; ToolAccepterImpl is the implementation shown.
 */
package unnamed;

public interface ToolAccepter {
}
