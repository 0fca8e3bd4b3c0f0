/*
 * Adds no members to Res, so implementers only have to satisfy that contract.
 */
package unnamed;

public interface BrowserResource extends com.drarovan.ramona.core.Res {
}
