package unnamed;

/**
 * A type that {@link DraggableCellWidget} implements; no caller uses members of it, so it declares none.
 */
public interface DraggableCell {
}
