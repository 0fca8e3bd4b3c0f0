package unnamed;

/**
 * A device that plays samples: its sample resource (the one sample or the multi-sample that drops
 * on its sample slot go to), the content shown for it in its panel, and making a new multi-sample
 * in it.
 */
public interface SamplerDevice
{
   /** The device's sample resource, which a dropped sample replaces or merges into. */
   SampleResource getResource();

   /** The device's current content: its single sample or its multi-sample. */
   Object content();

   /** Makes a new, empty multi-sample the device's content. */
   void newMultisample();

   /** The device's content (a sample or a multisample), as a value that can be bound to. */
   KeyHandle contentProperty();
}
