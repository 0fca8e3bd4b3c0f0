/*
 * Declares a serial property handler adding nothing to SerialHandler.
 */
package unnamed;

public interface SerialPropertyHandler extends SerialHandler
{
}
