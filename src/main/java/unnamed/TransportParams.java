/*
 * Exposes the tempo and time signature, each as a modulatable value atom.
 */
package unnamed;

public interface TransportParams {
  ModulatableValueAtom getTempo();

  ModulatableValueAtom getTimeSignature();
}
