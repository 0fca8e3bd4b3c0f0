/*
 * Adds no members; it only extends StateHolderBase.
 */
package unnamed;

public interface StateHolder2 extends StateHolderBase {

}
