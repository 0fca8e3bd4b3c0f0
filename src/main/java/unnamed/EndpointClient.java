package unnamed;

/**
 * The client of one engine endpoint (a source or a target), as the engine connection keeps it by
 * name: told when its device is removed or changed, and of the transfer names applied to it.
 */
public interface EndpointClient {

   void onRemoved();

   void onChanged();

   void apply(String transferNames);
}
