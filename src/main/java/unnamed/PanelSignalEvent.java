package unnamed;

/**
 * Told when a device panel's state asks for its widget hierarchy to be built again (the
 * recreate_widget_hierarchy signal).
 */
public class PanelSignalEvent {
   private final PanelState state;

   public PanelSignalEvent(final PanelState state) {
      this.state = state;
   }

   /** The panel state that sent the signal. */
   public PanelState getState() {
      return state;
   }
}
