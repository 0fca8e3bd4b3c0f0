package unnamed;

import java.util.function.Consumer;

public abstract class WarningBase {
    public abstract Severity getSeverity();

    protected abstract void localize(LocalizationVisitor localizationVisitor);

    protected abstract void collectLabels(Consumer collection);

    public abstract boolean isDismissible();

    protected abstract boolean isAvailable();
}
