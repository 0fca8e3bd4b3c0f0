package unnamed;

/**
 * The base of the test check widgets as other code sees it (TestCheckWidgetBase). No member is called through this type.
 */
public interface TestCheckWidgetBaseApi
{
}
