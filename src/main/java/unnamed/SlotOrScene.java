package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.flt.document.core.iface.Container;

/**
 * A cell of the clip launcher matrix: a clip slot or a scene. The matrix views bind their cell
 * widgets to one of these and select it, inspect it and move the matrix cursor to it.
 */
public interface SlotOrScene extends Binding2, BoundTarget
{
	/**
	 * Position of the slot in its track, or of the scene in the scene list.
	 */
	int getIndex();

	/**
	 * The object that holds this slot or scene (the track list for a scene).
	 */
	Object getOwner();

	/**
	 * The container whose key names the change listener of the cell.
	 */
	Container getContainer();

	/**
	 * The object the inspector shows when this cell is inspected.
	 */
	ModelObject getInspectedObject();

	/**
	 * Finds an object of the given type in this cell's context, or null.
	 */
	Object lookup(Class type);

	/**
	 * The matrix this cell belongs to.
	 */
	Matrix getMatrix();

	/**
	 * The matrix as its cells see it: its selection, whose cursor points at one cell.
	 */
	interface Matrix
	{
		MatrixSelection getSelection();
	}

	interface MatrixSelection
	{
		MatrixCursor getCursor();
	}

	interface MatrixCursor
	{
		void moveTo(SlotOrScene target);
	}
}
