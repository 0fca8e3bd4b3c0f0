package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Implemented by MatrixNoteLaneBase, the only file that names it: the matrix note lane's own
 * bridges to its descriptor and widget levels, which the other edit widgets (the audio note
 * lanes) do not have.
 */
public interface IMatrixNoteLaneBase {
    ItemDescriptor getTypeRef();

    ViewBase getStateView();

    Res getWidget();

    AbstractMatrixNoteLaneController getWidgetImpl();

    BaseItemType getKind();

    BaseItem getController();

    CellWidgetBase getMeta();

    /** The lane as an item access (the audio note lanes answer it by the same name). */
    ItemAccess getItemAccess();

    Target getPanel();

    AbstractSpec getSpec();

    ItemLink getHandle();

    ItemFactory getInfo();
}
