/*
 * A shared animator that pulses a gray color on each paint while any widget is registered. It
 * reads the active parameter of the current track as a phase, derives the brightness and repaints
 * every registered widget. It hooks itself into the display's paint listeners only while its set
 * of widgets is non-empty. With assertions on, register, unregister and aboutToPaint must run on
 * the event dispatch thread.
 */
package unnamed;

import java.util.HashSet;

class PaintAnimator implements PaintListener
{

    public static final PaintAnimator INSTANCE = new PaintAnimator();

    @Override
    public void aboutToPaint(long timeIn, double td) {
        assert Checks.isTrue(Display2.getInstance().isEventDispatchThread());
        ScalarParameter activeWidget = getActiveWidget();
        // With no current track, or no active parameter, the color keeps its last value and no
        // widget is repainted.
        if (activeWidget != null) {
            phase = activeWidget.getValue();
            float hueShift = 0;
            float saturationShift = 0;
            float amp = 0.25f;
            float offset = 0.2f;
            // brightness pulses once per full phase cycle
            double angle = 2 * Math.PI * phase + Math.PI / 2;
            // Since sin(x + π/2) = cos(x), value = 0.2 + 0.25·cos(2π·phase). Phase 0 gives 0.45,
            // phase 0.25 gives 0.2, and phase 0.5 gives -0.05.
            float value = offset + amp * (float) Math.sin(angle);

            color = Color2.GRAY.adjustHsv(hueShift, saturationShift, value);
            for (PaintableWidget listener : (HashSet<PaintableWidget>) listeners)
            {
                listener.repaint();
            }
        }
    }

    ScalarParameter getActiveWidget() {
        TrackRef ref = com.drarovan.flt.app.Application.getInstance().getCurrentTrackRef();
        if (ref == null)
            return null;
        return ref.getContent().getActiveParameter();

    }

    public Color2 getColor() {
        return color;
    }

    public void register(PaintableWidget widget) {
        assert Checks.isTrue(!listeners.contains(widget));
        assert Checks.isTrue(widget.canRegister());
        assert Checks.isTrue(Display2.getInstance().isEventDispatchThread());
        // Subscribes to the display only on the empty-to-non-empty transition, so the animator is
        // added once no matter how many widgets register.
        if (listeners.isEmpty())
            Display2.getInstance().addPaintListener(this);
        listeners.add(widget);
    }

    public void unregister(PaintableWidget widget) {
        assert Checks.isTrue(listeners.contains(widget));
        assert Checks.isTrue(widget.canRegister());
        assert Checks.isTrue(Display2.getInstance().isEventDispatchThread());
        listeners.remove(widget);
        // Unsubscribes once the last widget leaves, so paints stop driving the animator.
        if (listeners.isEmpty())
            Display2.getInstance().removePaintListener(this);
    }

    private double phase;
    private HashSet listeners;
    private Color2 color;

    {
        phase = 0.0D;
        listeners = new HashSet();
        // White until the first paint that finds an active parameter.
        color = Color2.WHITE;

    }


}
