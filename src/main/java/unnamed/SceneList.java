package unnamed;

import com.drarovan.ramona.core.ListProperty;

import java.util.AbstractList;

/**
 * The scenes of a track group's launch matrix, in their order; {@link #getScenesValue()} gives
 * them as the matrix's scene list, which tells its listeners of scenes added and removed.
 */
public class SceneList extends AbstractList<GroupedBinding> {
    private final MatrixRes matrix;

    public SceneList(final MatrixRes matrix) {
        this.matrix = matrix;
    }

    @Override
    public GroupedBinding get(final int index) {
        return matrix.getScene(index);
    }

    @Override
    public int size() {
        return matrix.getSceneCount();
    }

    /** The scenes as the matrix's scene list that the banks of a controller follow. */
    public IndexedCollection getScenesValue() {
        return new ListProperty(matrix, LaunchMatrix.INSTANCE.getScenes());
    }
}
