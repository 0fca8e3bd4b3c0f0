/*
 * Lists three loop modes, in the order loop, off, ping-pong.
 */
package unnamed;

public enum LoopMode {
  LOOP,
  OFF,
  PING_PONG
}
