package unnamed;

public abstract class DocumentValueNode extends CopyableNode implements com.drarovan.ramona.core.Callback {
}
