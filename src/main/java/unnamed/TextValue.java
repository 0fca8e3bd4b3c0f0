package unnamed;

public interface TextValue {
    String getText();

    Object getValue();

    boolean isObservable();
}
