/*
 * Reports two rectangles of an area: the whole one and the selected one.
 */
package unnamed;

public interface SelectionArea {
    com.drarovan.base.geom.DoubleRectangle getRectangle();

    com.drarovan.base.geom.DoubleRectangle getSelectedRectangle();
}
