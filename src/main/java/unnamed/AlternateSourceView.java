package unnamed;

/**
 * The view of a clip's alternate source; clips hand it out as an adapter.
 */
public interface AlternateSourceView extends ViewBase {
}
