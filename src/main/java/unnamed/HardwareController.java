package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A hardware controller the engine is configured for, known by its name.
 */
public class HardwareController extends ModelObject implements ControllerObject {
	private final String name;

	public HardwareController(final String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}
}
