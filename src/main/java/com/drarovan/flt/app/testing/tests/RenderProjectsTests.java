/*
 * Renders each song or project file under projects-to-render to a WAV file and compares it with an
 * expected WAV stored beside it. addedToParent loads per-test options from a JSON config when one
 * exists. renderProject opens the project, starts the engine and lets it settle, then schedules
 * startRendering on the event dispatch thread and blocks on a latch. renderFinished, which runs on
 * that thread with the same latch, fails the test on an unsuccessful render and always counts the
 * latch down. mOptions is set by loadConfig and read by both renderProject and startRendering.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.io.FileUtil;
import com.drarovan.base.json.parser.NotABooleanValueException;
import com.drarovan.base.json.parser.NotANumericValueException;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.UnexpectedTokenException;
import com.drarovan.base.json.parser.ValueNotFoundException;
import com.drarovan.base.json.scanner.InvalidUnicodeEscapeCharacterException;
import com.drarovan.base.json.scanner.UnknownEscapeCharacterException;
import com.drarovan.base.json.scanner.UnrecognizedTokenException;
import com.drarovan.base.json.scanner.UnterminatedStringException;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.app.testing.TestProject;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.ChannelTrack;
import unnamed.ContentFormat;
import unnamed.DebugAssert;
import unnamed.DeviceEventSink;
import unnamed.DeviceFilter;
import unnamed.DoubleRangeValue;
import unnamed.FileContents;
import unnamed.MixPosition;
import unnamed.NonLocalFileException;
import unnamed.PlatformUtil;
import unnamed.Project2;
import unnamed.ProjectFile;
import unnamed.RenderJob;
import unnamed.RenderRequest;
import unnamed.ResourceBinding2;
import unnamed.SongFileContents;

/**
 * A test to render projects and/or recorded songs and compare the result with
 * an expected WAV file.
 */
@TestCategory(category = "Engine")
public class RenderProjectsTests extends DrarovanStudioTestDataFileTest {
  /**
   * Starts as default settings; loadConfig replaces it with a loaded copy, so the initial instance
   * itself is never loaded into.
   */
  private WavCompareSettings mOptions = new WavCompareSettings();

  @Override
  protected boolean shouldCreateTestForFileType(final FileContents fileContents) {
    // Only song files and project files get a render test.
    return fileContents instanceof SongFileContents || fileContents instanceof ProjectFile;
  }

  @Override
  protected File getNitroAssertsFile(final int assertsId, final boolean failureExpected) {
    // The asserts file is named after the test file's relative path without its extension; for
    // example, "a/song.ext" with id 3 gives "a/song-nitro-asserts3.txt".
    return getOutputFile(
        FileUtil.removeExtension(getFileRelativePath()) + "-nitro-asserts" + assertsId + ".txt", failureExpected);
  }

  @TestMethod(times = 1)
  public void renderProject() throws InterruptedException, NonLocalFileException {
    final File songOrProjectFile = getFile().getLocalFile();

    // If we're rendering a song file, check the project exists where we expect it to be
    final File songOrProjectContainingFolder = songOrProjectFile.getParentFile();
    // A song file is expected to sit inside a project folder that contains a .drarovan-project file.
    if (FileContents.forFile(songOrProjectFile) instanceof SongFileContents) {
      final File expectedProjectFile = new File(songOrProjectContainingFolder, ".drarovan-project");
      check(expectedProjectFile).exists();
    }

    // check there is an expected render to compare
    final String songName = FileUtil.getBaseName(songOrProjectFile);
    // A platform-specific render is preferred: for song "mix" on OS name X, "mix-X.wav" is used if
    // it is a file, otherwise "mix.wav", and whichever is chosen must exist.
    final File expectedWavFileForPlatform =
        new File(songOrProjectContainingFolder, songName + "-" + PlatformUtil.getOsName() + ".wav");
    final File expectedWavFile =
        expectedWavFileForPlatform.isFile() ? expectedWavFileForPlatform : new File(songOrProjectContainingFolder, songName + ".wav");
    check(expectedWavFile).exists();

    final File fileToRenderTo = getOutputFile("render.wav");

    // set up + render
    final TestProject testProject = openTestProject(songOrProjectFile, mOptions.getOpenTimeout());
    // Devices are awaited both before and after engine activation, with short sleeps between, then
    // the project is synced and idled before rendering is scheduled.
    testProject.waitForDevices(new DeviceFilter[0]);
    testProject.activateEngine();
    check("hasLocalEngine", testProject.hasLocalEngine());
    Thread.sleep(50);
    testProject.waitForDevices(new DeviceFilter[0]);
    Thread.sleep(50);
    testProject.syncWithEngine();
    testProject.waitUntilIdle();

    // Single-count latch shared with the render task and counted down in renderFinished; the wait
    // here is bounded at 60 seconds.
    final CountDownLatch latch = new CountDownLatch(1);
    asyncExec(() -> startRendering(testProject, fileToRenderTo, latch));
    waitForLatch("render to finish", latch, 60L, TimeUnit.SECONDS);

    // compare
    compareWavFiles(fileToRenderTo, expectedWavFile, mOptions.getCompareMethod());
  }

  private void startRendering(final TestProject testProject, final File fileToRenderTo, final CountDownLatch latch) {
    // Must run on the event dispatch thread, which is why renderProject reaches it through
    // asyncExec.
    assert DebugAssert.verify(isEventDispatchThread());
    final Project2 project = ((Project2) testProject.getDocument());
    final DeviceEventSink deviceEventSink = project.getDeviceEventSink();
    final ChannelTrack channelTrack = deviceEventSink.getMasterTrack();

    // Only the master track is rendered.
    final List<ChannelTrack> channelTrackList = Collections.singletonList(channelTrack);

    double beginTime = 0;
    double endTime = 0;
    // With useLoop, the arranger loop range is used and the configured times are ignored: a loop
    // from 8 to 16 gives beginTime 8 and endTime 16 whatever fromTime and toTime hold.
    if (mOptions.isUseLoop()) {
      final DoubleRangeValue doubleRangeValue = deviceEventSink.getTransport().getArrangerLoop().getRange();
      beginTime = doubleRangeValue.getStart();
      endTime = doubleRangeValue.getEnd();
    } else {
      beginTime = mOptions.getFromTime();
      endTime = mOptions.getToTime();
    }

    final RenderJob versionedFile = new RenderProjectTask(RenderProjectsTests
        .this, project, channelTrackList, new String[]{FileUtil.normalize(fileToRenderTo).getAbsolutePath()}, true, beginTime, endTime, fileToRenderTo, latch);
    // The render format is fixed at a post-fader mix, 24-bit integer samples and no dithering;
    // only the time range comes from the options.
    final RenderRequest configuration = RenderRequest.createDefault();
    configuration.setMixPosition(MixPosition.POST_FADER);
    configuration.getAudioFormat().setBitDepth(ResourceBinding2.INT24);
    configuration.getAudioFormat().setDithering(false);
    try {
      versionedFile.start(configuration);
    } catch (final IOException e) {
      fail(e);
    }
  }

  @Override
  protected String getTopLevelDirectoryPath() {
    return "projects-to-render";
  }

  /**
   * Runs on the event dispatch thread; the finally block counts the latch down even if fail
   * throws, so the wait in renderProject ends on a failed render as well.
   */
  final void renderFinished(final File renderedFile, final boolean success, final String errorMessage, final CountDownLatch latch) {
    assert DebugAssert.verify(isEventDispatchThread());
    try {
      if (success) {
        System.out.println("Finished rendering:");
        System.out.println(renderedFile.getAbsolutePath());
      } else {
        fail("Engine render failed: " + errorMessage);
      }
    } finally {
      latch.countDown();
    }
  }

  @Override
  protected void addedToParent()
      throws NotABooleanValueException, NotANumericValueException, NotAStringValueException, NotAnInt32ValueException, UnexpectedTokenException, ValueNotFoundException, InvalidUnicodeEscapeCharacterException,
      UnknownEscapeCharacterException, UnrecognizedTokenException, UnterminatedStringException, IOException {
    super.addedToParent();

    // Config is loaded only for nodes that have a file; other nodes keep the default options.
    if (getFile() != null) {
      loadConfig();
    }
  }

  private void loadConfig()
      throws NotABooleanValueException, NotANumericValueException, NotAStringValueException, NotAnInt32ValueException, UnexpectedTokenException, ValueNotFoundException, InvalidUnicodeEscapeCharacterException,
      UnknownEscapeCharacterException, UnrecognizedTokenException, UnterminatedStringException, IOException {
    final ContentFormat file = getFile();
    ContentFormat configFile;
    // A file test node reads config.json inside itself; any other node reads a sibling named after
    // the file, so "song.ext" uses "song.json".
    if (isFileTestNode()) {
      configFile = file.resolve("config.json");

    } else {
      configFile = file.resolveSibling(file.getNameWithoutExtension() + ".json");
    }
    // Without a config file, mOptions keeps whatever settings it already had.
    if (configFile.exists()) {
      mOptions = mOptions.copy();
      mOptions.load(configFile);
    }
  }
}
