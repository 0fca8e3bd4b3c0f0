package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.List;

/**
 * A row of the extra buttons a panel offers (a UI builder's optional panel). The buttons come from
 * the value of the strip's key target, to which the panel's buttons are bound; the handler stands
 * for the panel they act on.
 */
public class ActionStrip extends LinearLayout {
    private OptionalPanelHandler handler;
    private List buttons;

    public static ActionStrip create() {
        final ActionStrip strip = new ActionStrip();
        strip.initOrientation(Orientation.HORIZONTAL);
        strip.initialize();
        return strip;
    }

    /**
     * Makes the strip's buttons follow the given value: the strip shows the buttons it holds now
     * and again each time it changes.
     */
    public static void bindKeys(final Object keyTarget, final KeyHandle keys) {
        Bindings.bind((KeyHandle) keyTarget, keys);
    }

    protected ActionStrip() {
    }

    public OptionalPanelHandler getHandler() {
        return handler;
    }

    public void setHandler(final OptionalPanelHandler handler) {
        this.handler = handler;
    }

    /**
     * The buttons of the strip as a value: setting it replaces the buttons shown.
     */
    public KeyHandle getKeyTarget() {
        return new PropertyHandle("buttons", () -> buttons, value -> {
            setButtons((List) value);
            changed("buttons");
        });
    }

    private void setButtons(final List newButtons) {
        buttons = newButtons;
        clearChildWidgets();
        if (newButtons != null) {
            for (final Object button : newButtons) {
                addChild((Target) button);
            }
        }
        invalidateLayout();
    }
}
