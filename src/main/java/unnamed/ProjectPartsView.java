package unnamed;

public class ProjectPartsView {
    // NP-TODO ModelObject getNameObject()

    // NP-TODO ModelObject getParentObject()

    // NP-TODO ModelObject getStateObject()

    // NP-TODO ModelObject getDocument()
}
