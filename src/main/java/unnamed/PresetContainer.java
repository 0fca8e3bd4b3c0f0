/*
 * Container whose getFirst returns a PresetComponent and getSecond an OversamplingMode.
 */
package unnamed;

public interface PresetContainer extends ContainerBase {
	public PresetComponent getFirst();

	public OversamplingMode getSecond();
}
