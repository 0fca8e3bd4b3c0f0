package unnamed;

/**
 * A font of the theme's font set, as a label takes it (the library's metadata panels set their
 * captions and details in one).
 */
public interface Font extends FontRef {
}
