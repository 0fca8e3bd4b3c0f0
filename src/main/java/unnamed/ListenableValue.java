/*
 * Resource with value listeners, given as ModulationSource objects, that are added and removed.
 */
package unnamed;

public interface ListenableValue extends com.drarovan.ramona.core.Res
{
	void addValueListener(ModulationSource listener);

	public abstract void removeValueListener(ModulationSource listener);
}
