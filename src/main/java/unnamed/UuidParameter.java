package unnamed;

public interface UuidParameter extends com.drarovan.ramona.core.Callback, ValueParameter, com.drarovan.ramona.core.DataObject {
}
