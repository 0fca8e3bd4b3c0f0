package unnamed;

/**
 * A return of a mixer: the route its sends arrive by.
 */
public interface Return {
   Route getSendRoute();
}
