/*
 * The three selection states an item can be in: not selected, selected, or implicitly selected.
 */
package unnamed;

public enum SelectionState
{
	NOT_SELECTED,
	SELECTED,
	IMPLICITLY_SELECTED
}
