package unnamed;

/**
 * The test check widget as other code sees it (TestCheckWidget). No member is called through this type.
 */
public interface TestCheckWidgetApi
{
}
