/*
 * Extends ItemSource with a single provide method that returns a ProvidedItem.
 */
package unnamed;

public interface Provider3 extends ItemSource {
	
	ProvidedItem provide();

}
