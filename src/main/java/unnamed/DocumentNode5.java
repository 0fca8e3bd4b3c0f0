package unnamed;

public interface DocumentNode5 extends com.drarovan.ramona.core.Callback, com.drarovan.ramona.core.DocumentNode, com.drarovan.ramona.core.DocumentObject {
}
