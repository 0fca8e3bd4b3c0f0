package unnamed;

/**
 * Makes the matcher a file type adds after its superclass matchers: a matcher of its own per
 * request, which accepts every file of the directory (FileMatchFilter).
 */
public final class FileMatcherFactory {

    private FileMatcherFactory( ) {
    }

    public static AbstractFileMatcher create( ) {
        return FileMatchFilter.create( );
    }
}
