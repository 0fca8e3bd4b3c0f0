package unnamed;

/**
 * What the client of one engine endpoint holds whether it is a source or a target (SourceClient,
 * TargetClient): its connection, name and id, whether the engine knows it, whether its device is
 * there, and the transfer names last applied to it.
 */
abstract class EndpointClientBase implements EndpointClient {
   protected final EngineConnection connection;
   protected final String name;
   private final int id;

   /** Whether the engine knows the endpoint (registered and not unregistered since). */
   protected boolean registered;

   /** Whether the endpoint's device is there; false once it was removed, until it changes again. */
   protected boolean available = true;

   /** The transfer names last applied to the endpoint; null until one is applied. */
   private String transferNames;

   EndpointClientBase(final EngineConnection connection, final String name, final int id) {
      this.connection = connection;
      this.name = name;
      this.id = id;
   }

   public String getName() {
      return this.name;
   }

   public int getId() {
      return this.id;
   }

   public synchronized boolean isRegistered() {
      return this.registered;
   }

   @Override
   public synchronized void onRemoved() {
      this.available = false;
   }

   @Override
   public synchronized void onChanged() {
      this.available = true;
   }

   @Override
   public synchronized void apply(final String transferNames) {
      this.transferNames = transferNames;
   }

   public synchronized String getTransferNames() {
      return this.transferNames;
   }
}
