package unnamed;

import java.util.Objects;
import java.util.function.Function;

/**
 * A widget whose content is made from its condition: each time the condition changes, the content
 * factory makes the content for the new value and it takes the old content's place.
 */
public class ConditionalView extends Target {
    private Function<Object, ? extends Target> contentFactory;
    private Object condition;
    private Target content;

    public static ConditionalView create() {
        return new ConditionalView();
    }

    protected ConditionalView() {
    }

    /** Sets the factory that makes the content for a condition value, and makes it for the current one. */
    public void setContentFactory(final Function<Object, ? extends Target> contentFactory) {
        this.contentFactory = contentFactory;
        updateContent();
    }

    public Object getCondition() {
        return condition;
    }

    public void setCondition(final Object condition) {
        if (Objects.equals(this.condition, condition)) {
            return;
        }
        this.condition = condition;
        updateContent();
        changed("condition");
    }

    /** The condition as a value that bindings can set. */
    public KeyHandle conditionProperty() {
        return new PropertyHandle("condition", this::getCondition, this::setCondition);
    }

    /** The content made for the current condition, or null before a condition and a factory are set. */
    public Target getContent() {
        return content;
    }

    private void updateContent() {
        if (content != null) {
            removeChildWidget(content);
            content = null;
        }
        if (contentFactory != null && condition != null) {
            content = contentFactory.apply(condition);
            if (content != null) {
                addChildWidget(content);
            }
        }
    }
}
