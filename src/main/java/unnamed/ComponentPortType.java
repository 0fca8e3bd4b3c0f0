package unnamed;

/**
 * Describes the "component_port" class: an input or output port of a component, held in the
 * in_ports and out_ports lists of {@link ComponentType}. 19991 is a class id no other class uses.
 */
public class ComponentPortType extends ItemDescriptor {
	public static final ComponentPortType INSTANCE = new ComponentPortType();

	private ComponentPortType() {
		super("component_port", 19991);
	}

	@Override
	public Class getModelClass() {
		return ComponentPort.class;
	}
}
