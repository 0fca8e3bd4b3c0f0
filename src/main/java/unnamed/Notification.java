package unnamed;

import java.util.function.Consumer;

public abstract class Notification {

    public abstract Severity getSeverity();

    protected abstract void describeMessage(LocalizationVisitor localizationVisitor);

    /**
     * Hands the message's arguments to the consumer, in order. A notification holds none of its
     * own; the kinds that name something add theirs after calling this.
     */
    protected void collectArguments(Consumer consumer) {
    }

    public abstract boolean isUserVisible();

    public abstract int getPriority();
}
