package com.drarovan.ramona.core;

/**
 * An object whose property changes an adapter can be told of: the adapter is added and later
 * removed, the same instance each time.
 */
public interface PropertyChangeAdapterSource {
   void addPropertyChangeAdapter(PropertyChangeAdapter adapter);

   void removePropertyChangeAdapter(PropertyChangeAdapter adapter);
}
