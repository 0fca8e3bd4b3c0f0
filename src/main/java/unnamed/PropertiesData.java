package unnamed;

/**
 * The data object of an item that a properties definition describes, such as the data of a
 * multisample zone group.
 */
public interface PropertiesData extends com.drarovan.ramona.core.Res {
}
