/*
 * Abstract notification contract: severity, user visibility, description and arguments, all left
 * to subclasses.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class NotificationBase {
    public abstract Severity getSeverity();

    protected abstract void describe(LocalizationVisitor target);

    protected abstract void collectArguments(Consumer target);

    public abstract boolean isUserVisible();
}
