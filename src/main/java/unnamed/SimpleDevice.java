package unnamed;

/**
 * A device built through create; both parent callbacks are intentionally empty.
 */
public class SimpleDevice extends AbstractDevice
   implements ParentListener
{
   protected SimpleDevice()
   {
   }

   /**
    * Construction is done in steps: setUp, then finishCreation, after which isCreated must be
    * true.
    */
   public static SimpleDevice create(AutomatedClip clip, ReleaseAction releaseAction, Quantization quantization, 
           Scene scene)
   {
      SimpleDevice sampler = new SimpleDevice();
      sampler.setUp(clip, releaseAction, quantization, scene);
      sampler.finishCreation();
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(sampler.isCreated()));
      return sampler;
   }

   @Override
   public void onParentAdded(ChannelTrack parent)
   {
   }

   @Override
   public void onParentRemoved(ChannelTrack oldParent)
   {
   }

   protected final void setUp(AutomatedClip clip, ReleaseAction releaseAction, Quantization quantization, Scene scene)
   {
      // Base fields are initialised before configure runs, so configure sees them already set.
      super.initFields();
      configure(clip, releaseAction, quantization, scene);
   }

   /** Keeps what the device plays: the clip, and the release, quantization and scene it uses. */
   protected void configure(AutomatedClip clip, ReleaseAction releaseAction, Quantization quantization, Scene scene)
   {
      this.clip = clip;
      this.releaseAction = releaseAction;
      this.quantization = quantization;
      this.scene = scene;
   }

   /** The last construction step: the device's own finishing (its delegate is made and attached). */
   protected final void finishCreation()
   {
      finishInit();
      this.created = true;
   }

   /** The delegate finishInit attaches: it stands for the device's place in its chain. */
   @Override
   protected DeviceDelegate createDelegate()
   {
      return new ChainDeviceDelegate();
   }

   /** Whether finishCreation has run and left the device with its delegate. */
   public boolean isCreated()
   {
      return this.created && this.delegate != null;
   }

   private AutomatedClip clip;
   private ReleaseAction releaseAction;
   private Quantization quantization;
   private Scene scene;
   private boolean created;
}
