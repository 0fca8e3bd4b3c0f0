package unnamed;

/**
 * A widget bound to a time source: the model whose range it shows. Binding another model draws it
 * anew.
 */
public class ModelWidget extends Target {
    private TimeSource model;

    public void bindModel(final TimeSource model) {
        this.model = model;
        invalidate();
    }

    public TimeSource getTimeSource() {
        return model;
    }
}
