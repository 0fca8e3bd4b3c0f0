package unnamed;

/**
 * The model of a string value, which can be duplicated and tells its item descriptor and factory.
 */
public interface StringValueModel {
	com.drarovan.ramona.core.ModelObject duplicateObject();

	ItemDescriptor getItemDescriptor();

	com.drarovan.ramona.core.Res duplicateResource();

	ItemFactory getItemFactory();

	String getLabel();
}
