/*
 * A read-only style with three getters, each returning an untyped Object.
 */
package unnamed;

public interface Style {
    Object getTextColor();

    Object getListBackground();

    Object getHeaderBackground();
}
