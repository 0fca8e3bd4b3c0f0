/*
 * Wraps one clip, one audio clip group or one range of a track in its own detached Project2, so
 * the content can be read from a clip file, imported, saved, and pasted or placed into another
 * project. Each static factory creates a ClipDocument, runs a private loader, then calls
 * complete(). Each loader calls initialize(), builds a fresh Project2, copies the content into it,
 * calls initProject, and rejects projects that are still recording. The content accessors work
 * from track 0 of the held project's root group. The insert and place methods choose between
 * passing that whole track and passing its first item, depending on isEmpty(). Tempo and
 * time-signature automation is copied to or from another project inside an undoable action, and
 * the remaining members record changes and notify listeners by member id.
 */
package unnamed;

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
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.extension.importer.ClipFileImporter;
import com.drarovan.flt.document.api.document.ApiProject;
import com.drarovan.ramona.core.InvariantFailedException;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields such as project, beatLength, tempo, comment, keepsResourcePaths and saved are not
 * declared here; they are read and written as state inherited from AbstractDocument.
 */
public class ClipDocument extends AbstractDocument implements ContentDocument {
   /**
    * Shared by all instances: the constructor adds one and dispose subtracts one, so the count is
    * the number of documents constructed and not yet disposed; close leaves it unchanged.
    */
   private static int liveCount = 0;

   /**
    * Set by the clip, audio clip and track loaders to the project the content came from, and read
    * by isLinked. It stays null for documents that are created, imported or read from a file. In
    * loadFromClip it is also null when the clip has no project.
    */
   private Project2 sourceProject;
   /**
    * The same map instance is refilled by getMetaData and replaced in content by setMetaData, so
    * callers holding the returned map see later changes.
    */
   private final Map metaData = new HashMap();
   /**
    * The clip that was handed to fromClip; getClip and getSourceContent return it. Every other
    * factory leaves it null.
    */
   private Clip3 clip;
   /**
    * The group that was handed to fromAudioClip; getAudioClip and getSourceGroup return it. Every
    * other factory leaves it null.
    */
   private GroupedBinding audioClip;
   /**
    * Only read and copyFrom assign this field, so documents built by the factories or by create
    * keep false.
    */
   private boolean fromImport;

   public static ClipDocument load(File clipFile)
      throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException,
        InvalidCharInStringException, UnknownStringEncodingException,
        UnknownTypeIdentifierException, DocumentConversionException,
        IncorrectMaginNumberException, InvalidDocumentVersionException,
        InvalidFileHeaderException, InvalidMetaDataClassNameException,
        InvalidMetaDataValueException, MissingMetaDataValueException,
        UnknownSerializationFormatException, UnnamedMetaValueException,
        UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException,
        ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
        CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
        NullValueNotAllowedException, StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
        UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
   {
      // The clip format reads the file. The cast assumes the format returns a ClipDocument; any
      // other result throws ClassCastException here.
      return (ClipDocument)com.drarovan.flt.document.file.DocumentFormat.getClipFormat().read(clipFile);
   }

   public static ClipDocument importClip(ClipFileImporter importer, File file)
      throws IOException, ClipCreationException
   {
      // Every factory follows the same order: construct, run one loader, then complete().
      // complete() runs only after the loader has filled the project and set the length and tempo.
      ClipDocument clipDocument = new ClipDocument();
      clipDocument.loadFromFile(importer, file);
      clipDocument.complete();
      // Asserts.check sits inside an assert statement, so this check runs only when assertions are
      // enabled.
      assert Asserts.check(clipDocument.isValid());
      return clipDocument;
   }

   public static ClipDocument fromClip(Clip3 clip)
      throws ClipCreationException
   {
      ClipDocument clipDocument = new ClipDocument();
      clipDocument.loadFromClip(clip);
      clipDocument.complete();
      assert Asserts.check(clipDocument.isValid());
      // Content from fromClip is expected to end up as an Item3 in the first track, which makes
      // hasMidiContent true and getClipContent non-null.
      assert Asserts.check(clipDocument.hasMidiContent());
      assert Asserts.check(clipDocument.getClipContent() != null);
      return clipDocument;
   }


   public static ClipDocument fromContent(Binding2 content)
      throws ClipCreationException
   {
      // Item3 content is routed through its clip. Any other Binding2 is cast to GroupedBinding, so
      // content of any other type throws ClassCastException.
      if (content instanceof Item3) {
         Clip3 clip = ((Item3)content).getClip();
         assert Asserts.check(clip != null);
         return fromClip(clip);
      }
      return fromAudioClip((GroupedBinding)content);
   }

   public static ClipDocument fromAudioClip(GroupedBinding clip)
      throws ClipCreationException
   {
      ClipDocument clipDocument = new ClipDocument();
      clipDocument.loadFromAudioClip(clip);
      clipDocument.complete();
      assert Asserts.check(clipDocument.isValid());
      return clipDocument;
   }

   /**
    * from and to are beats on the source track. loadFromTrack quantizes to - from to get the
    * document length, so the range must be non-empty.
    */
   public static ClipDocument fromTrack(Target2 track, double from, double to)
      throws ClipCreationException
   {
      ClipDocument clipDocument = new ClipDocument();
      clipDocument.loadFromTrack(track, from, to);
      clipDocument.complete();
      assert Asserts.check(clipDocument.isValid());
      return clipDocument;
   }

   public static ClipDocument fromPlacement(TrackRange placement)
      throws ClipCreationException
   {
      // Uses the placement's track and its start and end as the range, so fromPlacement(p) gives
      // the same result as fromTrack with p's own values.
      return fromTrack(placement.getTrack(), placement.getStart(), placement.getEnd());
   }

   /** The document of the clip the slot holds. */
   public static ClipDocument fromSlot(DeviceSlot2 slot)
      throws ClipCreationException
   {
      // slot.getClip() must not be null: loadFromClip asserts a non-null clip and then
      // dereferences it.
      return fromClip(slot.getClip());
   }

   /**
    * Preconditions: the project is fresh, bars is positive and already quantized, and pageStart is
    * either positive or exactly -1.0. Whether pageStart is positive also decides the boolean
    * passed to initProject.
    */
   static ClipDocument create(Project2 project2, double bars, double pageStart)
   {
      assert Asserts.check(project2.isFresh());
      assert Asserts.check(bars > 0.0);
      assert Asserts.check(bars == MathUtil.quantize(bars));
      assert Asserts.check(pageStart > 0.0 || pageStart == -1.0);

      // Marks the project detached before the document takes it over, as read does for projects
      // loaded from a file.
      project2.setDetached(true);

      ClipDocument clipDocument = new ClipDocument();
      clipDocument.initProject(project2, bars, pageStart, pageStart > 0.0);

      clipDocument.complete();
      // Leaving keepsResourcePaths false means that a later read of this document blanks every
      // resource path, and saved false marks the new document as not yet saved.
      clipDocument.keepsResourcePaths = false;
      clipDocument.saved = false;

      assert Asserts.check(!clipDocument.isEmpty());
      return clipDocument;
   }

   protected ClipDocument() {
      // Only counts the instance; the actual setup is left to a loader or to create.
      liveCount++;
   }

   @Override
   public void dispose() {
      // Decrements before the superclass runs, so the count drops even if super.dispose throws.
      liveCount--;
      super.dispose();
   }

   @Override
   public void close() {
      // Detaches the held project and then cleans it up. It does not call dispose, so liveCount is
      // unchanged.
      getProject().detach();
      getProject().cleanUp();
   }

   public static int getLiveCount() {
      return liveCount;
   }

   private void loadFromFile(ClipFileImporter importer, File file)
      throws IOException, ClipCreationException
   {
      // Starts from a fresh project set up with length 1.0 and 120.0. After the import, setTempo
      // and setBeatLength below overwrite these from what the importer built.
      super.initialize();

      Project2 tempProject = Project2.create();
      initProject(tempProject, 1.0, 120.0, false);

      // The importer works on an ApiProject view of the document's project. The finally block
      // disposes that view even when importClip throws.
      ApiProject apiProject = new ApiProject(getProject());
      try {
         importer.importClip(file, apiProject.getFactory(), apiProject);
      }
      finally {
         apiProject.dispose();
      }

      // This runs after importing, so a project with transient (still recording) files is
      // rejected once the importer has filled it.
      checkNotRecording();

      // The importer must leave exactly one track and no scenes. Because there are no scenes,
      // isEmpty() is true for imported documents, so inserting and placing them passes the whole
      // first track.
      if (tempProject.getRootGroup().getTrackCount() != 1) {
         throw new IOException("Clip importer did not create a single track to contain the clip");
      }
      if (tempProject.getRootGroup().getSceneCount() != 0) {
         throw new IOException("Clip importer should not create any scenes - content should be added to the arrangement timeline instead");
      }

      // The tempo comes from the transport the importer set. The beat length is the longest clip
      // duration: clips of 4.0 and 8.0 beats give 8.0, and no clips give 0.0, which the check
      // below turns into an IOException.
      setTempo(getProject().getTransport().getTempo());
      setBeatLength(getMaxClipLength());

      if (beatLength == 0.0) {
         throw new IOException("Clip importer did not create any content for importing");
      }
   }

   private void loadFromClip(Clip3 clip3)
      throws ClipCreationException
   {
      assert Asserts.check(clip3 != null);

      super.initialize();

      // May be null for a clip that is not in a project; in that case the settings below are not
      // copied and isLinked reports false.
      sourceProject = clip3.getProject();

      Project2 tempProject = Project2.create();

      if (sourceProject != null) {
         tempProject.applySettings(sourceProject.getSettings());
      }

      GroupKey groups = tempProject.getRootGroup();
      // The new root group must start without tracks, because trackFrom later takes track 0 as the
      // pasted one.
      assert Asserts.check(groups.getTrackCount() == 0);

      clip = clip3;
      OwnerKey newTrack;
      // Without a source project, the clip is placed directly on a new track of its own type, at
      // position 0.
      if (sourceProject == null) {
         newTrack = groups.createTrack(clip3.getTrackType());
         groups.addTrack(newTrack);

         OwnerKey owner = clip3.getOwnerTrack();
         // The owner is asserted to be null, so the name, color and default-chain copy below only
         // runs when assertions are off and an owner exists. The chain is a fresh default chain,
         // not a copy of the owner's.
         assert Asserts.check(owner == null);
         if (owner != null) {
            newTrack.setName(owner.getName());
            newTrack.setColor(owner.getColor());
            if (owner.getDeviceChain() != null) {
               newTrack.setChain(ChainFactory.createDefault());
            }
         }

         newTrack.addClip(clip, 0, true, true, null);
      }
      else if (clip3.getParent() instanceof Item3 parent) {
         groups.pasteSlots(List.of(parent), parent, 0, 0, true, true, null, null);
         assert Asserts.check(groups.getTrackCount() == 1);
         newTrack = trackFrom(groups);
      }
      else {
         // Any other parent is handled by pasting the clip itself into the new root group.
         groups.pasteClips(List.of(clip3), clip3, 0, 0, true, null, null);
         assert Asserts.check(groups.getTrackCount() == 1);
         newTrack = trackFrom(groups);
      }

      // Requires nothing to be selected on the new track's lanes. The loop that follows then
      // empties every lane the track's lane set lists.
      assert Asserts.check(newTrack.getLaneSet().getSelectedCount() == 0);
      // Remove all points from the lanes of the new track
      for (LaneEntry note : (List<LaneEntry>) newTrack.getLaneSet().getEntries()) {
         note.getLane().clear();
      }

      // The local named bars holds the clip's tempo. A value of 0 or less falls back to the source
      // project's transport tempo: a clip tempo of 0 in a 128 project gives 128. Without a source
      // project the non-positive value is kept.
      double bars = clip3.getTempo();
      if (bars <= 0.0 && sourceProject != null) {
         bars = sourceProject.getTransport().getTempo();
      }

      // Passes the clip's length and the tempo chosen above, so the document's length matches the
      // clip it was built from.
      initProject(tempProject, clip3.getLength(), bars, false);
      setComment(clip3.getComment());

      // Runs after the content has been copied, so resources that came with the clip are checked
      // too.
      checkNotRecording();

      assert Asserts.check(!isEmpty());
   }

   private static OwnerKey trackFrom(GroupKey groups)
      throws ClipCreationException
   {
      // An empty root group or a track 0 that is not an OwnerKey are both reported as
      // ClipCreationException rather than failing on a cast.
      if (groups.getTrackCount() == 0) {
         throw new ClipCreationException("No track was created for clip");
      }
      Target2 inserted = groups.getTrack(0);
      if (inserted instanceof OwnerKey) {
         return (OwnerKey) inserted;
      }
      throw new ClipCreationException("Inserted track was not a track");
   }

   private void loadFromAudioClip(GroupedBinding clip)
      throws ClipCreationException
   {
      assert Asserts.check(clip != null);

      super.initialize();

      // Unlike loadFromClip, this path dereferences the source project's settings directly, so the
      // group's clip must belong to a project.
      sourceProject = clip.getProject();
      audioClip = clip;

      Project2 tempProject = Project2.create();
      tempProject.applySettings(sourceProject.getSettings());

      // The copy lives in a new group added to the root group; the loop below copies the source
      // group's name, color and expanded state onto it.
      GroupKey groups = tempProject.getRootGroup().createGroup();
      tempProject.getRootGroup().addTrack(groups);

      GroupKey parent = clip.getGroup();
      groups.setName(parent.getName());
      groups.setColor(parent.getColor());
      groups.setExpanded(parent.isExpanded());
      // A device chain on the source main track leads to a new default chain on the copy; the
      // chain itself is not carried over.
      if (parent.getMainTrack().getDeviceChain() != null) {
         groups.getMainTrack().setDeviceChain(ChainFactory.createDefault());
      }

      groups.pasteGroups(Collections.singletonList(clip), clip, 0, true, true, null, null);

      List<Clip3> audioClips = clip.getClips();
      double pageStart = 0.0;
      // The document length is the longest duration of the group's clips. Durations of 2.0 and 6.5
      // give 6.5.
      for (Clip3 audioClip : audioClips) {
         pageStart =
            Math.max(pageStart, audioClip.getDuration());
      }
      assert Asserts.check(pageStart > 0.0);
      // With no clip longer than 0 the length becomes 4.0. When assertions are enabled, the assert
      // above fails first.
      if (pageStart == 0.0) {
         pageStart = 4.0;
      }
      initProject(tempProject, pageStart, clip.getProject().getTransport().getTempo(), false);
      setComment(clip.getComment());

      checkNotRecording();

      assert Asserts.check(!isEmpty());
   }

   private void loadFromTrack(Target2 track, double from, double to)
      throws ClipCreationException
   {
      super.initialize();

      sourceProject = track.getProject();

      Project2 tempProject = Project2.create();
      tempProject.applySettings(sourceProject.getSettings());

      // The length is the quantized span of the range. It is passed both as the paste length and
      // to initProject, so the document covers exactly that span.
      double bars = MathUtil.quantize(to - from);
      assert Asserts.check(bars > 0.0);

      // Copies the range from..to of the source track into the new root group at index 0, starting
      // at beat 0.0.
      tempProject.getRootGroup().pasteTrackRange(0, 0.0, bars, Collections.singletonList(track), track, from, to, true, true, null, null);
      initProject(tempProject, bars, sourceProject.getTransport().getTempo(), false);

      checkNotRecording();
      // The assertion expects isEmpty() to hold here, so the insert and place methods use their
      // whole-track branch for documents built from a track range.
      assert Asserts.check(isEmpty());
   }

   @Override
   public DocumentType getDocumentType() {
      // MIDI content is decided by the clip's class: a NoteClip2 gives the note type and any other
      // clip gives the audio type.
      Clip3 clip = getClipContent();
      if (clip != null) {
         return clip instanceof NoteClip2 ? NoteClipType.getInstance() : AudioClipType.getInstance();
      }

      Target2 track = getFirstTrack();
      // Without clip content, a group in track 0 gives the group type. Otherwise track 0 is cast
      // to OwnerKey, and any NoteClip2 on its clip lane makes it a note document.
      if (track instanceof GroupKey) {
         return GroupType.getInstance();
      }

      OwnerKey owner = (OwnerKey)track;
      assert Asserts.check(owner.getLaneSet().getClipLane().size() > 0);
      if (owner.getLaneSet().getClipLane().getItems().stream().anyMatch(content -> content instanceof NoteClip2)) {
         return NoteClipType.getInstance();
      }
      return AudioClipType.getInstance();
   }

   private void checkNotRecording()
      throws ClipCreationException
   {
      // Scans every document of every resource in the held project and stops at the first
      // transient one. A project with no resources passes.
      for (ResourceReference clipFile : (List<ResourceReference>) project.getResourceManager().getReferences()) {
         for (AbstractFileDocument document : (List<AbstractFileDocument>) clipFile.getDocuments()) {
            if (document.isTransient()) {
               throw new ClipCreationException("Files are being recorded");
            }
         }
      }
   }

   @Override
   public void copyFrom(com.drarovan.ramona.core.ModelObject other) {
      super.copyFrom(other);
      // Assumes other is a ClipDocument; the cast throws for any other ModelObject after the
      // superclass has already copied its part.
      fromImport = ((ClipDocument)other).fromImport;
   }

   @Override
   public void read(com.drarovan.ramona.serial.ObjectReader reader) throws CannotConvertTypeException,
      InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException,
      InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException,
      UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException,
      InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException,
      InvalidMetaDataValueException, MissingMetaDataValueException,
      UnknownSerializationFormatException, UnnamedMetaValueException,
      UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException,
      UnexpectedIdentifierException, UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
      CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
      ExpectedStringToObjectMapForPerDisplayRelationshipException,
      InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
      NullValueNotAllowedException, StringTooLongException, StringTooShortException,
      UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
      UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
   {
      super.read(reader);

      // Any document that goes through read is marked as imported, which isFromImport reports and
      // copyFrom carries over.
      fromImport = true;

      getProject().setDetached(true);

      // A file whose root group has no tracks is rejected, because everything below works from
      // track 0.
      if (getProject().getRootGroup().getTrackCount() == 0) {
         throw new InvalidDocumentException("Clip document does not contain a track or track group");
      }

      // Track 0 is taken as a track; if its key list is null, the list is rebuilt from the main
      // track's key registry.
      OwnerKey track = getProject().getRootGroup().getTrack(0).asTrack();
      if (track.getKeyList().getKeys() == null) {
         // Rebuild the missing key list from the track
         getProject().getRootGroup().getMainTrack().getKeyRegistry().sync(track.getKeyList());
      }

      // The clip colors are only reset when the document is not empty. Grouped content 0 supplies
      // the clips, and each is set to transparent.
      if (!isEmpty()) {
         GroupedBinding content = getProject().getRootGroup().getGroupedContent(0);
         List<Clip3> clips = new ArrayList<Clip3>();
         content.collectClips(clips);
         for (Clip3 clip : clips) {
            clip.setColor(ColorValue.TRANSPARENT);
            assert Asserts.check(clip.isColorValid());
         }
      }

      // Unless the document keeps resource paths, every resource path is set to an empty string
      // after reading.
      if (!keepsResourcePaths) {
         for (ResourceReference resource : (List<ResourceReference>) getProject().getResourceManager().getReferences()) {
            resource.setPath("");
         }
      }

      // A zero beat length read from the file is replaced by the content's own beat length. If
      // there is no content it stays 0.
      if (beatLength == 0.0) {
         Binding2 content = getContent();
         if (content != null) {
            beatLength = content.getBeatLength();
         }
      }

      // The comment and tempo are taken from a MIDI clip. For audio content only the comment is
      // taken, and the tempo stays as read.
      Clip3 clip = getClipContent();
      if (clip != null) {
         comment = clip.getComment();
         tempo = clip.getTempo();
      }
      else if (hasAudioContent()) {
         comment = getAudioContent().getComment();
      }
   }

   @Override
   public String getExtension() {
      return "clip";
   }

   /**
    * Returns the shared clip format from DocumentFormat; load uses the same format to read files.
    */
   public com.drarovan.flt.document.file.ClipDocumentFormat getFileFormat() {
      return com.drarovan.flt.document.file.DocumentFormat.getClipFormat();
   }

   /**
    * Returns the inherited beatLength, which the loaders, read and changeDuration set.
    */
   public double getLengthBeats() {
      return beatLength;
   }

   /**
    * The name setName stored on the content; null for a document without content.
    */
   public String getClipName() {
      // An Item3's name lives on its clip, mirroring where setName stores it.
      Binding2 content = getContent();
      if (content instanceof GroupedBinding) {
         return ((GroupedBinding) content).getName();
      }
      else if (content instanceof Item3) {
         return ((Item3) content).getClip().getName();
      }
      return null;
   }

   @Override
   public void setName(String value) {
      // The value is escaped before it is stored, so getClipName returns the escaped form. A
      // document without a GroupedBinding or Item3 content ignores the call.
      String textForSerializing = com.drarovan.base.io.StringEscaper.escape(value);
      Binding2 content = getContent();
      if (content instanceof GroupedBinding) {
         ((GroupedBinding) content).setName(textForSerializing);
      }
      else if (content instanceof Item3) {
         ((Item3) content).getClip().setName(textForSerializing);
      }
   }

   @Override
   public Map getMetaData() {
      // The map is refilled on each call. Keys written by collectMetaData are overwritten, while
      // keys from an earlier setMetaData that it does not write remain.
      collectMetaData(metaData);
      return metaData;
   }

   public Binding2 getContent() {
      // Returns item 0 of the first track, or null whenever isEmpty() reports that there are no
      // scenes.
      return isEmpty() ? null : getFirstTrack().getItem(0);
   }

   public Target2 getFirstTrack() {
      // Assumes the root group has at least one track; read and the loaders enforce this.
      return getProject().getRootGroup().getTrack(0);
   }

   public boolean hasAudioContent() {
      return getContent() instanceof GroupedBinding;
   }

   public GroupedBinding getAudioContent() {
      Binding2 content = getContent();
      return content instanceof GroupedBinding ? (GroupedBinding)content : null;
   }

   public boolean hasMidiContent() {
      // Requires a non-empty document and an Item3 as its first item.
      return !isEmpty() && (getContent() instanceof Item3);
   }

   public boolean isEmpty() {
      // Emptiness is judged only by the root group's scene count, not by whether the tracks hold
      // clips.
      return project.getRootGroup().getSceneCount() == 0;
   }

   @Override
   public boolean isSingleTrack() {
      // True when track 0 is a plain track and false when it is a group.
      return project.getRootGroup().getTrack(0) instanceof OwnerKey;
   }

   /** Linked means that the content was taken from a project, not read from a file. */
   public boolean isLinked() {
      // Follows sourceProject: non-null after the clip, audio clip and track loaders, null after
      // create, importClip and read.
      return sourceProject != null;
   }

   public Clip3 getClipContent() {
      // Unlike getClip, which returns the clip handed to fromClip, this reads the Item3 in the
      // document's own first track.
      return hasMidiContent() ? ((Item3) getContent()).getClip() : null;
   }

   public Clip3 getClip() {
      return clip;
   }

   public GroupedBinding getAudioClip() {
      return audioClip;
   }

   /**
    * Fills the creator, type id, description, tags and beat length, then lets TrackMetaData and
    * the project add their own keys. Later writers overwrite earlier keys of the same name.
    */
   protected void collectMetaData(Map metaData) {
      metaData.put("creator", getProject().getCreator());
      metaData.put("type", getDocumentType().getId());
      com.drarovan.flt.file.format.MetaDataUtil.putDescription(metaData, getDescription());
      metaData.put("tags", getTags());
      metaData.put("beat_length", Double.valueOf(beatLength));
      TrackMetaData.put(metaData, getFirstTrack());
      getProject().putMetaData(metaData);
   }

   @Override
   public void setMetaData(Map metaData) throws InvalidMetaDataValueException, MissingMetaDataValueException
   {
      // The name goes to the project, while the comment goes both to the document and to its
      // content.
      String name = com.drarovan.flt.file.format.MetaDataUtil.getName(metaData);
      getProject().setName(name);
      String comment = com.drarovan.flt.file.format.MetaDataUtil.getComment(metaData);
      setComment(comment);

      // Without MIDI content the document is expected to hold audio content. Both branches assert
      // that the target exists but skip it when it is null.
      if (hasMidiContent()) {
         Clip3 clip = getClipContent();
         assert Asserts.check(clip != null);
         if (clip != null) {
            clip.setComment(comment);
         }
      }
      else {
         GroupedBinding audioClip = getAudioContent();
         assert Asserts.check(audioClip != null);
         if (audioClip != null) {
            audioClip.setComment(comment);
         }
      }

      // setTags records the change, so applying metadata is recorded like any other tag edit.
      setTags(com.drarovan.flt.file.format.MetaDataUtil.getTags(metaData));

      // Keep the given map for future saves
      this.metaData.clear();
      // The incoming map's entries replace the stored ones, so getMetaData starts from them the
      // next time it is called.
      this.metaData.putAll(metaData);
   }

   @Override
   protected void setDuration(double beatLength) {
      // After the superclass, the document's tempo is pushed into the MIDI clip. Other kinds of
      // content are not touched.
      super.setDuration(beatLength);

      Clip3 clip = getClipContent();
      if (clip != null) {
         clip.setTempo(tempo);
      }
      else if (!isEmpty()) {
      }
   }

   @Override
   public List getResources() {
      return getProject().getResourceManager().getReferences();
   }

   @Override
   public void pruneResources(Set itemsToPrune) {
      getProject().pruneResources(itemsToPrune);
   }

   @Override
   public void save(File path, boolean compact, boolean embedClips, boolean test) {
      // A non-compact save first consolidates every clip found on the tracks, recursing through
      // groups. A compact save writes the project as it is.
      if (!compact) {
         List<Clip3> clips = new ArrayList<Clip3>();
         collectTrackClips(getProject().getRootGroup(), clips);
         if (!clips.isEmpty()) {
            getProject().consolidateClips(clips, (Runnable) null);
         }
      }
      write(path, embedClips, test);
   }

   @Override
   public boolean hasNotes() {
      return hasNotesIn(getProject().getRootGroup());
   }

   private static boolean hasNotesIn(Target2 t)
   {
      // A plain track counts as having notes when its timeline has at least one event. Anything
      // else is cast to GroupKey and its tracks are searched, stopping at the first hit.
      if (t instanceof OwnerKey) {
         return t.getTimeline().getEventCount() > 0;
      }

      for (Target2 track : (List<Target2>) ((GroupKey) t).getTracks()) {
         if (hasNotesIn(track)) {
            return true;
         }
      }
      return false;
   }

   private static void collectTrackClips(Target2 t, List<Clip3> clips) {
      // Adds a plain track's timeline clips; groups are walked depth-first, so clips appear in
      // track order.
      if (t instanceof OwnerKey) {
         clips.addAll(t.getTimeline().getClips());
      } else {
         for (Target2 track : (List<Target2>) ((GroupKey) t).getTracks()) {
            collectTrackClips(track, clips);
         }
      }
   }

   public void insertIntoTrack(Target2 track, int position, InsertContext mergeContext)
      throws InsertException
   {
      Project2 model = track.getProject();
      // An empty document passes its whole first track over beats 0.0 to beatLength (for example
      // 0.0 to 8.0). Otherwise only its first item is inserted at the slot position.
      if (isEmpty()) {
         Target2 content = getFirstTrack();
         TrackInserter.insert(model, track, position, Collections.singletonList(content), content, 0.0, beatLength, null, true, null, mergeContext);
      }
      else {
         Binding2 content = getContent();
         TrackInserter.insert(model, Collections.singletonList(content), content, null, track, position, true, true, mergeContext);
      }
   }

   public void insertIntoGroup(GroupKey group, int creationIndex, int insertAt, InsertContext mergeContext)
      throws InsertException
   {
      Project2 model = group.getProject();
      // Same choice as insertIntoTrack, but the content goes into a track created in the group at
      // creationIndex, at slot position insertAt.
      if (isEmpty()) {
         Target2 content = getFirstTrack();
         TrackInserter.insert(model, Collections.singletonList(content), content, 0.0, beatLength, null, group, creationIndex, insertAt, true, null, mergeContext);
      }
      else {
         Binding2 content = getContent();
         TrackInserter.insert(model, Collections.singletonList(content), content, null, group, creationIndex, insertAt, true, true, null, mergeContext);
      }
   }

   /**
    * Pastes this document into the track at the launcher slot position, as part of the paste task
    * (the task is the insert's merge context).
    */
   public void pasteInto(Target2 track, int position, ClipboardPasteTask pasteTask)
      throws EditException
   {
      // InsertException is rethrown as EditException with the same message, and the original kept
      // as the cause.
      try {
         insertIntoTrack(track, position, pasteTask);
      }
      catch (InsertException ex) {
         throw new EditException(ex.getMessage(), ex);
      }
   }

   /**
    * Pastes this document into a new track of the group, made at the creation index, at the
    * launcher slot position, as part of the paste task.
    */
   public void pasteIntoNewTrack(GroupKey group, int creationIndex, int position, ClipboardPasteTask pasteTask)
      throws EditException
   {
      try {
         insertIntoGroup(group, creationIndex, position, pasteTask);
      }
      catch (InsertException ex) {
         throw new EditException(ex.getMessage(), ex);
      }
   }

   public void placeOnTrack(Target2 track, double start, PlacementContext mergeContext)
      throws InsertException
   {
      Project2 model = track.getProject();
      // An empty document places its whole first track from start to start + beatLength; a start
      // of 16.0 with length 8.0 gives 16.0 to 24.0. Otherwise the first item is placed at start.
      if (isEmpty()) {
         Target2 content = getFirstTrack();
         TrackPlacer.place(model, track, start, start + beatLength, Collections.singletonList(content), content, 0.0, beatLength, null, true, true, null, mergeContext);
      }
      else {
         Binding2 content = getContent();
         TrackPlacer.place(model, Collections.singletonList(content), content, null, track, start, true, mergeContext, null);
      }
   }

   /**
    * Pastes this document onto the track in the arranger at the time, as part of the paste
    * operation (the operation is the placement's context).
    */
   public void pasteIntoArranger(Target2 track, double start, ClipPasteOperation pasteOperation)
      throws EditException
   {
      // Converts InsertException to EditException, keeping the message and the cause.
      try {
         placeOnTrack(track, start, pasteOperation);
      }
      catch (InsertException ex) {
         throw new EditException(ex.getMessage(), ex);
      }
   }

   /**
    * Pastes this document in the arranger onto a new track of the group, made at the index, at the
    * time, as part of the paste operation.
    */
   public void pasteIntoNewArrangerTrack(GroupKey group, int index, double start, ClipPasteOperation pasteOperation)
      throws EditException
   {
      // Converts InsertException to EditException, keeping the message and the cause.
      try {
         placeInGroup(group, index, start, pasteOperation);
      }
      catch (InsertException ex) {
         throw new EditException(ex.getMessage(), ex);
      }
   }

   public void placeInGroup(GroupKey group, int index, double start, PlacementContext mergeContext)
      throws InsertException
   {
      Project2 model = group.getProject();
      // Like placeOnTrack, but the content is placed on a track created in the group at index.
      if (isEmpty()) {
         Target2 content = getFirstTrack();
         TrackPlacer.place(model, group, index, start, start + beatLength, Collections.singletonList(content), content, 0.0, beatLength, true, true, null, mergeContext);
      }
      else {
         Binding2 content = getContent();
         TrackPlacer.place(model, Collections.singletonList(content), content, null, group, index, start, true, mergeContext, null);
      }
   }

   public boolean hasTempoAutomation() {
      // Only the clip in slot 0 of the main track is inspected. An empty document or an empty slot
      // gives false.
      if (isEmpty())
         return false;

      Clip3 firstClip = getProject().getRootGroup().getMainTrack().getSlot(0).getClip();
      if (firstClip == null) {
         return false;
      }
      assert Asserts.check(firstClip != null);

      TempoParameter bpm = getProject().getTransport().getTempoParameter();
      assert Asserts.check(bpm != null);

      ClipAutomation clipAutomation = firstClip.getAutomationSet().find(bpm, AutomationTypeRef.ABSOLUTE);
      // An absolute tempo automation counts only with two or more points; a lane with a single
      // point does not.
      return clipAutomation != null && clipAutomation.getLane().size() > 1;
   }

   public boolean hasSignatureAutomation() {
      Project2 tempModel = getProject();
      // Unlike hasTempoAutomation, this does not check isEmpty(); it looks for a time-signature
      // lane on the main track with more than one point.
      OwnerKey rootTrack = tempModel.getRootGroup().getMainTrack();
      TimeSignatureParameter2 signature = tempModel.getTransport().getTimeSignature();
      LaneEntry laneElement = rootTrack.getLaneSet().findEntry(signature);
      return laneElement != null && laneElement.getLane().size() > 1;
   }

   public void importTempoAutomation(Project2 mainProject, double startBeat) {
      // Requires either tempo automation, or a set tempo together with useTempo.
      assert Asserts.check(hasTempoAutomation() || (tempo != -1.0 && useTempo));
      if (isEmpty())
         return;

      com.drarovan.ramona.core.PendingAction undoable = new ImportTempoAction(this);
      // Nothing changes if begin returns false, and commit is only reached after a successful
      // begin.
      if (undoable.begin(mainProject, "Import Tempo Automation From Clip")) {

         // Source Tempo
         TempoParameter bpm = getProject().getTransport().getTempoParameter();
         assert Asserts.check(bpm != null);

         // Target Tempo
         TempoParameter otherBpm = mainProject.getTransport().getTempoParameter();
         assert Asserts.checkWeak(otherBpm != null);

         // A tempo of -1.0 leaves the target project's tempo unchanged.
         if (tempo != -1.0) {
            otherBpm.setValue(tempo);
         }

         Clip3 clip = getProject().getRootGroup().getMainTrack().getSlot(0).getClip();
         if (clip != null) {
            ClipAutomation clipAutomation = clip.getAutomationSet().find(bpm, AutomationTypeRef.ABSOLUTE);
            if (clipAutomation != null) {
               // The automation is copied from slot 0's clip onto the target tempo, shifted by
               // startBeat and limited to beatLength beats.
               ClipRangeTracker consumer = new ClipRangeTracker(ClipSlot2.of(otherBpm), false);
               new AutomationCopier(clip, clipAutomation, consumer, startBeat).copy(beatLength);
            }
         }

         undoable.commit();
      }
   }

   public void importSignatureAutomation(Project2 mainProject, double startBeat) {
      if (isEmpty()) {
         return;
      }

      Project2 tempModel = getProject();
      OwnerKey rootTrack = tempModel.getRootGroup().getMainTrack();
      TimeSignatureParameter2 signature = tempModel.getTransport().getTimeSignature();
      LaneEntry laneElement = rootTrack.getLaneSet().findEntry(signature);
      if (laneElement == null) {
         return;
      }
      PointLane lane = (PointLane) laneElement.getLane();
      // Nothing is imported when the lane has no points, and in that case no action is begun.
      if (lane.size() > 0) {
         com.drarovan.ramona.core.PendingAction undoable = new ImportSignatureAction(this);
         if (undoable.begin(mainProject, "Import Time Signature Automation From Clip")) {
            TimeSignatureParameter2 otherSignature = mainProject.getTransport().getTimeSignature();

            ParameterId denominatorId = ParameterId.forParameter(otherSignature);

            // Copy the automation
            boolean copySignature = true;
            // A single point at beat 0.0 only sets the target signature value. For example, a
            // single point at 4.0 still takes the copy path.
            if (lane.size() == 1) {
               Point first = lane.getPoint(0);
               if (first.getPosition() == 0.0) {
                  // If there is a single event on the lane that's at beat 0, assume it belongs to the base signature, and just set the primary signature accordingly
                  otherSignature.setValue(first.getValue());
                  copySignature = false;
               }
            }

            if (copySignature) {
               // Need to copy the automation
               OwnerKey targetTrack = mainProject.getRootGroup().getMainTrack();
               // The lane must be created before findEntry, which is expected to return it on the
               // next line.
               targetTrack.createAutomationLane(denominatorId, AutomationTypeRef.ABSOLUTE, false);

               AutomationLaneBase otherLane = targetTrack.getLaneSet().findEntry(denominatorId).getLane();
               for (Breakpoint2 breakpoint : (List<Breakpoint2>) lane.getItems()) {
                  Breakpoint2 copy = breakpoint.copy();
                  // Each copied breakpoint is shifted by startBeat: a point at 4.0 with startBeat
                  // 16.0 lands at 20.0.
                  copy.setPosition(copy.getPosition() + startBeat);
                  otherLane.addPoint(copy);
               }
            }

            undoable.commit();
         }
      }
   }

   public void exportTempoAutomation(Project2 mainProject, int trackIndex) {
      // Requires tempo automation to be present; with assertions off, a document without it simply
      // copies nothing.
      assert Asserts.check(hasTempoAutomation());
      if (isEmpty())
         return;

      com.drarovan.ramona.core.PendingAction undoable = new NoOpNoteConsumer(this);
      if (undoable.begin(mainProject, "Import Tempo Automation From Clip")) {

         // Target Tempo
         TempoParameter otherBpm = mainProject.getTransport().getTempoParameter();
         assert Asserts.check(otherBpm != null);

         // A tempo of -1.0 leaves the target tempo unchanged, as in importTempoAutomation.
         if (tempo != -1.0) {
            otherBpm.setValue(tempo);
         }

         // Source Tempo
         TempoParameter bpm = getProject().getTransport().getTempoParameter();
         assert Asserts.checkWeak(bpm != null);

         Clip3 clip = getProject().getRootGroup().getMainTrack().getSlot(0).getClip();
         if (clip != null) {
            ClipAutomation clipAutomation = clip.getAutomationSet().find(bpm, AutomationTypeRef.ABSOLUTE);
            if (clipAutomation != null) {
               // The target is slot trackIndex of the other project's main track. An empty slot
               // receives a new NoteClip2 that is as long as the source clip.
               Item3 clipKey = mainProject.getRootGroup().getMainTrack().getSlot(trackIndex);
               Clip3 targetClip = clipKey.getClip();
               // This flag is true when the slot was empty and a clip is created. Only then is the new
               // automation attached and its length set to beatLength.
               boolean addedClip = targetClip == null;

               if (targetClip == null) {
                  targetClip = NoteClip2.create(0.0, clip.getDuration());
                  clipKey.setContent((SlotContent) targetClip);
               }

               TimelineRefA targetClipAutomation = (TimelineRefA) targetClip.getAutomationSet().find(otherBpm, AutomationTypeRef.ABSOLUTE);
               // A new automation is attached, with its length set to beatLength, only when the
               // clip was just created; it is added to the automation set in both cases. Existing
               // automation is cleared first.
               if (targetClipAutomation == null) {
                  targetClipAutomation = TimelineRefA.create(ClipSlot2.of(otherBpm), BeatUnit.BEATS);
                  if (addedClip) {
                     targetClip.attachAutomation(targetClipAutomation, true);
                     targetClipAutomation.getTimeRange().getLength().setValue(beatLength);
                  }
                  targetClip.getAutomationSet().add(targetClipAutomation);
               } else {
                  targetClipAutomation.getLane().clear(); // make sure there are no points
               }

               assert Asserts.check(targetClipAutomation.getLane().size() == 0);

               List<Breakpoint2> points = (List<Breakpoint2>) clipAutomation.getLane().getItems();
               AutomationLaneBase targetLane = targetClipAutomation.getLane();
               // The points are copied without an offset, so their positions match the source
               // clip.
               for (Breakpoint2 bp : points) {
                  targetLane.addPoint(bp.copy());
               }
            }
         }

         undoable.commit();
      }
   }

   public boolean isFromImport() {
      return fromImport;
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      // Adds a positive beat length to the superclass checks.
      super.checkInvariants();

      assert Asserts.check(beatLength > 0.0);
   }

   public double getMaxClipLength() {
      // A one-element array lets the lambda update the maximum. The result is 0.0 when the project
      // has no Clip3.
      final double[] max = {0.0};
      com.drarovan.ramona.core.ModelVisitor.visit(project, Clip3.class, null,
         object -> max[0] = Math.max(max[0], ((Clip3) object).getDuration()));

      return max[0];
   }

   @Override
   public com.drarovan.flt.document.file.DocumentFormat getFormat() { return getFileFormat(); }

   /**
    * Returns the group handed to fromAudioClip, or null for other documents.
    */
   @Override
   public ContentGroup getSourceGroup() { return getAudioClip(); }

   /**
    * Returns the clip handed to fromClip, or null for other documents.
    */
   @Override
   public SlotContent getSourceContent() { return getClip(); }

   // The members of a clip document, as ClipDocument2 routes them by id: the project it holds
   // (2409), its tempo (5925, the document's tempo), its tags (5926), whether its tempo matters when
   // it is placed (14653) and the flags 5155 and 5386; its duration (5924) is the document's beat
   // length (see AbstractDocument). A setter records the change, then stores the value and tells
   // the member's listeners; a change only stores and tells; read and write add and remove a
   // listener of the member.

   Project2 document;
   /**
    * The fields below start as false and null until a setter, a change method or the superclass
    * fills them.
    */
   boolean flag5155;
   boolean flag5386;
   boolean tempoRelevant;
   String tags;

   public Project2 getDocument() {
      return document;
   }

   public boolean isFlag5155() {
      return flag5155;
   }

   public void setFlag5155(final boolean value) {
      recordChange(ClipDocument2.instance.findProperty(5155), this, value);
      flag5155 = value;
      fireMemberChanged(5155);
   }

   public void changeFlag5155(final boolean value) {
      flag5155 = value;
      fireMemberChanged(5155);
   }

   public void readFlag5155(final ParameterValue listener) {
      getValueListeners(5155).add(listener);
   }

   public void writeFlag5155(final ParameterValue listener) {
      getValueListeners(5155).remove(listener);
   }

   public boolean isFlag5386() {
      return flag5386;
   }

   public void setFlag5386(final boolean value) {
      recordChange(ClipDocument2.instance.findProperty(5386), this, value);
      flag5386 = value;
      fireMemberChanged(5386);
   }

   public void changeFlag5386(final boolean value) {
      flag5386 = value;
      fireMemberChanged(5386);
   }

   public void readFlag5386(final ParameterValue listener) {
      getValueListeners(5386).add(listener);
   }

   public void writeFlag5386(final ParameterValue listener) {
      getValueListeners(5386).remove(listener);
   }

   public boolean isTempoRelevant() {
      return tempoRelevant;
   }

   public void setTempoRelevant(final boolean value) {
      recordChange(ClipDocument2.instance.findProperty(14653), this, value);
      tempoRelevant = value;
      fireMemberChanged(14653);
   }

   public void changeTempoRelevant(final boolean value) {
      tempoRelevant = value;
      fireMemberChanged(14653);
   }

   public void readTempoRelevant(final ParameterValue listener) {
      getValueListeners(14653).add(listener);
   }

   public void writeTempoRelevant(final ParameterValue listener) {
      getValueListeners(14653).remove(listener);
   }

   /**
    * Writes beatLength without recordChange and without setDuration, so the MIDI clip's tempo is
    * not updated.
    */
   public void changeDuration(final double value) {
      beatLength = value;
      fireMemberChanged(5924);
   }

   public void readDuration(final ParameterValue listener) {
      getValueListeners(5924).add(listener);
   }

   public void writeDuration(final ParameterValue listener) {
      getValueListeners(5924).remove(listener);
   }

   /**
    * Returns the inherited tempo, the same field that read takes from a MIDI clip and that
    * setDuration pushes back into it.
    */
   public double getBpm() {
      return tempo;
   }

   public void setBpm(final double value) {
      recordChange(ClipDocument2.instance.findProperty(5925), this, value);
      tempo = value;
      fireMemberChanged(5925);
   }

   public void changeBpm(final double value) {
      tempo = value;
      fireMemberChanged(5925);
   }

   public void readBpm(final ParameterValue listener) {
      getValueListeners(5925).add(listener);
   }

   public void writeBpm(final ParameterValue listener) {
      getValueListeners(5925).remove(listener);
   }

   /**
    * Null until a setter or change method runs; collectMetaData stores whatever value it holds.
    */
   public String getTags() {
      return tags;
   }

   public void setTags(final String value) {
      recordChange(ClipDocument2.instance.findProperty(5926), this, value);
      tags = value;
      fireMemberChanged(5926);
   }

   public void changeTags(final String value) {
      tags = value;
      fireMemberChanged(5926);
   }

   public void readTags(final ParameterValue listener) {
      getValueListeners(5926).add(listener);
   }

   public void writeTags(final ParameterValue listener) {
      getValueListeners(5926).remove(listener);
   }

   private void fireMemberChanged(final int id) {
      // Each listener receives the document itself, not the new value, so a listener reads the
      // member back through its getter.
      for (final ParameterValue listener : getValueListeners(id)) {
         listener.eventOccurred(this);
      }
   }
}
