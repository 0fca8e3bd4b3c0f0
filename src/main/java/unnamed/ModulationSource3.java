/*
 * A marker interface that adds no members to ModulationTarget2.
 */
package unnamed;

public interface ModulationSource3 extends ModulationTarget2
{}
