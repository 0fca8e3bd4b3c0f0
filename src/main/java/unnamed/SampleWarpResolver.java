/*
 * Finds warp markers that map beats to times in one sample file. The constructor loads metadata
 * and audio analysis and rejects a non-positive duration. ensureWarpMarkers fills the marker list
 * once, trying these sources in order: the given tempo unless deferred, warp info embedded in a
 * WAV file, a sidecar .asd file, a tempo parsed from the file name, a beat count from onset
 * analysis unless skipped, and finally the given tempo again. It throws WarpException when none of
 * them works. getWarpMarkers is only valid after that call has succeeded.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.sound.TempoDetection;
import com.drarovan.samplefile.AsdFile;
import com.drarovan.samplefile.WarpException;
import com.drarovan.samplefile.WarpInfo;
import com.drarovan.samplefile.WarpMarkerList;
import com.drarovan.samplefile.WavInfoReader;

import java.io.File;
import java.io.IOException;

public class SampleWarpResolver {
    private final FileHandle file;
    private final ValueCurve metadata;
    private final AnalyzedAudio analysis;
    /**
     * Null until ensureWarpMarkers sets it. Every assignment is guarded by a null check, so once
     * set it is never replaced.
     */
    private WarpMarkerList warpMarkers;

    public SampleWarpResolver(final FileHandle file) throws IOException {
        assert AssertUtil.check(file != null);
        this.file = file;
        this.metadata = ValueCurve.fromFile(file);
        this.analysis = AudioAnalyses.forFile(file);
        // A zero or negative duration is rejected here, and the tempo-based guesses below rely on
        // this.
        if (this.analysis.getDuration() <= 0.0) {
            throw new IOException("Cannot load sample file " + file + " with duration " + this.analysis.getDuration());
        }
    }

    public FileHandle getFile() {
        return this.file;
    }

    public ValueCurve getMetadata() {
        return this.metadata;
    }

    public AnalyzedAudio getAnalysis() {
        return this.analysis;
    }

    /**
     * Callers must run ensureWarpMarkers first; before that this returns null, which fails the
     * assertion.
     */
    public WarpMarkerList getWarpMarkers() {
        assert AssertUtil.check(this.warpMarkers != null);
        return this.warpMarkers;
    }

    /**
     * Synchronized, so the null check and the fill happen as one step per instance; this must not
     * run on the analysis thread. When deferTempo is false and markers are missing, the given
     * tempo is tried first; with a positive duration that already produces markers, so the
     * fallback chain runs mainly in the deferred case.
     */
    public synchronized void ensureWarpMarkers(final double tempo, final boolean skipOnsetGuess, final boolean deferTempo) throws WarpException {
        assert AssertUtil.check(tempo > 0.0);
        assert AssertUtil.check(!AudioAnalyses.isAnalysisThread());
        if (this.warpMarkers == null && !deferTempo && tempo > 0.0) {
            this.guessFromTempo(tempo);
            if (this.warpMarkers != null) {
                this.warpMarkers.finish();
            }
        }
        if (this.warpMarkers == null) {
            // Embedded warp info is read only for WAV files; a read error is logged and the next
            // source is tried.
            if (this.file.getFormat() instanceof WavFormat) {
                try {
                    final WarpInfo warpInfo = WavInfoReader.read(this.file.getSource()).getWarpInfo();
                    if (warpInfo != null) {
                        this.warpMarkers = warpInfo.getWarpMarkers();
                    }
                }
                catch (IOException ex) {
                    AssertUtil.log.error("Error reading wav file info for " + this.file, ex);
                }
            }
            // Virtual files have no directory on disk, so the sidecar lookup is skipped for them.
            // Example: a sample at dir/loop.wav is paired with dir/loop.wav.asd.
            if (this.warpMarkers == null && !this.file.isVirtual()) {
                final File sampleFile = this.file.getFile();
                // warp data stored in a sidecar ".asd" file next to the sample
                final File asdFile = new File(sampleFile.getParent(), sampleFile.getName() + ".asd");
                try {
                    if (asdFile.isFile()) {
                        this.warpMarkers = new AsdFile(ContentFormat.readBytes(asdFile)).getWarpMarkers();
                    }
                }
                catch (IOException ex2) {
                    AssertUtil.log.error("Error reading asd file " + asdFile, ex2);
                }
            }
            if (this.warpMarkers == null) {
                // Only a positive tempo parsed from the name is used.
                final double nameTempo = TempoDetection.parseTempoFromName(this.file.getName());
                if (nameTempo > 0.0) {
                    this.guessFromTempo(nameTempo);
                }
            }
            // Onset guessing can leave the markers null, in which case the given tempo is tried
            // next.
            if (this.warpMarkers == null && !skipOnsetGuess) {
                this.guessFromOnsets(tempo);
            }
            if (this.warpMarkers == null) {
                this.guessFromTempo(tempo);
            }
            // Reached only when the given tempo did not produce markers either.
            if (this.warpMarkers == null) {
                throw new WarpException("Could not determine warp markers from metadata, asd file, file name, guessing tempo or current tempo");
            }
            // Markers from any fallback source are finished here, matching the finish call on the
            // early tempo path.
            this.warpMarkers.finish();
        }
        assert AssertUtil.check(this.warpMarkers != null && this.warpMarkers.isValid());
    }

    /**
     * Uses the beat count the analysis already has, if any. Otherwise it runs onset analysis only
     * for durations under 900 on non-virtual files; an analysis error is logged and the markers
     * stay null.
     */
    private void guessFromOnsets(final double tempo) {
        final double duration = this.analysis.getDuration();
        if (this.analysis.hasBpm()) {
            this.applyOnsetMarkers();
        }
        else if (duration < 900.0 && !this.file.isVirtual()) {
            final File sampleFile = this.file.getFile();
            try {
                this.analysis.getOnsets(sampleFile);
                if (this.analysis.hasBpm()) {
                    this.applyOnsetMarkers();
                }
            }
            catch (AnalysisException ex) {
                AssertUtil.log.error("Error analyzing onsets to guess beat length / tempo", ex);
            }
        }
    }

    private void applyOnsetMarkers() {
        assert AssertUtil.check(this.analysis.hasBpm());
        // The beat count is snapped to an integer when within 0.05 of one, then passed through
        // MathUtil.roundBeats. Example: 15.97 beats snaps to 16 before rounding.
        this.createTwoPointWarp(MathUtil.roundBeats(snapToInteger(this.analysis.getBeatCount(), 0.05)));
    }

    private void guessFromTempo(final double tempo) {
        assert AssertUtil.check(tempo > 0.0);
        final double duration = this.analysis.getDuration();
        assert AssertUtil.check(duration > 0.0);
        // Example: a duration of 8.0 at tempo 120 gives 8.0 * 120 / 60 = 16 beats.
        if (duration > 0.0 && tempo > 0.0) {
            this.createTwoPointWarp(duration * tempo / 60.0);
        }
    }

    // maps beat 0 to time 0 and the given beat count to the end of the sample
    private void createTwoPointWarp(final double beats) {
        // Asserts that no markers exist yet, so a guess never overwrites markers found by an
        // earlier source.
        assert AssertUtil.check(this.warpMarkers == null);
        final double duration = this.analysis.getDuration();
        assert AssertUtil.check(duration > 0.0);
        if (duration > 0.0) {
            (this.warpMarkers = new WarpMarkerList(2)).add(0.0, 0.0);
            this.warpMarkers.add(beats, duration);
        }
    }

    // rounds values above 1 to the nearest integer when within the given tolerance
    private static double snapToInteger(final double n, final double tolerance) {
        // Values of 1 or below are returned unchanged. Example: 3.96 gives 4 because the distance
        // 0.04 is under 0.05, 3.9 stays 3.9, and 0.98 stays 0.98.
        if (n > 1.0) {
            final long round = Math.round(n);
            if (Math.abs(n - round) < tolerance) {
                return round;
            }
        }
        return n;
    }
}
