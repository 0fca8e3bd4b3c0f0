package unnamed;

import com.drarovan.base.io.DataWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The binding a clip selection editor keeps for one note clip (ResourceBinding.create): the clip,
 * the child items shown for it, the range of them in view and the handlers told of its selection.
 */
public class ClipResourceBinding extends ResourceBinding
{
    public ClipResourceBinding(final NoteClip2 clip, final AbstractClipSelectionEditor editor)
    {
        this.clip = clip;
        this.editor = editor;
    }

    @Override
    public NoteClip2 getResource()
    {
        return clip;
    }

    @Override
    public boolean isEditable()
    {
        return clip.isEditable();
    }

    @Override
    public boolean isLocked()
    {
        return clip.isLocked();
    }

    @Override
    public List getChildren()
    {
        return children;
    }

    @Override
    public void clearChildren()
    {
        children.clear();
    }

    @Override
    public void addChild(final ChildItem childItem)
    {
        children.add(childItem);
    }

    /** The child at the one index moves to the other. */
    @Override
    public void moveTo(final int index, final int index2)
    {
        children.add(index2, children.remove(index));
    }

    /** Takes the first child index and the count of children in view. */
    @Override
    public void setRange(final int index, final int index2)
    {
        this.rangeStart = index;
        this.rangeLength = index2;
    }

    @Override
    public void addHandler(final SelectionChangeHandler selectionChangeHandler)
    {
        handlers.add(selectionChangeHandler);
    }

    /** A note clip's values are MIDI values: the editor's MIDI default. */
    @Override
    public ValueSpec getSpec()
    {
        return editor.getMidiDefault();
    }

    /** The track the clip lies on. */
    @Override
    public TrackBase validateOrder()
    {
        return clip.getTrack();
    }

    /** The binding is written as its key. */
    @Override
    public void write(final DataWriter writer, final FileSerializer serializer) throws IOException
    {
        writer.writeString(getKey());
    }

    /** The clip's id. */
    @Override
    public String getKey()
    {
        return String.valueOf(clip.getId());
    }

    /** Whether the binding is the editor's current one. */
    @Override
    public boolean isCritical()
    {
        return editor.currentBinding == this;
    }

    @Override
    public BaseSettings getSettings()
    {
        return settings;
    }

    public void setSettings(final BaseSettings settings)
    {
        this.settings = settings;
    }

    /** The clip, where it is a resource of its own. */
    @Override
    public ResourceBase getSource()
    {
        return clip instanceof ResourceBase ? (ResourceBase) clip : null;
    }

    @Override
    public ResourceHandle getHandle()
    {
        return handle;
    }

    public void setHandle(final ResourceHandle handle)
    {
        this.handle = handle;
    }

    /** The clip's loop range. */
    @Override
    public DoubleRangeValue getRange()
    {
        return clip.getLoopRange();
    }

    private final NoteClip2 clip;
    private final AbstractClipSelectionEditor editor;
    private final List children = new ArrayList();
    private final List handlers = new ArrayList();
    private int rangeStart;
    private int rangeLength;
    private BaseSettings settings;
    private ResourceHandle handle;
}
