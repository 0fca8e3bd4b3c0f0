package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The descriptor of the modulation mapping views ({@link ModulationMappingBase}), which a view hands
 * out under each of the descriptor kinds it is seen as. Its resource type is the object parameter
 * under which a view's resource parameter holds the view, as the view's expressions read it
 * ("modulation_mapping"); its style property is the views' style, as other widget kinds declare
 * it. Name, id 32001 and the parameters' ids 32002 and 32003 are its own; no other class uses
 * the ids.
 */
public class ModulationMappingDescriptor extends WidgetDescriptor
		implements TargetDescriptor, ItemLinkDescriptor, BaseNodeDescriptor, ComponentDescriptor, ModelObjectDescriptor,
		ResDescriptor, Definition, BaseDefinition {
	public static final ModulationMappingDescriptor INSTANCE = new ModulationMappingDescriptor();

	private static ObjectParameter resourceType = null;
	private static ObjectParameter styleProperty = null;

	private ModulationMappingDescriptor() {
		super("modulation_mapping", 32001);
	}

	/**
	 * Built on first use, once INSTANCE exists to own it.
	 */
	public ObjectParameter getResourceType() {
		if (resourceType == null) {
			resourceType = new ObjectParameter("modulation_mapping", 32002, INSTANCE, INSTANCE, ReferenceStrength.SHARED,
					"modulation_mapping", true, 394);
		}
		return resourceType;
	}

	@Override
	public ObjectParameter getStyleProperty() {
		if (styleProperty == null) {
			styleProperty = new ObjectParameter("style", 32003, INSTANCE, StyleType.INSTANCE, ReferenceStrength.SHARED,
					"style", true, 394);
		}
		return styleProperty;
	}

	/**
	 * A new view, not yet built (its create method builds it for a mapping).
	 */
	@Override
	protected ModelObject allocateRes() {
		return new ModulationMappingView();
	}
}
