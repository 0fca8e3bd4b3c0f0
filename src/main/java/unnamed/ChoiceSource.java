/*
 * Declares no members; ChoiceList and ChoiceParameter implement it.
 */
package unnamed;

public interface ChoiceSource {
}
