/*
 * Two track roles: a main track or an effect track.
 */
package unnamed;

public enum TrackRole {
  MAIN_TRACK,
  EFFECT_TRACK
}
