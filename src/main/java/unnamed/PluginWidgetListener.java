/*
 * Forwards each event from a plugin instance to its owning widget, which recomputes the visibility
 * of its window button.
 */
package unnamed;

class PluginWidgetListener implements EventHandler<EventArgs> {
    PluginWidgetListener(PluginWidget owner) {
        this.owner = owner;
    }

    public void onStateChanged(EventArgs args) {
        this.owner.updateBorderVisibility();
    }

    @Override
    public void eventOccurred(EventArgs event) {
        this.onStateChanged(event);
    }

    final PluginWidget owner;
}
