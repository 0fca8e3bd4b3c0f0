package unnamed;

/**
 * Audio component exposing an envelope's float values together with its size, count, mode and
 * target bindings.
 */
public abstract interface Envelope2
  extends AudioComponent
{
  public abstract float[] getValues();
  
  public abstract int getSize();

  /** How many channels' min/max pairs each segment of the values holds (interleaved). */
  public abstract int getStride();
  
  public abstract void setMode(EnvelopeBinding binding);
  
  public abstract void setTarget(EnvelopeBinding binding);
  
  public abstract void reset();
  
  public abstract boolean isEnabled();
  
  public abstract int getCount();
}
