/*
 * Adds nothing to AutomationStore and declares no members of its own.
 */
package unnamed;

public interface TyValue2 extends AutomationStore {
}
