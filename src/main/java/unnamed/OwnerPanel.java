package unnamed;

/**
 * A panel showing the same list in two views, which are refreshed together when the list changes.
 */
class OwnerPanel {
   final Refreshable firstView;

   final Refreshable secondView;

   OwnerPanel(Refreshable firstView, Refreshable secondView) {
      this.firstView = firstView;
      this.secondView = secondView;
   }
}
