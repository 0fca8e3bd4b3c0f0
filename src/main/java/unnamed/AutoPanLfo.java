/*
 * Declares no members, so any class can implement it without extra methods.
 */
package unnamed;

public interface AutoPanLfo {
}
