/*
 * Data-file test that consolidates the loop region of a stored project into one clip and compares
 * it with a reference clip file. Tests are only made for ClipFile contents. For each one, the test
 * opens the project given by getFile and builds a note clip over the transport's loop region on
 * the first track. It saves that clip as JSON, writes it as a clip file through the first clip
 * slot, and compares the JSON with JSON made from expected-clip.bwclip. With auto-correction on,
 * the actual clip file seeds or replaces the reference.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.io.FileUtils;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.JsonOptions;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.app.testing.TestLoopRegion;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;
import com.drarovan.ramona.core.VisitPolicy;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.File;
import java.io.IOException;

import unnamed.ChannelTrack;
import unnamed.ClipDocument;
import unnamed.ClipCreationException;
import unnamed.ClipFile;
import unnamed.NoteClip2;
import unnamed.DeviceSlot2;
import unnamed.FileContents;
import unnamed.ContentFormat;

@TestCategory(category = "Application")
public class ConsolidateTests extends DrarovanStudioTestDataFileTest {

  @Override
  protected String getTopLevelDirectoryPath() {
    return "consolidate-tests";
  }

  @Override
  protected boolean shouldCreateTestForFileType(final FileContents librarySection) {
    // Only clip file contents get a test; any other FileContents subtype, and null, return false
    // through instanceof.
    return librarySection instanceof ClipFile;
  }

  @TestMethod
  public void testConsolidate() throws CannotConvertTypeException, InvalidClassIdentifierException,
      InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException,
      InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException,
      DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException,
      InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException,
      MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException,
      UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException,
      UnexpectedIdentifierException, UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException,
      ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
      ExpectedStringToObjectMapForPerDisplayRelationshipException,
      InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
      NullValueNotAllowedException, StringTooLongException, StringTooShortException,
      UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException,
      com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {

    final ContentFormat projectPath = getFile();
    final File bwprojectFile = projectPath.getPathFile();

    // The reference clip is looked up beside the project file, while the three generated files go
    // to the output location given by getOutputFile.
    final ContentFormat projectRoot = projectPath.getParent();

    final File expectedClipFile = projectRoot.child("expected-clip.bwclip").toFile();
    final File expectedBwclipJsonFile = getOutputFile( "expected-clip.json");
    final File actualBwclipFile = getOutputFile( "actual-clip.bwclip");
    final File actualBwClipJsonFile = getOutputFile("actual-clip.json");

    final TestProject project = openTestProject(bwprojectFile, 10);
    final TestLoopRegion loopRegion = project.getTransport().getLoopRegion();
    final double clipStart = loopRegion.getStart();
    final double clipDuration = loopRegion.getLength();
    // The loop region's length is checked to be positive; the clip is then built from
    // that start and length.
    check(clipDuration).isGreaterThan(0.0);

    // The cast expects the project's first track entry to be a TestTrack, and only that track is
    // consolidated.
    final TestTrack track = cast(project.getTracks().get(0), TestTrack.class);
    final NoteClip2 consolidatedClip =
        track.getClipTimeline().createNoteClip(clipStart, clipDuration);

    // The actual JSON is written straight from the clip returned by createNoteClip, before the
    // clip is placed in a slot or written as a clip file.
    consolidatedClip.save( actualBwClipJsonFile, JsonOptions.defaults());

    // Write the consolidated clip to a clip file
    exec(() -> writeClipFileForConsolidatedClip(track, consolidatedClip, actualBwclipFile));

    // With auto-correction on and no reference file yet, the freshly written clip file becomes the
    // reference, so the comparison below runs against it on this first run.
    if (shouldAutoCorrectWhileRunning()) {
      if (!expectedClipFile.isFile()) {
        ContentFormat.of(actualBwclipFile).copyTo(expectedClipFile);
      }
    }

    // When no reference file exists, no expected JSON is produced here, and the check below
    // compares against whatever file is already at that output path.
    if (expectedClipFile.isFile()) {
      final NoteClip2 clip = (NoteClip2) ClipDocument.load(expectedClipFile)
          .getClipContent()
          .getClip(VisitPolicy.FILTERED);
      // Reset name and offset before the comparison below
      clip.setName("");
      clip.setOffset(-1.0);
      clip.save(expectedBwclipJsonFile, JsonOptions.defaults());
    }

    // The comparison is between the two JSON files, not the binary clip files.
    check(actualBwClipJsonFile)
        .isEqualTo(expectedBwclipJsonFile);

    // After a mismatch under auto-correction, the reference clip file is overwritten with the
    // actual one, so the next run compares against this run's output.
    if (shouldAutoCorrectWhileRunning()) {
      if (!FileUtils.contentsEqual(actualBwClipJsonFile, expectedBwclipJsonFile)) {
        ContentFormat.of(actualBwclipFile).copyTo(expectedClipFile);
      }
    }

  }

  /**
   * Puts the consolidated clip into the track's first clip slot and writes that slot as a clip file.
   */
  private void writeClipFileForConsolidatedClip(final TestTrack track, final NoteClip2 consolidatedClip, final File file) {
    // The slot change and the file write happen inside one undo step, opened here and closed by
    // endUndoStep at the end.
    track.startUndoStep("Save Consolidated Clip");

    final ChannelTrack trackRef = track.getTrackCore();
    final DeviceSlot2 clipSlot = trackRef.getClipSlot(0);
    // The first clip slot must already hold a clip. The consolidated clip is then passed to
    // onDeviceChanged before fromSlot builds the document, so the written file reflects the slot
    // after that call.
    check(clipSlot.getClip()).isNotNull();

    clipSlot.onDeviceChanged(consolidatedClip);

    try {
      ClipDocument clipDocument;
      clipDocument = ClipDocument.fromSlot(clipSlot);
      clipDocument.getFileFormat().write(clipDocument, file);
    } catch (ClipCreationException e) {
      // Either failure becomes a test failure that carries the cause, with a message naming which
      // step went wrong.
      fail("Not able to create clip document from clip launcher slot", e);
    } catch (IOException e) {
      fail("Could not write clip file", e);
    }

    track.endUndoStep();
  }

}
