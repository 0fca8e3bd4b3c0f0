package unnamed;

import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The launch matrix of a track group (type {@link LaunchMatrix}): its scenes, the preview
 * (alternate) scenes after them, and the matrix actions get_all_clips, stop_all and
 * return_to_arrangement.
 */
public class MatrixRes extends ModelObject implements InstrumentRef
{
    List sceneList;
    List previewSceneList;

    public static MatrixRes create()
    {
        return new MatrixRes();
    }

    public MatrixRes()
    {
        setObjectType(LaunchMatrix.INSTANCE);
    }

    public List getSceneList()
    {
        return this.sceneList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.sceneList);
    }

    public List getPreviewSceneList()
    {
        return this.previewSceneList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.previewSceneList);
    }

    public int getSceneCount()
    {
        return this.sceneList == null ? 0 : this.sceneList.size();
    }

    /** The number of scenes, as getSceneCount gives it. */
    public int getCount()
    {
        return getSceneCount();
    }

    public int getPreviewSceneCount()
    {
        return this.previewSceneList == null ? 0 : this.previewSceneList.size();
    }

    public GroupedBinding getScene(final int index)
    {
        return (GroupedBinding) this.sceneList.get(index);
    }

    public GroupedBinding getPreviewScene(final int index)
    {
        return (GroupedBinding) this.previewSceneList.get(index);
    }

    public int indexOfScene(final CollectionListener scene)
    {
        return this.sceneList == null ? -1 : this.sceneList.indexOf(scene);
    }

    public int indexOfPreviewScene(final CollectionListener scene)
    {
        return this.previewSceneList == null ? -1 : this.previewSceneList.indexOf(scene);
    }

    /** Inserts the scene at the index (0..count) and makes this matrix its parent; the change of "scenes" is told first. */
    public void setScene(final GroupedBinding scene, final int index)
    {
        aboutToChangeList(LaunchMatrix.INSTANCE.getScenes(), scene, index, true);
        if (this.sceneList == null)
        {
            this.sceneList = new ArrayList();
        }
        this.sceneList.add(index, scene);
        scene.setParent(this, null);
    }

    /** "scenes" (659) as undo keeps it and sets it back: the scene list. */
    @Override
    public Object getMemberValue(final int memberId)
    {
        return memberId == 659 ? new ArrayList(getSceneList()) : super.getMemberValue(memberId);
    }

    @Override
    public void setMemberValue(final int memberId, final Object value)
    {
        if (memberId == 659)
        {
            this.sceneList = new ArrayList((List) value);
        }
        else
        {
            super.setMemberValue(memberId, value);
        }
    }

    public void setPreviewScene(final GroupedBinding scene, final int index)
    {
        if (this.previewSceneList == null)
        {
            this.previewSceneList = new ArrayList();
        }
        this.previewSceneList.add(index, scene);
        scene.setParent(this, null);
    }

    /**
     * Takes the scene at the index out of the matrix; with the flag set it also leaves its parent.
     */
    public void setSceneFlag(final GroupedBinding scene, final int index, final boolean detach)
    {
        assert this.sceneList.get(index) == scene;
        aboutToChangeList(LaunchMatrix.INSTANCE.getScenes(), scene, index, false);
        this.sceneList.remove(index);
        if (detach)
        {
            scene.setParent(null, null);
        }
    }

    public void setPreviewSceneFlag(final GroupedBinding scene, final int index, final boolean detach)
    {
        assert this.previewSceneList.get(index) == scene;
        this.previewSceneList.remove(index);
        if (detach)
        {
            scene.setParent(null, null);
        }
    }

    public void clearScenes()
    {
        for (int i = getSceneCount() - 1; i >= 0; i--)
        {
            setSceneFlag(getScene(i), i, true);
        }
    }

    public void clearPreviewScenes()
    {
        clear(this.previewSceneList);
    }

    private static void clear(final List scenes)
    {
        if (scenes == null)
        {
            return;
        }
        for (final Object scene : scenes)
        {
            ((GroupedBinding) scene).setParent(null, null);
        }
        scenes.clear();
    }

    public void addScene(final ListListener listener)
    {
        listener.addSource(new ListProperty(this, LaunchMatrix.INSTANCE.getScenes()));
    }

    public void removeScene(final ListListener listener)
    {
        listener.removeSource(new ListProperty(this, LaunchMatrix.INSTANCE.getScenes()));
    }

    public void addPreviewScene(final ListListener listener)
    {
        listener.addSource(new ListProperty(this, LaunchMatrix.INSTANCE.getPreviewScenes()));
    }

    public void removePreviewScene(final ListListener listener)
    {
        listener.removeSource(new ListProperty(this, LaunchMatrix.INSTANCE.getPreviewScenes()));
    }

    /** The clips of all scenes, scene by scene. */
    public List getAllClips()
    {
        final List clips = new ArrayList();
        for (final Object scene : this.getSceneList())
        {
            ((GroupedBinding) scene).collectItems(clips);
        }
        return clips;
    }

    /** Stops the matrix: every scene is released, as alternate when useAlt is set. */
    public void stopAll(final boolean useAlt)
    {
        for (final Object scene : this.getSceneList())
        {
            ((GroupedBinding) scene).releaseLaunch(useAlt);
        }
    }

    /** Hands playback back to the arrangement: the playing clips of every scene are released. */
    public void returnToArrangement()
    {
        for (final Object scene : this.getSceneList())
        {
            if (((GroupedBinding) scene).isPlaying())
            {
                ((GroupedBinding) scene).releaseLaunch(false);
            }
        }
    }
}
