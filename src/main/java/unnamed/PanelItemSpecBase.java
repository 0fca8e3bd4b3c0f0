package unnamed;

/**
 * Base type of {@link DisplayPanelItemSpec}; it declares no members of its own.
 */
public interface PanelItemSpecBase
{
}
