package unnamed;

/**
 * Marks panels shown in a device's secondary area, such as the secondary device panel; it
 * declares nothing itself.
 */
public interface SecondaryPanelApi
{
}
