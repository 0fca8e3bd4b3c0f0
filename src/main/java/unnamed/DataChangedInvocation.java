package unnamed;

/**
 * One emission of a scope observer's data_changed signal: the state it came from and whether the
 * engine was disconnected. ScopeObserverState keeps the last one and hands it to its listeners;
 * ScopeObserverComponent reads it as a model object (id 6194).
 */
public class DataChangedInvocation extends com.drarovan.ramona.core.ModelObject {
   protected ScopeObserverState state;

   protected boolean engineWasDisconnected;

   public DataChangedInvocation(final ScopeObserverState state, final Boolean engineWasDisconnected)
   {
      this.state = state;
      this.engineWasDisconnected = engineWasDisconnected;
   }
}
