package unnamed;

/**
 * Implemented by RamonaBase, the only file that names it: the spec its layout is read in
 * (HierarchyNode's getContext keeps that name, as ArrangerTrackGroupHeaderBase2's getContextSpec).
 */
public interface TrackGroupLayout {
    AbstractSpec getContextSpec();
}
