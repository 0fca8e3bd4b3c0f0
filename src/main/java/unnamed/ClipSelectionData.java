package unnamed;

/**
 * The selection an arranger clip selection kind makes (ArrangerClipSelectionType).
 */
public class ClipSelectionData extends com.drarovan.ramona.core.ModelObject {
    public static ClipSelectionData create() {
        return new ClipSelectionData();
    }
}
