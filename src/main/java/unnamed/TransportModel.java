package unnamed;

import unnamed.ModuleRegistry.Key;

public interface TransportModel {
  ModulatableValueAtom getTempo();

  TimeSignatureParameter2 getTimeSignature();

  /** The format tempo values are shown in. */
  NumberFormatter getTempoFormat();

  /** Binds the model under its registry key, with the module binding as its context. */
  void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
