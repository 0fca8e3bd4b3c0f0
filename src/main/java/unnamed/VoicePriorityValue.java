/*
 * Empty interface: it declares no members, so it only tags types.
 */
package unnamed;

public interface VoicePriorityValue {
}
