package unnamed;

public interface SourceReference {

    void bind(ObjectParameter objectParameter, ObservableParameter observableParameter);
}
