package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The scope observer component: the analysis helper it reads from, the samples last taken and its
 * data_changed signal. Its settings are reached by id through {@link ScopeObserverComponent}; each
 * emission of the signal is kept as the last one and told to the signal's listeners.
 */
public class ScopeObserverState extends Bounded {

   EngineAnalysisHelper analysisHelper;
   float[] samples = new float[0];
   private DataChangedInvocation dataChanged;
   private final List<ParameterValue> dataChangedListeners = new ArrayList<>();

   /** A new state with the defaults: no helper, no samples, the signal not yet emitted. */
   public static ScopeObserverState createDefault() {
      return new ScopeObserverState();
   }

   public EngineAnalysisHelper getAnalysisHelper() {
      return analysisHelper;
   }

   public float[] getSamples() {
      return samples;
   }

   /** The last emission of the data_changed signal, or null before the first. */
   public DataChangedInvocation getDataChangedValue() {
      return dataChanged;
   }

   /** Emits the data_changed signal: keeps the invocation and tells the signal's listeners. */
   public void setDataChangedValue(final DataChangedInvocation invocation) {
      dataChanged = invocation;
      for (final ParameterValue listener : new ArrayList<>(dataChangedListeners)) {
         listener.eventOccurred(invocation);
      }
   }

   public void addDataChangedListener(final ParameterValue listener) {
      dataChangedListeners.add(listener);
   }

   public void removeDataChangedListener(final ParameterValue listener) {
      dataChangedListeners.remove(listener);
   }
}
