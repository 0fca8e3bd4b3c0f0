package unnamed;

public abstract class SimpleObject extends com.drarovan.ramona.core.ModelObject {
}
