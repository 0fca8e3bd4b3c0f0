package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * What a stretch scales: the clip each selected item stands for, as the tool finds it.
 */
public class ScaleTarget {
    protected AbstractClipFadeTool abstractClipFadeTool;

    public ScaleTarget(AbstractClipFadeTool abstractClipFadeTool)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
    }

    /** The clip the item stands for (the tool's canonical clip); null when it stands for none. */
    public LengthedClip getClip(Object item)
    {
        return item instanceof ModelObject ? abstractClipFadeTool.getCanonicalClip((ModelObject) item) : null;
    }

    /** Moves the clip the item stands for to the start and end. */
    public void apply(Object item, double start, double end)
    {
        final LengthedClip clip = getClip(item);
        if (clip != null) {
            clip.setBounds(start, end);
        }
    }
}
