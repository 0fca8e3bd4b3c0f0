package unnamed;

public interface ConditionalView {
    void setContentFactory(Object value);

    Object conditionProperty();
}
