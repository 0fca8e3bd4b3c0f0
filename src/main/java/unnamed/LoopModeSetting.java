/*
 * Lists the same three modes as LoopMode, but with OFF first.
 */
package unnamed;

public enum LoopModeSetting {
  OFF,
  LOOP,
  PING_PONG
}
