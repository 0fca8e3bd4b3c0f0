/*
 * An audio note lane resource. Create builds it, and it subscribes a listener to its lane model
 * while attached, so that model events refresh the lane. When the lane draws, createRenderer hands
 * a TintedRenderer the current audio clip. The clip color is applied only when a clip exists.
 * Snapping is a plain flag.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.renderer.BoxRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.TintedRenderer;
import com.drarovan.graphics.GraphicsContext;

public class AudioNoteLaneRes extends AbstractAudioNoteLaneRes implements AudioNoteBinding
{
    /**
     * True when assertions are disabled for this class; create then skips its post-initialization
     * check.
     */
    final static boolean assertionsDisabled = !AudioNoteLaneRes.class.desiredAssertionStatus();

    protected AudioNoteLaneRes()
    {
        listener = new AudioNoteLaneListener(this);
    }

    /**
     * Calls initialize with a false second argument, then runs the empty finishInit inherited as
     * final.
     */
    protected final void init(boolean flag)
    {
        super.initialize(flag, false);
        finishInit();
    }

    /**
     * Runs the steps in order: construct, init, completeInitialization, then, with assertions on,
     * check isInitialized. Code that builds a lane without this method skips init and
     * completeInitialization.
     */
    public static AudioNoteLaneRes create(boolean flag)
    {
        AudioNoteLaneRes lane = new AudioNoteLaneRes();
        lane.init(flag);
        lane.completeInitialization();
        if (!assertionsDisabled && !Checks.isTrue(lane.isInitialized()))
            throw new AssertionError();
        else
            return lane;
    }

    @Override
    protected void onAttach(PathConnector connector)
    {
        // Adds the listener only after super.onAttach has run; onDetach removes it before
        // super.onDetach, mirroring this order. The connector must be an AudioNoteLaneModel, or
        // the cast throws.
        super.onAttach(connector);
        ((AudioNoteLaneModel)connector).addListener(listener);
    }

    @Override
    protected void onDetach(PathConnector connector)
    {
        ((AudioNoteLaneModel)connector).removeListener(listener);
        super.onDetach(connector);
    }

    @Override
    public boolean isPolyphonic()
    {
        // Always false: the lane reports itself as not polyphonic.
        return false;
    }

    /** The lane edits itself, as getEditTarget gives. */
    @Override
    public AbstractClipEditWidget getEditor()
    {
        return asRes();
    }

    @Override
    protected BoxRenderer createRenderer(GraphicsContext graphicsContext, Bounds bounds, double start, double end, boolean previewEnabled)
    {
        // May be null; a renderer is still returned, only without the color override.
        AudioClip2 audioClip = getHandler();
        TintedRenderer renderer = new TintedRenderer(graphicsContext, this, this, null, new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()), audioClip);
        if (audioClip != null)
            renderer.setColorOverride(getClipColor());
        return renderer;
    }

    /** Whether edits in the lane snap to the grid; held until set again. */
    @Override
    public boolean isSnapEnabled()
    {
        return snapEnabled;
    }

    public void setSnapEnabled(boolean snapEnabled)
    {
        this.snapEnabled = snapEnabled;
    }

    /**
     * A single listener instance per lane, so removeListener on detach gets the same object that
     * was added on attach.
     */
    private final ParameterValue listener;

    /**
     * Starts false until setSnapEnabled is called.
     */
    private boolean snapEnabled;

}
