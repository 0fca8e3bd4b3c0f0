package unnamed;

/**
 * Resource that exposes a name, a data type and an index.
 */
public interface NamedDescriptor extends com.drarovan.ramona.core.Res
{
    String getName();

  ModulationSource4 getDataType();

  int getIndex();
}
