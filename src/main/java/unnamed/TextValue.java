package unnamed;

public interface TextValue {
    String getText();

    Object toUpperCase();

    Object getValue();

    boolean isObservable();

    boolean isEmpty();
}
