package unnamed;

/**
 * What a named object (Identifiable4) makes for a given project to act on it there. Its users call
 * no members through this type, so it declares none.
 */
public interface ProjectHandle {
}
