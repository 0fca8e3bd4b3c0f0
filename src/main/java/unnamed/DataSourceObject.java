package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model level above {@link WrapperBase} that a wrapper hands out as its data source (its copy,
 * in AbstractWrapper); the timeline elements' {@link DataSource} is another thing.
 */
public abstract class DataSourceObject extends ModelObject {
}
