/*
 * Picks and creates the single SpliceService when the class loads and hands it out through
 * getInstance.
 */
package unnamed;

public class SpliceProvider
{
    private static SpliceService instance;

    static {

        // The splice system property overrides the platform choice; otherwise macOS and Windows
        // get one implementation and Linux another.
        String implClassName = System.getProperty("splice");

        if (implClassName == null) {

            if (PlatformUtil.isMac() || PlatformUtil.isWindows()) {
                implClassName = "com.drarovan.base.splice.official.Splice";
            }

            if (PlatformUtil.isLinux()) {
                implClassName = "com.drarovan.base.splice.dummy.DummySplice";
            }
        }

        try {
            instance = (SpliceService)
                Class
                    .forName(implClassName)
                    .getMethod("getInstance")
                    .invoke(null);
        }
        catch (final Throwable t) {
            // Any failure, including no class name on other platforms, becomes an
            // IllegalStateException, which makes class loading fail.
            throw new IllegalStateException("Could not create default Splice instance", t);
        }

        if (instance == null) {
            throw new IllegalStateException("Default Splice instance is null");
        }
    }

    public static SpliceService getInstance()
    {
        return instance;
    }
}
