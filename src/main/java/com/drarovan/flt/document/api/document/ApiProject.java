/*
 * Serves as the API's root object for a project. It hands out wrappers for the root track group,
 * the transport, scenes and cue markers, and reads and writes metadata text. It also exports to
 * and imports from the dawproject format. When assertions are enabled, a listener on the project
 * calls ApiModificationProcessor.checkIsModifying before each property change, which ties every
 * edit to modify(). dispose must be called to remove that listener.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.api.project.ProjectMetadata;
import com.drarovan.extension.api.project.Scene;
import com.drarovan.extension.api.project.Transport;
import com.drarovan.extension.api.project.timeline.CueMarkers;
import com.drarovan.extension.api.project.track.TrackGroup;
import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyChangeAdapter;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.function.Function;

import lombok.SneakyThrows;
import unnamed.AssertUtil;
import unnamed.Component2;
import unnamed.DebugSupport;
import unnamed.Project2;
import unnamed.SlotSource;

public class ApiProject extends ApiObject implements Project
{
  /**
   * Created once per project and returned by getFactory, so every caller shares the same factory.
   */
  private final ApiFactory mApiFactory;

  public ApiProject(final Project2 target)
  {
    super(target);
    mApiFactory = new ApiFactory(target);
    // The listener is only installed when assertions are on. Without them
    // mCheckIsModifyingListener stays null and dispose does nothing.
    if (DebugSupport.isAssertionsEnabled()) {
      mCheckIsModifyingListener = new PropertyChangeAdapter()
      {
        @Override
        protected void aboutToChangeProperty(final Component2 source, final ModelObject object)
        {
          ApiModificationProcessor.checkIsModifying();
        }
      };
      target.addListener(mCheckIsModifyingListener);
    }
  }


  public void dispose()
  {
    if (mCheckIsModifyingListener != null) {
      ((Project2) getTarget()).removeListener(mCheckIsModifyingListener);
      // Clearing the field makes a second call to dispose do nothing.
      mCheckIsModifyingListener = null;
    }
  }

  @Override
  public TrackGroup getTrackGroup()
  {
    return wrap(((Project2) getTarget()).getRootGroup(), ApiTrackGroup.class);
  }

  @Override
  public Transport getTransport()
  {
    return wrap(((Project2) getTarget()).getTransportNode(), ApiTransport.class);
  }

  public Factory getFactory()
  {
    return mApiFactory;
  }

  @Override
  public Scene getScene(final int index)
  {
    final SlotSource scenes = ((Project2) getTarget()).getRootGroup();
    // With index 3 and 2 slots, deltaCount is 2, so two scenes are added before scene 3 is read.
    // When the index already falls below the count, the project is not modified.
    final int deltaCount = index + 1 - scenes.getSlotCount();
    if (deltaCount > 0) {
      modify(() -> {
        scenes.addScenes(deltaCount);
      });
    }
    return wrap(scenes.getScene(index), ApiMatrixScene.class);
  }

  @Override
  public CueMarkers getCueMarkers()
  {
    return wrap(((Project2) getTarget()).getRootGroup().getCueMarkerSource().getTimeline(), ApiArrangementCueMarkerTimeline.class);
  }

  @Override
  public String getMetadataText(final ProjectMetadata property)
  {
    // The switch has no default, so any property without a case falls through to the exception
    // below.
    switch (property) {
      case TITLE:
        return ((Project2) getTarget()).getTitle();
      case ARTIST:
        return ((Project2) getTarget()).getArtist();
      case ORIGINAL_ARTIST:
        return ((Project2) getTarget()).getOriginalArtist();
      case WRITER:
        return ((Project2) getTarget()).getWriter();
      case PRODUCER:
        return ((Project2) getTarget()).getProducer();
      case YEAR:
        return ((Project2) getTarget()).getYear();
      case GENRE:
        return ((Project2) getTarget()).getGenre();
      case COPYRIGHT:
        return ((Project2) getTarget()).getCopyright();
      case COMMENT:
        return ((Project2) getTarget()).getComment();
      case ALBUM:
        return ((Project2) getTarget()).getAlbum();
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void setMetadataText(ProjectMetadata property, String value)
  {
    // A null value is stored as an empty string.
    if (value == null) {
      value = "";
    }
    // The lambda needs an effectively final copy, because value may have been reassigned above.
    final String v = value;
    modify(() -> {
      switch (property) {
        case TITLE:
          ((Project2) getTarget()).setTitle(v);
          break;
        case ARTIST:
          ((Project2) getTarget()).setArtist(v);
          break;
        case ORIGINAL_ARTIST:
          ((Project2) getTarget()).setOriginalArtist(v);
          break;
        case WRITER:
          ((Project2) getTarget()).setWriter(v);
          break;
        case PRODUCER:
          ((Project2) getTarget()).setProducer(v);
          break;
        case YEAR:
          ((Project2) getTarget()).setYear(v);
          break;
        case GENRE:
          ((Project2) getTarget()).setGenre(v);
          break;
        case COPYRIGHT:
          ((Project2) getTarget()).setCopyright(v);
          break;
        case COMMENT:
          ((Project2) getTarget()).setComment(v);
          break;
        case ALBUM:
          ((Project2) getTarget()).setAlbum(v);
          break;
        default:
          throw new IllegalArgumentException();
      }
    });
  }

  @Override
  public com.drarovan.dawproject.Project exportDawProject(Map<String, String> st)
  {
    // Export reads the project directly and does not run inside modify().
    return new ApiDawProjectExporter((Project2) getTarget(), st)
        .convert();
  }

  @Override
  public void importDawProject(final com.drarovan.dawproject.Project source, final Function audioClipProvider, final File baseURL)
  {
    // Both the document root and the mixer root must exist before import starts.
    assert AssertUtil.check(((Project2) mTarget).getDocumentRoot() != null);
    assert AssertUtil.check(((Project2) mTarget).getMixerRoot() != null);
    final ApiDawProjectImporter importer = new ApiDawProjectImporter((Project2) getTarget(), source, audioClipProvider, baseURL);
    // Each phase runs in its own modification. An IOException from phase 1 is rethrown before
    // phase 2 starts.
    modifyExcept(importer::convertPhase1);
    modifyExcept(importer::convertPhase2);
  }

  // Runs the task inside modify() and rethrows its IOException once the modification is done.
  @SneakyThrows
  private void modifyExcept(final RunnableThrowsIO task)
  {
    // A one-element array carries the exception out of the lambda, because the Runnable given to
    // modify() cannot throw checked exceptions. @SneakyThrows then lets it be rethrown without
    // declaring it.
    final IOException[] exception = new IOException[]{null};
    modify(() -> {
      try {
        task.run();
      } catch (final IOException e) {
        exception[0] = e;
      }
    });
    if (exception[0] != null) {
      throw exception[0];
    }
  }

  interface RunnableThrowsIO
  {
    void run() throws IOException;
  }

  private AttributeChangeListener mCheckIsModifyingListener;

}
