package unnamed;

/**
 * Marker subtype of BaseView that adds no members of its own.
 */
public interface ReadOnlyView extends BaseView
{

}
