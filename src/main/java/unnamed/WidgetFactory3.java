/*
 * Builds the widgets for a track group: one from a boolean, a default one and an alternate one,
 * plus a rule for flipping a boolean; NestedChainFactory implements it with switch widgets, a
 * header and a plain negation.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

public interface WidgetFactory3 {
    Target createWidget(final TrackGroup2 trackGroup2, final boolean b);

    Target createDefaultWidget(final TrackGroup2 trackGroup2);

    Target createAlternateWidget(final TrackGroup2 trackGroup2);

    boolean invert(final boolean b);
}
