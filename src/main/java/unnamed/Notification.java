package unnamed;

import java.util.function.Consumer;

public abstract class Notification {

    public abstract Severity getSeverity();

    protected abstract void describeMessage(LocalizationVisitor localizationVisitor);

    protected abstract void collectArguments(Consumer consumer);

    public abstract boolean isUserVisible();

    public abstract int getPriority();
}
