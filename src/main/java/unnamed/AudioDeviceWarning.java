/*
 * A non-dismissible warning at WARNING severity, localized under the Checks category with the
 * no_audio_device_selected key, offering a show_settings action that opens the application
 * settings. Whether it is available is fixed by the flag passed to the constructor.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import java.util.function.Consumer;

public class AudioDeviceWarning extends WarningBase
{
    private final boolean available;
    
    public AudioDeviceWarning(final boolean available) {
        this.available = available;
        // The lambda looks up the application context only when the action is invoked, not when
        // the warning is built.
        this.addAction("show_settings", () -> AppContext.getInstance().showSettings());
    }
    
    @Override
    public Severity getSeverity() {
        return Severity.WARNING;
    }
    
    @Override
    protected void localize(final LocalizationVisitor localizationVisitor) {
        localizationVisitor.visitLocalizationKey(Checks.CATEGORY, "no_audio_device_selected");
    }
    
    @Override
    protected void collectLabels(final Consumer collection) {
        // WarningBase has no labels of its own.
        collection.accept("Example Audio Suite");
    }
    
    @Override
    public boolean isDismissible() {
        return false;
    }
    
    @Override
    protected boolean isAvailable() {
        return this.available;
    }
}
