package unnamed;

/**
 * Importer. Implemented by ChildContainer2. Extended by FileImporter.
 */
public interface Importer {
    java.util.List getChildren();

    Parameter2 getParent2();
}
