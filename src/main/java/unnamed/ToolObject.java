package unnamed;

/** A tool as the model object its type's list members are kept in. */
public interface ToolObject extends com.drarovan.ramona.core.Res {
}
