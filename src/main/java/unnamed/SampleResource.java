/*
 * Holds one sample's playback settings as plain fields, plus seven boolean flags that each keep
 * their own listener list. Flag listeners live in a map from the flag's id to a list made on first
 * use. A flag's update method stores the value, then calls eventOccurred on each listener in the
 * order they were added. The setters for the source and numeric settings store their value and
 * tell no listener.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The settings of one sample in a sampler: the sample file, its root key and key tracking, gain,
 * detune, play region and loop.
 */
public class SampleResource extends AbstractBooleanParameterHost implements ItemAccess {

  /**
   * Null until setSourceSample is called; the class never reads the source's reference itself.
   */
  private SampleSource sourceSample;
  private int rootKey;
  private double keyTrack;
  private double gain;
  private double detune;
  /**
   * No setter checks a range or that a start lies before its end; each value is stored as given.
   */
  private double sampleStart;
  private double sampleEnd;
  /**
   * Starts at OFF; the loop start, end and crossfade are stored whatever the mode is.
   */
  private LoopModeSetting loopMode = LoopModeSetting.OFF;
  private double loopStart;
  private double loopEnd;
  private double loopCrossfade;

  public SampleSource getSourceSample() {
    return sourceSample;
  }

  public void setSourceSample(final SampleSource sourceSample) {
    this.sourceSample = sourceSample;
  }

  public int getRootKey() {
    return rootKey;
  }

  public void setRootKey(final int rootKey) {
    this.rootKey = rootKey;
  }

  public double getKeyTrack() {
    return keyTrack;
  }

  public void setKeyTrack(final double keyTrack) {
    this.keyTrack = keyTrack;
  }

  public double getGain() {
    return gain;
  }

  public void setGain(final double gain) {
    this.gain = gain;
  }

  public double getDetune() {
    return detune;
  }

  public void setDetune(final double detune) {
    this.detune = detune;
  }

  public double getSampleStart() {
    return sampleStart;
  }

  public void setSampleStart(final double sampleStart) {
    this.sampleStart = sampleStart;
  }

  public double getSampleEnd() {
    return sampleEnd;
  }

  public void setSampleEnd(final double sampleEnd) {
    this.sampleEnd = sampleEnd;
  }

  public LoopModeSetting getLoopMode() {
    return loopMode;
  }

  public void setLoopMode(final LoopModeSetting loopMode) {
    this.loopMode = loopMode;
  }

  public double getLoopStart() {
    return loopStart;
  }

  public void setLoopStart(final double loopStart) {
    this.loopStart = loopStart;
  }

  public double getLoopEnd() {
    return loopEnd;
  }

  public void setLoopEnd(final double loopEnd) {
    this.loopEnd = loopEnd;
  }

  public double getLoopCrossfade() {
    return loopCrossfade;
  }

  public void setLoopCrossfade(final double loopCrossfade) {
    this.loopCrossfade = loopCrossfade;
  }

  // The flags its descriptor (SingleSampleResourceWidget) reaches by id. A set stores a value that
  // differs, an update always stores it; both tell the listeners of the flag.
  boolean loopRelevant = true;
  /**
   * The two relevance flags and frozen start true, the other four start false; these starting
   * values come from field initialisers, so no listener hears them.
   */
  boolean loopCrossfadeRelevant = true;
  boolean frozen = true;
  boolean visualizeRootPitch = false;
  boolean primaryFlag = false;
  boolean secondaryFlag = false;
  boolean tertiaryFlag = false;
  /**
   * Keyed by the same id the matching update fires, so add, remove and update for one flag must
   * all use one id.
   */
  private final Map<Integer, List<ParameterValue>> listeners = new HashMap<>();

  public boolean isLoopRelevant() {
    return loopRelevant;
  }

  /**
   * Example: with loopRelevant true, setLoopRelevant(true) does nothing, while
   * setLoopRelevant(false) stores false and fires 9963 with false.
   */
  public void setLoopRelevant(final boolean value) {
    if (loopRelevant != value) {
      updateLoopRelevant(value);
    }
  }

  /**
   * Fires even when the value is unchanged: updateLoopRelevant(true) on a flag already true still
   * calls every 9963 listener with true.
   */
  public void updateLoopRelevant(final boolean value) {
    loopRelevant = value;
    fire(9963, value);
  }

  public void addLoopRelevantListener(final ParameterValue listener) {
    // Adding the same listener twice registers it twice, so each fire calls it twice; one remove
    // takes out only one entry.
    listenersOf(9963).add(listener);
  }

  public void removeLoopRelevantListener(final ParameterValue listener) {
    listenersOf(9963).remove(listener);
  }

  public boolean isLoopCrossfadeRelevant() {
    return loopCrossfadeRelevant;
  }

  public void setLoopCrossfadeRelevant(final boolean value) {
    if (loopCrossfadeRelevant != value) {
      updateLoopCrossfadeRelevant(value);
    }
  }

  public void updateLoopCrossfadeRelevant(final boolean value) {
    loopCrossfadeRelevant = value;
    fire(10022, value);
  }

  public void addLoopCrossfadeRelevantListener(final ParameterValue listener) {
    listenersOf(10022).add(listener);
  }

  public void removeLoopCrossfadeRelevantListener(final ParameterValue listener) {
    listenersOf(10022).remove(listener);
  }

  public boolean isFrozen() {
    return frozen;
  }

  public void setFrozen(final boolean value) {
    if (frozen != value) {
      updateFrozen(value);
    }
  }

  public void updateFrozen(final boolean value) {
    frozen = value;
    fire(10054, value);
  }

  public void addFrozenListener(final ParameterValue listener) {
    listenersOf(10054).add(listener);
  }

  public void removeFrozenListener(final ParameterValue listener) {
    listenersOf(10054).remove(listener);
  }

  public boolean isVisualizeRootPitch() {
    return visualizeRootPitch;
  }

  public void setVisualizeRootPitch(final boolean value) {
    if (visualizeRootPitch != value) {
      updateVisualizeRootPitch(value);
    }
  }

  public void updateVisualizeRootPitch(final boolean value) {
    visualizeRootPitch = value;
    fire(10110, value);
  }

  public void addVisualizeRootPitchListener(final ParameterValue listener) {
    listenersOf(10110).add(listener);
  }

  public void removeVisualizeRootPitchListener(final ParameterValue listener) {
    listenersOf(10110).remove(listener);
  }

  public boolean isPrimaryFlag() {
    return primaryFlag;
  }

  public void setPrimaryFlag(final boolean value) {
    if (primaryFlag != value) {
      updatePrimaryFlag(value);
    }
  }

  public void updatePrimaryFlag(final boolean value) {
    primaryFlag = value;
    // The three numbered flags fire the consecutive ids 7600, 7601 and 7602.
    fire(7600, value);
  }

  public void addPrimaryFlagListener(final ParameterValue listener) {
    listenersOf(7600).add(listener);
  }

  public void removePrimaryFlagListener(final ParameterValue listener) {
    listenersOf(7600).remove(listener);
  }

  public boolean isSecondaryFlag() {
    return secondaryFlag;
  }

  public void setSecondaryFlag(final boolean value) {
    if (secondaryFlag != value) {
      updateSecondaryFlag(value);
    }
  }

  public void updateSecondaryFlag(final boolean value) {
    secondaryFlag = value;
    fire(7601, value);
  }

  public void addSecondaryFlagListener(final ParameterValue listener) {
    listenersOf(7601).add(listener);
  }

  public void removeSecondaryFlagListener(final ParameterValue listener) {
    listenersOf(7601).remove(listener);
  }

  public boolean isTertiaryFlag() {
    return tertiaryFlag;
  }

  public void setTertiaryFlag(final boolean value) {
    if (tertiaryFlag != value) {
      updateTertiaryFlag(value);
    }
  }

  public void updateTertiaryFlag(final boolean value) {
    tertiaryFlag = value;
    fire(7602, value);
  }

  public void addTertiaryFlagListener(final ParameterValue listener) {
    listenersOf(7602).add(listener);
  }

  public void removeTertiaryFlagListener(final ParameterValue listener) {
    listenersOf(7602).remove(listener);
  }

  /**
   * Creates the list on first lookup, so a remove or a fire on an id that never had a listener
   * also leaves an empty list in the map.
   */
  private List<ParameterValue> listenersOf(final int id) {
    return listeners.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>());
  }

  /**
   * Iterates a copy-on-write list, so a listener that adds or removes listeners while being called
   * does not change who is called in this round.
   */
  private void fire(final int id, final boolean value) {
    for (final ParameterValue listener : listenersOf(id)) {
      listener.eventOccurred(value);
    }
  }
}
