package unnamed;

public interface DocumentNode5 extends com.drarovan.ramona.core.Callback {
}
