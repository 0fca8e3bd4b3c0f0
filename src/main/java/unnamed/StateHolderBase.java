package unnamed;

/**
 * Base of the state holder type; it declares nothing itself.
 */
public interface StateHolderBase {
}
