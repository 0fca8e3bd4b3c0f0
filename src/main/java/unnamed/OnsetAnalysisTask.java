/*
 * Background task that loads onset analysis for one audio file, together with a transform file,
 * and passes the outcome to a callback. It runs on the scheduler and task group of the analyzer's
 * context, and describes itself by a localization key plus the audio file's name.
 */
package unnamed;

import com.drarovan.base.platform.Platform;

import java.io.File;
import java.util.function.Consumer;

class OnsetAnalysisTask extends AsyncTask {
    private final AnalyzedAudio analyzer;
    private final File audioFile;
    private final File transformFile;
    private final Action callback;

    public OnsetAnalysisTask(final AnalyzedAudio audioAnalyzer, final File audioFile, final File audioTransformFile, final Action callback) {
        super(audioAnalyzer.getContext().getScheduler(), audioAnalyzer.getContext().taskGroup);
        this.analyzer = audioAnalyzer;
        this.audioFile = audioFile;
        this.transformFile = audioTransformFile;
        this.callback = callback;
    }

    @Override
    protected void describe(final LocalizationVisitor localizationVisitor) {
        localizationVisitor.visitLocalizationKey(AnalysisSupport.LOCALIZATION_GROUP, "analyzing_onsets");
    }

    @Override
    protected void describeArguments(final Consumer consumer) {
        super.describeArguments(consumer);
        consumer.accept(this.audioFile.getName());
    }

    /**
     * Sets up the background thread before loading. The callback then receives, through the same
     * complete method, either the loaded onsets or the AnalysisException.
     */
    @Override
    public void run() {
        Platform.initBackgroundThread();
        try {
            final OnsetAnalysis onsets = this.analyzer.loadOnsets(this.audioFile, this.transformFile);
            this.callback.complete(onsets);
        }
        catch (final AnalysisException ex) {
            // Only AnalysisException is caught; it is logged with both file paths before being
            // passed on.
            AnalysisSupport.log.error("Error analyzing onsets for file " + this.audioFile + " with transform file " + this.transformFile, ex);
            this.callback.complete(ex);
        }
    }
}
