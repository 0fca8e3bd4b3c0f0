/*
 * Picks the fill used for the given nested device chain widget.
 */
package unnamed;

public interface ContentStyle {
    Fill fillFor(NestedDeviceChainWidget nestedDeviceChainWidget);
}
