package unnamed;

/**
 * Keeps a timeline scrolled to the play position while the view follows playback.
 */
public class AutoScroller {

    /**
     * Scrolls the panel to the time when the time moved back (a loop wrapped, say) or ran past
     * the position shown; otherwise the panel stays where it is.
     */
    public void update(final double time, final boolean movedBack, final PlayState playState, final ScrollModel scrollModel) {
        final KeyHandle position = scrollModel.getPosition();
        final Object shown = position.getValue();
        if (movedBack || !(shown instanceof Number) || time > ((Number) shown).doubleValue()) {
            position.setValue(time);
        }
    }
}
