package unnamed;

/**
 * The test check icon as other code sees it (TestCheckIcon). No member is called through this type.
 */
public interface TestCheckIconApi
{
}
