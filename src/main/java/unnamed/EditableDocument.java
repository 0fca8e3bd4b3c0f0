package unnamed;

public interface EditableDocument extends SelectableItem, com.drarovan.ramona.core.Res {
}
