/*
 * Declares no members, so implementing it adds a type to name and nothing else.
 */
package unnamed;

public interface PanelModel {
}
