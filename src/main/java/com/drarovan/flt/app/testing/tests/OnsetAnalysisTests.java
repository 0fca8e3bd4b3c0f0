/*
 * Tests onset detection on audio test files under audio-file-analysis. One test runs OnsetAnalyzer
 * directly into an output file, and the other goes through the application's audio analysis cache.
 * Both compare their result with an expected onsets file through checkOnsetsAreCorrect. That
 * method loads each side with loadOnsets, which requires at least one onset, non-negative strictly
 * increasing times and strengths between 0 and 2.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.app.testing.TestAnalyzedAudioFile;
import com.drarovan.samplefile.SampleFileRef;

import java.io.File;
import java.io.IOException;

import unnamed.AnalyzedAudio;
import unnamed.AudioAnalysisCache;
import unnamed.AudioFileContents;
import unnamed.FileContents;
import unnamed.OnsetAnalysisException;
import unnamed.OnsetAnalyzer;
import unnamed.Onsets;
import unnamed.OnsetsFile;

@TestCategory(category = "Platform")
public class OnsetAnalysisTests extends DrarovanStudioTestDataFileTest {
  @Override
  protected boolean shouldCreateTestForFileType(final FileContents fileContents) {
    // This is the only file-type filter, so non-audio files get no test.
    return fileContents instanceof AudioFileContents;
  }

  @TestMethod
  public void testDrarovanVampPluginHostOnsetAnalyzer() throws IOException, OnsetAnalysisException {
    final AudioAnalysisCache ex = getApplication().getAudioAnalysisCache();
    check(ex).isNotNull();

    // The cache directory is handed to OnsetAnalyzer as its plugins directory.
    final File pluginsDirectory = ex.getDirectory();
    check(pluginsDirectory).isDirectory();

    final File audioFile = getFile().getLocalFile();

    final File outputFile = getOutputFile("detected.onsets");

    final OnsetAnalyzer onsetAnalysis =
        new OnsetAnalyzer(pluginsDirectory, outputFile);

    onsetAnalysis.analyze(new SampleFileRef(audioFile));

    check(outputFile).exists();

    final File expectedFile = getExpectedFile("onsets").getLocalFile();
    // The result is discarded, but an unreadable expected file throws IOException out of the test
    // before any comparison runs.
    OnsetsFile.load(expectedFile);
    checkOnsetsAreCorrect(outputFile, expectedFile);
  }

  @TestMethod
  public void testOnsetAnalysisViaCache() throws IOException {
    final AudioAnalysisCache ex = getApplication().getAudioAnalysisCache();
    check(ex).isNotNull();

    final File audioFile = getFile().getLocalFile();

    final AnalyzedAudio analyzedAudio = ex.getAnalyzedAudio(new FileHandle(audioFile));
    check(analyzedAudio).isNotNull();

    final File directory = ex.getDirectory();
    check(directory).isDirectory();

    // The returned onsets are validated in memory below; the onsets file written under directory
    // is compared with the expected file afterwards.
    final Onsets onsets = new TestAnalyzedAudioFile(this, analyzedAudio).analyze(audioFile, directory);
    check(directory).isDirectory();

    final File onsetsFile = analyzedAudio.getOnsetsFile(directory);
    check(onsets).isNotNull();

    final int numberOfOnsets = onsets.getCount();
    check(numberOfOnsets > 0);

    // Starting at -1 lets a first onset at time 0 pass the strictly increasing check: times 0.0,
    // 0.5 pass, but 0.5, 0.5 fail.
    double lastOnsetTime = -1.;
    for (int i = 0; i < numberOfOnsets; ++i) {
      final double onsetTime = onsets.getTime(i);
      check(onsetTime >= 0.);
      check(onsetTime > lastOnsetTime);
      check(onsets.getStrength(i)).isBetween(0., 2.);
      lastOnsetTime = onsetTime;
    }

    final File expectedFile = getExpectedFile("onsets").getLocalFile();
    checkOnsetsAreCorrect(onsetsFile, expectedFile);
  }

  private void checkOnsetsAreCorrect(final File actualFile, final File expectedFile) {
    // The lambda holds the detailed comparison: equal counts, then times matched by index within
    // 0.0001, so 1.23450 against 1.23455 passes (difference 0.00005) while 1.2345 against 1.2347
    // fails.
    check("onsets correct", actualFile).isEquivalentTo(expectedFile, () -> {
      final Onsets actualOnsets = loadOnsets(actualFile);
      check(expectedFile).exists();
      final Onsets expectedOnsets = loadOnsets(expectedFile);
      check("onset count", actualOnsets.getCount()).isEqualTo(expectedOnsets.getCount());

      final int numberOfOnsets = actualOnsets.getCount();
      check(numberOfOnsets > 0);

      for (int i = 0; i < numberOfOnsets; ++i) {
        // Only times are compared; strengths are range-checked in loadOnsets but never compared
        // with the expected file.
        check(Math.abs(actualOnsets.getTime(i) - expectedOnsets.getTime(i)) < 0.0001);
      }
    });

  }

  private Onsets loadOnsets(final File onsetsFile) {
    Onsets onsets = null;
    try {
      onsets = OnsetsFile.load(onsetsFile);
    } catch (final IOException e) {
      // A load IOException is reported through fail with the file's absolute path instead of being
      // thrown from this method.
      fail("load onsets file " + onsetsFile.getAbsolutePath(), e);
    }
    check(onsets).isNotNull();

    final int numberOfOnsets = onsets.getCount();
    check(numberOfOnsets > 0);

    double lastOnsetTime = -1.;
    for (int i = 0; i < numberOfOnsets; ++i) {
      final double time = onsets.getTime(i);
      check(time >= 0.);
      check(time > lastOnsetTime);
      check(onsets.getStrength(i)).isBetween(0., 2.);
      lastOnsetTime = time;
    }

    return onsets;
  }

  @Override
  protected String getTopLevelDirectoryPath() {
    return "audio-file-analysis";
  }
}
