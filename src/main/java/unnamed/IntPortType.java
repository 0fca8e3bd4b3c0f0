/*
 * Gives a port type's sampler source and its untyped default value.
 */
package unnamed;

public interface IntPortType {
  SamplerSource getSampler();

  Object getDefault();
}
