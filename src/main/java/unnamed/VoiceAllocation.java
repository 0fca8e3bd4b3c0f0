/*
 * Voice allocation choice with one constant, alternating voices.
 */
package unnamed;

public enum VoiceAllocation {
  ALTERNATING_VOICES
}
