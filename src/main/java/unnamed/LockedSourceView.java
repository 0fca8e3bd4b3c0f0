package unnamed;

/**
 * The view of a clip whose source is locked; clips hand it out as an adapter.
 */
public interface LockedSourceView extends ViewBase {
}
