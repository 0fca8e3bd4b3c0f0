/*
 * Marker interface extending ValueListenerBase without declaring any members of its own.
 */
package unnamed;

public interface ValueListener2 extends ValueListenerBase {

}
