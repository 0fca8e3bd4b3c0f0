package unnamed;

/**
 * The settings of one sample in a sampler: the sample file, its root key and key tracking, gain,
 * detune, play region and loop.
 */
public class SampleResource {

  private SampleSource sourceSample;
  private int rootKey;
  private double keyTrack;
  private double gain;
  private double detune;
  private double sampleStart;
  private double sampleEnd;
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
}
