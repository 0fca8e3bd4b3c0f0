/*
 * Read-only view of active, enabled and visible flags, settings and layout.
 */
package unnamed;

public interface StateHolder3 extends StatefulBase {

  boolean isActive();

  boolean isEnabled();

  boolean isVisible();

  ControlSurfaceNode getSettings();

  Marker2 getLayout();

}
