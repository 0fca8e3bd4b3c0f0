/*
 * An informational notice, shown to the user with priority 8, saying a controller was added. Its
 * text comes from the "controller_added" key in Checks.BUNDLE.
 */
package unnamed;

import java.util.function.Consumer;

public class ControllerAddedNotice extends Notification {

   private final ControllerEntry messageSource;

    public ControllerAddedNotice(ControllerEntry messageSource) {
        this.messageSource = messageSource;
    }

    @Override
    public Severity getSeverity() {
        return Severity.INFORMATION;
    }

    @Override
    protected void describeMessage(LocalizationVisitor localizationVisitor) {
        localizationVisitor.visitLocalizationKey(Checks.BUNDLE, "controller_added");
    }

    @Override
    protected void collectArguments(Consumer consumer) {
        super.collectArguments(consumer);
        // Appended after the inherited arguments: the source entry's description, made with
        // describe(true, false).
        consumer.accept(this.messageSource.describe(true, false));
    }

    @Override
    public boolean isUserVisible() {
        return true;
    }

    @Override
    public int getPriority() {
        return 8;
    }
}
