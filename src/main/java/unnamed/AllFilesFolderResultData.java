/*
 * A model object subclass that adds no fields or methods of its own.
 */
package unnamed;

public class AllFilesFolderResultData extends com.drarovan.ramona.core.ModelObject {
}
