package unnamed;

public interface ObservableEditorContract {
}
