package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.renderer.BoxRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.TintedRenderer;
import com.drarovan.graphics.GraphicsContext;

public class AudioNoteLaneRes extends AbstractAudioNoteLaneRes implements AudioNoteBinding
{
    final static boolean assertionsDisabled = !AudioNoteLaneRes.class.desiredAssertionStatus();

    /**
     * A single listener is created per lane and reused across attach and detach, so adding and
     * removing it pair up.
     */
    protected AudioNoteLaneRes()
    {
        listener = new AudioNoteLaneListener(this);
    }

    protected final void init(boolean flag)
    {
        super.initialize(flag, false);
        finishInit();
    }

    public static AudioNoteLaneRes create(boolean flag)
    {
        AudioNoteLaneRes audionotelanerest = new AudioNoteLaneRes();
        audionotelanerest.init(flag);
        audionotelanerest.completeInitialization();
        if (!assertionsDisabled && !Checks.isTrue(audionotelanerest.isInitialized()))
            throw new AssertionError();
        else
            return audionotelanerest;
    }

    @Override
    protected void onAttach(PathConnector pathconnector)
    {
        super.onAttach(pathconnector);
        ((AudioNoteLaneModel)pathconnector).addListener(listener);
    }

    @Override
    protected void onDetach(PathConnector pathconnector)
    {
        ((AudioNoteLaneModel)pathconnector).removeListener(listener);
        super.onDetach(pathconnector);
    }

    @Override
    public boolean isPolyphonic()
    {
        return false;
    }

    /** The lane edits itself, as getEditTarget gives. */
    @Override
    public AbstractClipEditWidget getEditor()
    {
        return asRes();
    }

    @Override
    protected BoxRenderer createRenderer(GraphicsContext graphicscontext, Bounds bounds, double d, double d1, boolean flag)
    {
        AudioClip2 audioclip2 = getHandler();
        TintedRenderer tintedrenderer = new TintedRenderer(graphicscontext, this, this, null, new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()), audioclip2);
        // The clip colour override applies only when an audio clip is present; otherwise the
        // renderer keeps its default tint.
        if (audioclip2 != null)
            tintedrenderer.setColorOverride(getClipColor());
        return tintedrenderer;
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

    private final ParameterValue listener;

    private boolean snapEnabled;

}
