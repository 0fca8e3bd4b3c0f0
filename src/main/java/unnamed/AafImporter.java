/*
 * Reads an AAF file with the MAJ library and rebuilds each composition track as an audio track in
 * the host project. importProject walks the timeline tracks of every composition package and
 * passes each track's sequence to importSequence. importSequence lays segments out in time, and a
 * transition pulls the next segment back so it overlaps the previous one. importSegment turns each
 * source clip into an audio clip and follows package references through findPackage down to a WAVE
 * source package, whose file becomes the clip's audio note. Gain and pan parameters of operation
 * groups are applied to that note. Import state lives in the context and operationLength fields of
 * the one shared instance, so two imports running at once would overwrite each other's state.
 */
package unnamed;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.api.project.file.SampleReference;
import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.parameter.Unit;
import com.drarovan.extension.api.project.timeline.AudioClip;
import com.drarovan.extension.api.project.timeline.AudioClipContent;
import com.drarovan.extension.api.project.timeline.AudioNote;
import com.drarovan.extension.api.project.timeline.AudioNoteTimeline;
import com.drarovan.extension.api.project.timeline.NoteExpression;
import com.drarovan.extension.api.project.timeline.WarpMode;
import com.drarovan.extension.importer.FileImporterExtensionDefinition;
import com.drarovan.extension.importer.ProjectFileImporter;
import com.drarovan.extension.settings.DoubleSetting;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import lombok.SneakyThrows;
import tv.amwa.maj.constant.ParameterConstant;
import tv.amwa.maj.extensions.avid.AvidFactory;
import tv.amwa.maj.industry.MediaEngine;
import tv.amwa.maj.industry.PropertyValue;
import tv.amwa.maj.io.aaf.AAFFactory;
import tv.amwa.maj.model.Component;
import tv.amwa.maj.model.CompositionPackage;
import tv.amwa.maj.model.ConstantValue;
import tv.amwa.maj.model.ControlPoint;
import tv.amwa.maj.model.EssenceDescriptor;
import tv.amwa.maj.model.Filler;
import tv.amwa.maj.model.Locator;
import tv.amwa.maj.model.MaterialPackage;
import tv.amwa.maj.model.OperationGroup;
import tv.amwa.maj.model.Package;
import tv.amwa.maj.model.Parameter;
import tv.amwa.maj.model.Preface;
import tv.amwa.maj.model.Segment;
import tv.amwa.maj.model.Sequence;
import tv.amwa.maj.model.SourceClip;
import tv.amwa.maj.model.SourcePackage;
import tv.amwa.maj.model.TimelineTrack;
import tv.amwa.maj.model.Track;
import tv.amwa.maj.model.Transition;
import tv.amwa.maj.model.VaryingValue;
import tv.amwa.maj.model.WAVEDescriptor;
import tv.amwa.maj.record.Rational;
import tv.amwa.maj.union.SourceReferenceValue;

public class AafImporter extends FileImporterExtensionDefinition implements ProjectFileImporter {
  /**
   * Returned as is by getSupportedFileExtensions, so every caller gets this same array.
   */
  private static final String[] supportedExtensions = {"aaf"};
  private static final UUID importerId =
      UUID.fromString("d03c82b3-99a4-434c-8e7a-5d09641caa04");

  /**
   * The single shared instance; it also holds the state of whichever import is running.
   */
  private static final AafImporter INSTANCE = new AafImporter();

  /**
   * Returns the singleton instance.
   *
   * @return AafImporter
   */
  public static AafImporter getInstance() {
    return INSTANCE;
  }

  /**
   * Per-import state, created in importProject before any track is read and nulled in its finally
   * block. importSequence and importSegment read and update its rate, its pending transition
   * offset and its previous clip, so these helpers only work while an import is running.
   */
  private ClipTimeConverter context;

  /**
   * Length in edit units of the operation group whose parameters are being applied.
   */
  private long operationLength;

  /**
   * Written to the project transport's tempo at the start of every import and exposed to the host
   * through getSettings.
   */
  DoubleSetting tempoSetting = new DoubleSetting("tempo", 120, 20, 666, Unit.BPM);

  @Override
  public String getName() {
    return "Advanced Authoring Format";
  }

  @Override
  public UUID getId() {
    return importerId;
  }

  @Override
  public String getAuthor() {
    return "Drarovan";
  }

  @Override
  public String getVersion() {
    return "1.0";
  }

  @Override
  public int getRequiredAPIVersion() {
    return 11;
  }

  @Override
  public String[] getSupportedFileExtensions() {
    return supportedExtensions;
  }

  /**
   * After reading the preface, creates one audio track per timeline track of each composition
   * package, skipping tracks named Timecode. Each track is set to 0 dB and its segments are
   * imported starting at the track origin. Any exception is rethrown wrapped in an IOException,
   * and the context is cleared on success and on failure alike.
   */
  @Override
  @SneakyThrows
  public void importProject(File file, Factory factory, Project project) {
    try {
      MediaEngine.initializeAAF();
      AvidFactory.registerAvidExtensions();
      final Preface preface = AAFFactory.readPreface(file.getAbsolutePath());

      context = new ClipTimeConverter(this, factory, project, preface);

      project.getTransport().getTempo()
          .setValue(tempoSetting.getValue(), Unit.BPM);
      for (Package p : preface.getPackages()) {
        if (p instanceof CompositionPackage) {
          for (Track track : p.getPackageTracks()) {
            final String trackName = track.getTrackName();
            if (trackName.equals("Timecode") || !(track instanceof TimelineTrack)) {
              continue;
            }
            final com.drarovan.extension.api.project.track.Track t =
                factory.createAudioTrack();
            t.setTitle(trackName);
            t.mixer().getVolume().setValue(0.0, Unit.DECIBEL);
            project.getTrackGroup().addMainTrack(t);

            final Sequence sequence = track.getTrackSegment().generateSequence();
            // The context rate is replaced for each track before that track's segments are
            // imported.
            context.rate = ((TimelineTrack) track).getEditRate();

            importSequence(t, sequence, ((TimelineTrack) track).getOrigin());
          }
        }
      }
    } catch (Exception e) {
      throw new IOException(e);
    } finally {
      context = null;
    }
  }

  @Override
  public List getSettings() {
    return Collections.singletonList(tempoSetting);
  }

  /**
   * Places each segment at the running offset cOffset and advances it by the segment's length when
   * a length is present. A transition stores its length in context.offset and moves cOffset back
   * by that length, so the next segment overlaps the previous one and uses the length as fade
   * time; the pending offset is reset to 0 after each segment. Example: a clip of 100 units from
   * 0, a transition of 10 and another clip puts the second clip at 90. Returns the end offset.
   */
  private long importSequence(com.drarovan.extension.api.project.track.Track track,
                              Sequence seq, long offset) {
    long cOffset = offset;
    for (Component component : seq.getComponentObjects()) {
      if (component instanceof Segment) {
        importSegment(track, (Segment) component, cOffset);

        if (component.getLengthPresent()) {
          cOffset += component.getComponentLength();
        }
        context.offset = 0;

      } else if (component instanceof Transition) {
        context.offset = component.getComponentLength();
        cOffset -= context.offset;
      }
    }
    return cOffset;
  }

  /**
   * Dispatches on the segment kind. For a source clip it returns the note created for it, and for
   * an operation group it returns the note of the group's last input, which is also where the
   * group's parameters go. Nested sequences, fillers and other kinds return null. Every input of
   * an operation group is placed at the same offset.
   */
  private AudioNote importSegment(com.drarovan.extension.api.project.track.Track track, Segment comp,
                                  long offset) {
    final double timeOffset = context.toSeconds(offset);
    if (comp instanceof OperationGroup) {
      final OperationGroup oper = (OperationGroup) comp;
      AudioNote note = null;

      // Parameters are applied to the note of the last input segment.
      for (Segment s : oper.getInputSegments()) {
        note = importSegment(track, s, offset);
      }

      // Kept in a field because applyParameter uses it to scale the control point times.
      operationLength = oper.getComponentLength();
      for (Parameter param : oper.getParameters()) {
        if (note != null) {
          applyParameter(note, param);
        }
      }
    } else if (comp instanceof Sequence) {
      importSequence(track, (Sequence) comp, offset);
    } else if (comp instanceof Filler) {
      // Set fade-out time on previous clip
      final double fadeOutTime = context.toSeconds(context.offset);
      if (fadeOutTime > 0 && context.clip != null) {
        context.clip.setFadeOutTime(fadeOutTime);
      }

      // disassociate clip
      context.clip = null;
    } else if (comp instanceof SourceClip) {
      final SourceClip clip = (SourceClip) comp;
      // Nonzero only right after a transition, when it holds that transition's length in seconds.
      double fadeOutTime = context.toSeconds(context.offset);
      final AudioClip aclip = context.factory.createAudioClip();
      aclip.setTime(timeOffset);
      aclip.setDuration(context.toSeconds(clip.getComponentLength()));

      AudioNote note = null;
      // A reference to an unknown package leaves the clip untitled and without a note, but the
      // clip is still added to the track.
      final Package p = findPackage(clip.getSourceReference());
      if (p != null) {
        aclip.setTitle(p.getPackageName());

        if (p instanceof MaterialPackage) {
          note = importMaterialClip(aclip, (MaterialPackage) p);
        }
      }

      track.clipTimeline().addEvent(aclip);

      // If we have a previous clip, overlap the fade-in and fade-out
      if (context.clip != null) {
        // For a crossfade, the previous clip's fade-out becomes the transition length and the new
        // clip's fade-in becomes its negation. With no previous clip, at the start of a sequence
        // or after a filler, the length is used as a plain fade-in.
        aclip.setFadeInTime(-fadeOutTime);
        context.clip.setFadeOutTime(fadeOutTime);
      } else {
        aclip.setFadeInTime(fadeOutTime);
      }

      // Remembered so that a following transition or filler can set this clip's fade-out.
      context.clip = aclip;
      return note;
    }
    return null;
  }

  /**
   * Only Amplitude maps to the note's gain and only Pan maps to its pan; any other parameter is
   * ignored. A constant value sets the expression directly, while a varying value becomes
   * automation events.
   */
  private void applyParameter(AudioNote note, Parameter param) {
    NoteExpression expr = null;

    if (param.getParameterDefinitionReference().equals(ParameterConstant.Amplitude)) {
      expr = note.getGain();
    } else if (param.getParameterDefinitionReference().equals(ParameterConstant.Pan)) {
      expr = note.getPan();
    }
    if (expr == null) {
      return;
    }

    if (param instanceof ConstantValue) {
      expr.setValue(extractValue(((ConstantValue) param).getValue()), Unit.NONE);
    } else if (param instanceof VaryingValue) {
      // Example: if operationLength converts to 4 seconds, a control point at time 0.5 gives an
      // event at 2 seconds.
      final AutomationEvents events = context.factory.createDoubleAutomationEvents(Unit.NONE);
      for (ControlPoint point : ((VaryingValue) param).getControlPoints()) {
        // The control point time is a fraction of the operation length.
        events.addPoint(context.toSeconds(operationLength) * point.getTime().doubleValue(),
            extractValue(point.getControlPointValue()));
      }

      expr.setEvents(events, Unit.NONE);
    }
  }

  /**
   * Only Rational values are read; any other value type is thrown as an IOException through
   * SneakyThrows.
   */
  @SneakyThrows
  private double extractValue(PropertyValue val) {
    final Object obj = val.getValue();
    if (obj instanceof Rational) {
      return ((Rational) obj).doubleValue();
    } else {
      throw new IOException("Unexpected class " + obj.getClass().getName() + " in extractValue");
    }
  }

  /**
   * Returns null for a material package that has no tracks.
   */
  private AudioNote importMaterialClip(AudioClip clip, MaterialPackage mp) {
    final List<? extends Track> tracks = mp.getPackageTracks();
    // Only the first track is used
    if (!tracks.isEmpty()) {
      final Track track = tracks.get(0);
      return importClipFromSequence(clip, track.getTrackSegment().generateSequence());
    }
    return null;
  }

  /**
   * Searches depth first and returns at the first source clip that resolves to a source package. A
   * nested sequence ends the search with its own result, even when that result is null, so
   * components after it are never examined.
   */
  private AudioNote importClipFromSequence(AudioClip clip, Sequence seq) {
    for (Component component : seq.getComponentObjects()) {
      if (component instanceof SourceClip) {
        final SourceClip sclip = (SourceClip) component;
        final Package sp = findPackage(sclip.getSourceReference());
        if (sp instanceof SourcePackage) {
          return importSourcePackage(clip, (SourcePackage) sp);
        }
      } else if (component instanceof Sequence) {
        return importClipFromSequence(clip, (Sequence) component);
      }
    }

    return null;
  }

  /**
   * Handles only WAVE descriptors; any other essence type returns null. The note spans the full
   * essence length from clip time 0, uses raw warp mode, and is added to the clip's note timeline.
   */
  @SneakyThrows
  private AudioNote importSourcePackage(AudioClip clip, SourcePackage sp) {
    final EssenceDescriptor essenceDescr = sp.getEssenceDescription();

    if (essenceDescr instanceof WAVEDescriptor) {
      WAVEDescriptor wd = (WAVEDescriptor) essenceDescr;
      final long essenceLength = wd.getEssenceLength();

      // Uses the first locator whose path exists locally; if none exists, f is left as the last
      // locator's path. With no locators f stays null and the import fails below.
      File f = null;
      if (wd.countLocators() > 0) {
        for (Locator lc : wd.getLocators()) {
          try {
            // Each locator path is parsed as a URI and only its path part is kept, so a malformed
            // path aborts the whole import.
            f = new File(new URI(lc.getPath()).getPath());
          } catch (URISyntaxException e) {
            throw new IOException(e);
          }
          if (f.exists()) {
            break;
          }
        }
      }

      if (f != null) {
        final int sampleRate = (int) wd.getSampleRate().doubleValue();
        final SampleReference sampleref;
        // A file that is not found still gets a reference by its absolute path, built from the
        // descriptor's essence length and sample rate.
        if (f.exists()) {
          sampleref = context.factory.createSampleReferenceForLocalFile(f);
        } else {
          sampleref = context.factory
              .createSampleReferenceForAbsolutePath(f, (int) essenceLength, sampleRate, 1);
        }

        final AudioNote audioNote = context.factory
            .createAudioNote(0.0, context.toSeconds(essenceLength), sampleref);
        audioNote.setWarpMode(WarpMode.RAW);

        final AudioNoteTimeline noteTimeline =
            ((AudioClipContent) clip.getContent()).getNoteTimeline();

        noteTimeline.addEvent(audioNote);

        return audioNote;
      }
      throw new IOException("AAF files with embedded samples not supported.");
    }
    return null;
  }



  /**
   * Scans the preface's packages in order for the one whose ID matches the reference's source
   * package ID, and returns null if none matches.
   */
  private Package findPackage(SourceReferenceValue sref) {
    for (Package p : context.preface.getPackages()) {
      if (p.getPackageID().equals(sref.getSourcePackageID())) {
        return p;
      }
    }
    return null;
  }
}
