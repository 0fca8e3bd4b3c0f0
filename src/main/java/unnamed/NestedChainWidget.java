/*
 * Shows a track group of a nested chain. create constructs the widget, runs initialize, completes
 * the setup and, when assertions are enabled, checks isSetUp. initialize sets the base up with the
 * group, then makes the content an arranger track group layout widget whose child widgets come
 * from a NestedChainFactory tied to this widget and the environment.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

public class NestedChainWidget extends TrackGroupWidgetBase implements TrackGroupWidget {
    /**
     * True when assertions are disabled; the check in create then never throws.
     */
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = !NestedChainWidget.class.desiredAssertionStatus();
    }

    public static NestedChainWidget create(final TrackGroup2 trackGroup2, final WidgetEnvironment environment) {
        final NestedChainWidget nestedChainWidget = new NestedChainWidget();
        nestedChainWidget.initialize(trackGroup2, environment);
        nestedChainWidget.completeSetup();
        if (!NestedChainWidget.assertionsDisabled && !Checks.verify(nestedChainWidget.isSetUp())) {
            throw new AssertionError();
        }
        return nestedChainWidget;
    }

    protected NestedChainWidget() {
    }

    protected final void initialize(final TrackGroup2 trackGroup2, final WidgetEnvironment environment) {
        super.setUp(trackGroup2);
        initBase();
        // The factory keeps this widget and the environment, so the switch widgets it builds get
        // their layout settings from the same environment.
        setContent(ArrangerTrackGroupLayoutWidget.create(trackGroup2, false, new NestedChainFactory(this, environment), environment));
    }
}
