/*
 * Marker interface extending ModulationNode; it declares nothing more.
 */
package unnamed;

public interface ModulationSource5 extends ModulationNode
{

}
