package unnamed;

/**
 * A timeline element whose layer menu offers the commands of its start, end and main items.
 */
public interface TimelineElement
{
    int getStartItem();

    int getEndItem();

    int getMainItem();
}
