/*
 * Visits the selected_audio_device_missing key before the parent's key and adds its label after
 * the parent's. Since both add the same string, that label is supplied twice; severity, action and
 * availability are inherited unchanged.
 */
package unnamed;

import java.util.function.Consumer;

public class MissingAudioDeviceWarning extends AudioDeviceWarning
{
    public MissingAudioDeviceWarning(final boolean b) {
        super(b);
    }
    
    @Override
    protected void localize(final LocalizationVisitor localizationVisitor) {
        localizationVisitor.visitLocalizationKey(Checks.CATEGORY, "selected_audio_device_missing");
        super.localize(localizationVisitor);
    }
    
    @Override
    protected void collectLabels(final Consumer collection) {
        super.collectLabels(collection);
        collection.accept("Example Audio Suite");
    }
}
