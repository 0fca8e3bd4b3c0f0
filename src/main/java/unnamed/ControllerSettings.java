/*
 * Holds settings for a controller on top of AbstractSettings: a name, an oversampling mode, four
 * flags and four text fields. Every settings object made here goes through createInstance or the
 * same steps in createCopy. Those steps first initialize the base with the trusted flag and
 * handler, then refresh the active flag, and only then call finishInit. The named and oversampling
 * factories build on createInstance and then set their extra fields.
 */
package unnamed;

public class ControllerSettings extends AbstractSettings implements ParameterSource2
{
   /**
    * Oversampling is set after finishInit has already run inside createInstance.
    */
   public static ControllerSettings createWithHandler (final boolean trusted, final Template handler, final OversamplingMode oversampling)
   {
      final ControllerSettings settings = ControllerSettings.createInstance (trusted, handler);
      settings.setOversampling (oversampling);
      return settings;
   }
   
   
   
   public static ControllerSettings createNamedWithHandler (final String id, final Template handler, final OversamplingMode oversampling)
   {
      final ControllerSettings settings = createWithHandler (false, handler, oversampling);
      settings.setName (id);
      return settings;
   }
   
   
   
   /**
    * Same as createNamedWithHandler but with the trusted flag set.
    */
   public static ControllerSettings createNamedTrusted (final String id, final Template handler, final OversamplingMode oversampling)
   {
      final ControllerSettings settings = createWithHandler (true, handler, oversampling);
      settings.setName (id);
      return settings;
   }
   
   
   
   /** An input port for a controller-driven parameter of the value type, run at the clock setting. */
   public static ControlValue createInput (final String name, final ValueType type, final ClockSetting clock)
   {
      return new ControlValue.Port (true, name, type, clock, true);
   }



   /** An output port for a controller-driven parameter of the value type, run at the clock setting. */
   public static ControlValue createOutput (final String name, final ValueType type, final ClockSetting clock)
   {
      return new ControlValue.Port (false, name, type, clock, true);
   }



   public static ControllerSettings createNamed (final String id, final Template handler)
   {
      final ControllerSettings settings = ControllerSettings.createInstance (false, handler);
      settings.setName (id);
      return settings;
   }

   
   
   /**
    * Initialization must come before finishInit; the root of the finished object is checked by
    * assertion.
    */
   public static ControllerSettings createInstance (final boolean trusted, final Template handler)
   {
      final ControllerSettings settings = new ControllerSettings ();
      settings.initialize (trusted, handler);
      settings.finishInit ();
      
      assert AssertUtil.isValid (settings.getRoot ());
      return settings;
   }



   /** {@inheritDoc} */
   @Override
   public boolean matches (final SettingsBase other)
   {
      if (other instanceof ControllerSettingsImpl)
      {
         final ControllerSettingsImpl that = (ControllerSettingsImpl) other;
         if (this.enabled != that.enabled)
            return false;
         if (this.visible != that.visible)
            return false;

         if (this.locked != that.locked)
            return false;
         
         if (this.active != that.active)
            return false;
         
         if (!this.curve.equals (that.curve))
            return false;

         if (!this.label.equals (that.label))
            return false;

         if (!this.title.equals (that.title))
            return false;
         
         if (!this.description.equals (that.description))
            return false;

         return true;
      }
      else
         return false;
   }


   
   protected ControllerSettings ()
   {
   }



   /** A new controller settings object holding this one's name, oversampling, base and flags. */
   @Override
   public ControllerSettings createCopy ()
   {
      final ControllerSettings copy = new ControllerSettings ();
      // initialize runs before copyFrom, so the active value set by refresh is then overwritten by
      // the source's, and the copy takes its trusted flag and handler from this object.
      copy.initialize (isTrusted (), getHandler ());
      copy.copyFrom (this);
      copy.finishInit ();
      return copy;
   }



   /**
    * Copies only the fields declared in this class; base state comes from initialize.
    */
   void copyFrom (final ControllerSettings other)
   {
      this.name = other.name;
      this.oversampling = other.oversampling;
      this.enabled = other.enabled;
      this.visible = other.visible;
      this.locked = other.locked;
      this.active = other.active;
      this.curve = other.curve;
      this.label = other.label;
      this.title = other.title;
      this.description = other.description;
   }



   /**
    * Until setName is given a non-null name, the base class's name is used.
    */
   @Override
   public String getName ()
   {
      return this.name != null ? this.name : super.getName ();
   }



   public void setName (final String name)
   {
      this.name = name;
   }



   public OversamplingMode getOversampling ()
   {
      return this.oversampling;
   }



   public void setOversampling (final OversamplingMode oversampling)
   {
      this.oversampling = oversampling;
   }



   /**
    * Reads the base again: the settings are active while they have a handler.
    */
   protected void refresh ()
   {
      this.active = getHandler () != null;
   }



   /**
    * Initialize the base and refresh.
    */
   protected final void initialize (final boolean trusted, final Template handler)
   {
      // refresh reads the handler that initializeBase sets, so the order of these two calls
      // matters.
      super.initializeBase (trusted, handler);
      refresh ();
   }



   private String name;
   private OversamplingMode oversampling;
   /**
    * New settings start enabled and visible, not locked, with empty texts; active is set by
    * refresh.
    */
   boolean enabled = true;
   boolean visible = true;
   boolean locked;
   boolean active;
   String curve = "";
   String label = "";
   String title = "";
   String description = "";
}
