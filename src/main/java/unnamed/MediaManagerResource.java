package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The project's media manager: the file references of the project, the ones whose file is
 * missing, and the samples being prepared for playback. Its properties are reached by id through
 * {@link MediaManagerParameters}. While samples are prepared it is busy; listeners given to
 * {@link #whenIdle} are told when it becomes idle.
 */
public class MediaManagerResource extends ModelObject {

  static final int NUM_SAMPLES_BEING_PREPARED_ID = 4794;
  static final int PREPARING_SAMPLES_ID = 4795;
  static final int HAS_MISSING_FILE_REFERENCES_ID = 6251;

  List fileReferences = new ArrayList();
  List missingFileReferences = new ArrayList();
  int numSamplesBeingPrepared;
  boolean hasMissingFileReferences;
  boolean isPreparingSamples;

  private final List<EventHandler> idleListeners = new ArrayList<>();
  private final List<ActionRef> fileReferenceObservers = new ArrayList<>();
  private final List<ActionRef> missingFileReferenceObservers = new ArrayList<>();

  public static MediaManagerResource create() {
    return new MediaManagerResource();
  }

  // busy and idle

  public boolean isBusy() {
    return isPreparingSamples || numSamplesBeingPrepared > 0;
  }

  public void whenIdle(final EventHandler listener) {
    idleListeners.add(listener);
  }

  public void removeListener(final EventHandler listener) {
    idleListeners.remove(listener);
  }

  private void notifyIfIdle() {
    if (isBusy()) {
      return;
    }
    // A listener usually removes itself when told, so the list is copied first; becoming idle
    // carries no event data.
    for (final EventHandler listener : new ArrayList<>(idleListeners)) {
      listener.eventOccurred(null);
    }
  }

  /** A file document under this manager finished loading its nested documents. */
  public void onNestingFinished(final AbstractFileDocument document) {
    setHasMissingFileReferences(!missingFileReferences.isEmpty());
  }

  // samples being prepared

  public int getNumSamplesBeingPrepared() {
    return numSamplesBeingPrepared;
  }

  public void setNumSamplesBeingPrepared(final int value) {
    if (this.numSamplesBeingPrepared != value) {
      this.numSamplesBeingPrepared = value;
      notifyValueListeners(NUM_SAMPLES_BEING_PREPARED_ID);
      notifyIfIdle();
    }
  }

  public void assignNumSamplesBeingPrepared(final ParameterValue listener) {
    getValueListeners(NUM_SAMPLES_BEING_PREPARED_ID).add(listener);
  }

  public void applyNumSamplesBeingPrepared(final ParameterValue listener) {
    getValueListeners(NUM_SAMPLES_BEING_PREPARED_ID).remove(listener);
  }

  public boolean isPreparingSamples() {
    return isPreparingSamples;
  }

  public void setPreparingSamples(final boolean value) {
    if (this.isPreparingSamples != value) {
      this.isPreparingSamples = value;
      notifyValueListeners(PREPARING_SAMPLES_ID);
      notifyIfIdle();
    }
  }

  public void assignPreparingSamples(final ParameterValue listener) {
    getValueListeners(PREPARING_SAMPLES_ID).add(listener);
  }

  public void applyPreparingSamples(final ParameterValue listener) {
    getValueListeners(PREPARING_SAMPLES_ID).remove(listener);
  }

  public boolean hasMissingFileReferences() {
    return hasMissingFileReferences;
  }

  public void setHasMissingFileReferences(final boolean value) {
    if (this.hasMissingFileReferences != value) {
      this.hasMissingFileReferences = value;
      notifyValueListeners(HAS_MISSING_FILE_REFERENCES_ID);
    }
  }

  public void assignHasMissingFileReferences(final ParameterValue listener) {
    getValueListeners(HAS_MISSING_FILE_REFERENCES_ID).add(listener);
  }

  public void applyHasMissingFileReferences(final ParameterValue listener) {
    getValueListeners(HAS_MISSING_FILE_REFERENCES_ID).remove(listener);
  }

  private void notifyValueListeners(final int memberId) {
    for (final ParameterValue listener : getValueListeners(memberId)) {
      listener.eventOccurred(this);
    }
  }

  // file references

  public List getFileReferences() {
    return Collections.unmodifiableList(fileReferences);
  }

  public int getFileReferenceCount() {
    return fileReferences.size();
  }

  public FileReference2 getFileReference(final int index) {
    return (FileReference2) fileReferences.get(index);
  }

  public int indexOfFileReference(final Object reference) {
    return fileReferences.indexOf(reference);
  }

  /** Puts the reference at the index, in place of the one there. */
  public void setFileReference(final FileReference2 reference, final int index) {
    fileReferences.set(index, reference);
    changed(fileReferenceObservers, fileReferences, index);
  }

  /**
   * Inserts the reference at the index; with postRemove the reference is taken out of its old
   * place after the insert, so a reference moved down the list keeps one entry.
   */
  public void placeFileReference(final FileReference2 reference, final int index, final boolean postRemove) {
    final int old = fileReferences.indexOf(reference);
    fileReferences.add(index, reference);
    if (postRemove && old != -1) {
      fileReferences.remove(old < index ? old : old + 1);
      for (int i = Math.min(old, index); i <= Math.max(old, index - 1); i++) {
        changed(fileReferenceObservers, fileReferences, i);
      }
      return;
    }
    inserted(fileReferenceObservers, fileReferences, index);
  }

  public void clearFileReferences() {
    fileReferences.clear();
  }

  public void assignFileReferenceItem(final ActionRef observer) {
    fileReferenceObservers.add(observer);
  }

  public void applyFileReferenceItem(final ActionRef observer) {
    fileReferenceObservers.remove(observer);
  }

  // missing file references

  public List getMissingFileReferences() {
    return Collections.unmodifiableList(missingFileReferences);
  }

  public int getMissingFileReferenceCount() {
    return missingFileReferences.size();
  }

  public FileReference2 getMissingFileReference(final int index) {
    return (FileReference2) missingFileReferences.get(index);
  }

  public int indexOfMissingFileReference(final Object reference) {
    return missingFileReferences.indexOf(reference);
  }

  public void setMissingFileReference(final FileReference2 reference, final int index) {
    missingFileReferences.set(index, reference);
    changed(missingFileReferenceObservers, missingFileReferences, index);
  }

  public void placeMissingFileReference(final FileReference2 reference, final int index) {
    missingFileReferences.add(index, reference);
    inserted(missingFileReferenceObservers, missingFileReferences, index);
    setHasMissingFileReferences(true);
  }

  public void clearMissingFileReferences() {
    missingFileReferences.clear();
    setHasMissingFileReferences(false);
  }

  public void assignMissingFileReferenceItem(final ActionRef observer) {
    missingFileReferenceObservers.add(observer);
  }

  public void applyMissingFileReferenceItem(final ActionRef observer) {
    missingFileReferenceObservers.remove(observer);
  }

  // The reference lists are plain lists, not an IndexedCollection: observers are told the range
  // and read the items through the getters above.

  private static void inserted(final List<ActionRef> observers, final List list, final int index) {
    for (final ActionRef observer : new ArrayList<>(observers)) {
      observer.insertedItems(null, index, 1);
    }
  }

  private static void changed(final List<ActionRef> observers, final List list, final int index) {
    for (final ActionRef observer : new ArrayList<>(observers)) {
      observer.changedItems(null, index, 1);
    }
  }
}
