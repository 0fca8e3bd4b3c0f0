/*
 * Describes the WavetableDisplay widget to the surrounding property framework. One shared instance
 * is created in the static initializer; it registers seven wavetable settings after the inherited
 * ones and builds WavetableDisplay objects through createInstance. Each setting is created lazily
 * into a static field and carries an integer id that reappears as a case label in the dispatch
 * methods. Those methods map an id to a field, getter, setter, apply, bind or target call on a
 * WavetableDisplay, and pass any id they do not list to the superclass. The overloads that take a
 * Target or a Res cast to WavetableDisplay and forward to the typed overloads.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Holds no per-widget state of its own: every field is static, and the private constructor leaves
 * INSTANCE as the only object of this exact class.
 */
public class WavetableDisplayPanel extends WidgetBase
{
   /**
    * Assigned once in the static initializer. Every setting getter passes it as the owner, so a
    * getter called before that assignment would hand over null.
    */
   public static final WavetableDisplayPanel INSTANCE;

   /**
    * Private, so only the static initializer builds the object. The name and numbers go straight
    * to WidgetBase and are not read anywhere else in this class.
    */
   private WavetableDisplayPanel()
   {
      super("wavetable_display_widget", 3866 );
   }

   @Override
   public void initProperties()
   {
      // Uses the shared default from WidgetBase rather than a panel-specific set of initial
      // values.
      initProperties( WidgetBase.DEFAULT );
   }

   @Override
   protected void addProperties( final List list )
   {
      // The inherited properties are added first and the seven wavetable settings follow in a
      // fixed order. Reordering the calls below changes the order in which the list holds them.
      super.addProperties( list );
      // Each getter creates its setting on first use. This call therefore also constructs the
      // setting when nothing else has asked for it yet.
      addProperties( this.getWavetableSetting(), list );
      addProperties( this.getWavetableLocationSetting(), list );
      addProperties( this.getTableIndexParameter(), list );
      addProperties( this.getWavetableColorParameter(), list );
      addProperties( this.getUse3dViewSetting(), list );
      addProperties( this.getDisableIndexInterpolationSetting(), list );
      addProperties( this.getEnableDiscontinuitySetting(), list );
   }

   @Override
   public void reset()
   {
      // Adds nothing to the inherited reset. The static settings are kept across resets because
      // they are owned by the class, not by an instance.
      super.reset();
   }

   @Override
   public Class getInstanceClass()
   {
      // Must name the same class that createDisplay instantiates, so that the type reported here
      // matches the objects createInstance returns.
      return WavetableDisplay.class;
   }

   /**
    * createInstance calls this, so a subclass that overrides it changes what the framework
    * receives as a new instance.
    */
   protected WavetableDisplay createDisplay()
   {
      return new WavetableDisplay();
   }

   @Override
   public boolean isEnabled()
   {
      // Returns false unconditionally. The answer does not depend on any display instance or on
      // the stored settings.
      return false;
   }

   @Override
   public String getLayoutPath()
   {
      // Returns a constant path, so every instance shares one layout location.
      return "core/device/panel";
   }

   /**
    * Static and lazily filled, so a single setting object is shared through INSTANCE for the whole
    * class.
    */
   private static ObjectSetting wavetableSetting;

   public ObjectSetting getWavetableSetting()
   {
      // Created only on the first call. The id 11347 passed here is the same value used as the
      // case label in the object-valued get, set, apply, bind and target methods below.
      if ( null == wavetableSetting )
      {
         wavetableSetting = new ObjectSetting( "wavetable", 11347, INSTANCE, 394 );
      }
      // The check runs only when the JVM has assertions enabled. The return below does not depend
      // on it.
      assert Assertions.check( wavetableSetting != null );
      return wavetableSetting;
   }

   private static StringSetting wavetableLocationSetting;

   public StringSetting getWavetableLocationSetting()
   {
      if ( null == wavetableLocationSetting )
      {
         // The id 11402 matches the case label used by the string dispatch methods, which route it
         // to the display's location field and accessors.
         wavetableLocationSetting = new StringSetting( "wavetable_location",
               11402, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394 );
      }
      assert Assertions.check( wavetableLocationSetting != null );
      return wavetableLocationSetting;
   }

   private static ObjectParameter tableIndexParameter;

   public ObjectParameter getTableIndexParameter()
   {
      if ( null == tableIndexParameter )
      {
         // A ResourceParameter is stored in a field typed as ObjectParameter, so callers only see
         // the ObjectParameter interface. The id 11344 is the label the reference dispatch uses
         // for the table index.
         tableIndexParameter = new ResourceParameter( "table_index", 11344,
               INSTANCE, "float_core.polyphonic_observer_atom", "table_index", true,
               264 );
      }
      assert Assertions.check( tableIndexParameter != null );
      return tableIndexParameter;
   }

   private static ObjectParameter wavetableColorParameter;

   public ObjectParameter getWavetableColorParameter()
   {
      if ( null == wavetableColorParameter )
      {
         // Built with ColorStyleDefaults.DEFAULT and ReferenceStrength.SHARED. The id 11352 is the
         // one the reference dispatch maps to the display's wavetableColor.
         wavetableColorParameter = new ObjectParameter( "wavetable_color",
               11352, INSTANCE, ColorStyleDefaults.DEFAULT,
               ReferenceStrength.SHARED, "wavetable_color", true, 394 );
      }
      assert Assertions.check( wavetableColorParameter != null );
      return wavetableColorParameter;
   }

   private static BooleanParameter2 use3dViewSetting;

   public BooleanParameter2 getUse3dViewSetting()
   {
      if ( null == use3dViewSetting )
      {
         // Defaults to false. The id 11355 is routed by every boolean dispatch method to the
         // display's use3dView members.
         use3dViewSetting = new BooleanParameter2( "use_3d_view", 11355, INSTANCE,
               false, 394 );
      }
      assert Assertions.check( use3dViewSetting != null );
      return use3dViewSetting;
   }

   private static BooleanParameter2 disableIndexInterpolationSetting;

   public BooleanParameter2 getDisableIndexInterpolationSetting()
   {
      if ( null == disableIndexInterpolationSetting )
      {
         // Defaults to false. The id 11578 selects the disableIndexInterpolation members in the
         // boolean dispatch methods.
         disableIndexInterpolationSetting = new BooleanParameter2(
               "disable_index_interpolation", 11578, INSTANCE, false, 394 );
      }
      assert Assertions.check( disableIndexInterpolationSetting != null );
      return disableIndexInterpolationSetting;
   }

   private static BooleanParameter2 enableDiscontinuitySetting;

   public BooleanParameter2 getEnableDiscontinuitySetting()
   {
      if ( null == enableDiscontinuitySetting )
      {
         // Defaults to false. The id 14009 selects the enableDiscontinuity members in the boolean
         // dispatch methods.
         enableDiscontinuitySetting = new BooleanParameter2(
               "enable_discontinuity", 14009, INSTANCE, false, 394 );
      }
      assert Assertions.check( enableDiscontinuitySetting != null );
      return enableDiscontinuitySetting;
   }


   /**
    * Writes the boolean fields of the display directly, bypassing its setters and apply methods.
    * The setBooleanProperty(Target) and applyBooleanProperty(Res) adapters reach this method.
    */
   protected void applyBooleanState( final WavetableDisplay instance,  final int property, final boolean value )
   {
      assert Assertions.check( instance != null );
      // Zero is rejected as an id when assertions are on. Every id this class assigns is positive.
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11355:
            instance.use3dView = value;
            break;
         case 11578:
            instance.disableIndexInterpolation = value;
            break;
         case 14009:
            instance.enableDiscontinuity = value;
            break;
         default:
            // A super call is not dispatched virtually. It runs WidgetBase's implementation and
            // does not come back through the overrides further down, so an unknown id cannot loop.
            super.setBooleanProperty( instance, property, value );
            break;
      }
   }


   /**
    * Reads through the display's getters. For example, id 11355 returns isUse3dView(). The three
    * lower ids read enabled, visible and shown state that the display inherits rather than
    * declares.
    */
   public boolean getBooleanProperty( final WavetableDisplay instance,  final int property )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7600:
            return instance.isEnabled();
         case 7601:
            return instance.isVisible();
         case 7602:
            return instance.isShown();
         case 11355:
            return instance.isUse3dView();
         case 11578:
            return instance.isDisableIndexInterpolation();
         case 14009:
            return instance.isEnableDiscontinuity();
         default:
            return super.getBooleanProperty( instance, property );
      }
   }


   /**
    * Goes through the display's setters instead of raw fields. Id 7601 has no case here, unlike in
    * getBooleanProperty, so a write to it falls through to the superclass.
    */
   public void setBooleanState( final WavetableDisplay instance,  final int property, final boolean value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7600:
            instance.setEnabled(value);
            break;
         case 7602:
            instance.setShown(value);
            break;
         case 11355:
            instance.setUse3dView(value);
            break;
         case 11578:
            instance.setDisableIndexInterpolation(value);
            break;
         case 14009:
            instance.setEnableDiscontinuity(value);
            break;
         default:
            super.setBooleanState( instance, property, value );
            break;
      }
   }


   /**
    * Calls the display's apply methods for the three ids declared here. Unlisted ids go to the
    * superclass method named applyBooleanState, not setBooleanProperty.
    */
   public void setBooleanProperty( final WavetableDisplay instance,  final int property, final boolean value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11355:
            instance.applyUse3dView(value);
            break;
         case 11578:
            instance.applyDisableIndexInterpolation(value);
            break;
         case 14009:
            instance.applyEnableDiscontinuity(value);
            break;
         default:
            super.applyBooleanState( instance, property, value );
            break;
      }
   }


   /**
    * Hands the source ParameterValue to the matching bind method on the display, so that the
    * display's value follows that source. The cases cover the three inherited flags and the three
    * declared here.
    */
   public void setBindingValue( final WavetableDisplay instance,  final int property, final ParameterValue source )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7600:
            instance.bindEnabled(source);
            break;
         case 7601:
            instance.bindVisible(source);
            break;
         case 7602:
            instance.bindShown(source);
            break;
         case 11355:
            instance.bindUse3dView(source);
            break;
         case 11578:
            instance.bindDisableIndexInterpolation(source);
            break;
         case 14009:
            instance.bindEnableDiscontinuity(source);
            break;
         default:
            super.setBindingValue( instance, property, source );
            break;
      }
   }


   /**
    * The counterpart of setBindingValue. It gives the display a ParameterValue to write into for
    * each id, and unlisted ids go to the superclass's setBindingTarget.
    */
   public void setTargetBinding( final WavetableDisplay instance, final int property,  final ParameterValue target )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7600:
            instance.targetEnabled(target);
            break;
         case 7601:
            instance.targetVisible(target);
            break;
         case 7602:
            instance.targetShown(target);
            break;
         case 11355:
            instance.targetUse3dView(target);
            break;
         case 11578:
            instance.targetDisableIndexInterpolation(target);
            break;
         case 14009:
            instance.targetEnableDiscontinuity(target);
            break;
         default:
            super.setBindingTarget( instance, property, target );
            break;
      }
   }


   /**
    * Only two string ids are bound here: 7607 goes to the display's label and 11402 to its
    * location. Others go to the superclass's setStringBinding.
    */
   public void setStringBindingValue( final WavetableDisplay instance,  final int property, final ParameterValue source )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7607:
            instance.bindLabel(source);
            break;
         case 11402:
            instance.bindLocation(source);
            break;
         default:
            super.setStringBinding( instance, property, source );
            break;
      }
   }


   public void setStringTargetValue( final WavetableDisplay instance, final int property, final ParameterValue target )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7607:
            instance.targetLabel(target);
            break;
         case 11402:
            instance.targetLocation(target);
            break;
         default:
            super.setStringTarget( instance, property, target );
            break;
      }
   }


   /**
    * Assigns the location field directly. A null value is stored as is for id 11402, because no
    * check runs before the assignment.
    */
   protected void applyStringState( final WavetableDisplay instance,  final int property, final String value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11402:
            instance.location = value;
            break;
         default:
            super.setStringProperty( instance, property, value );
            break;
      }
   }


   /**
    * For 11402 this returns getWavetableLocation(), not the raw location field written by
    * applyStringState.
    */
   public String getStringProperty( final WavetableDisplay instance,  final int property )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7607:
            return instance.getLabel();
         case 11402:
            return instance.getWavetableLocation();
         default:
            return super.getStringProperty( instance, property );
      }
   }


   /**
    * Uses the setters for label and location. Unlisted ids go to the superclass's setStringState.
    */
   public void setStringState( final WavetableDisplay instance,  final int property, final String value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7607:
            instance.setLabel(value);
            break;
         case 11402:
            instance.setLocation(value);
            break;
         default:
            super.setStringState( instance, property, value );
            break;
      }
   }


   /**
    * Applies the location through applyLocation. Unlisted ids go to the superclass's
    * applyStringState.
    */
   public void setStringProperty( final WavetableDisplay instance,  final int property, final String value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11402:
            instance.applyLocation(value);
            break;
         default:
            super.applyStringState( instance, property, value );
            break;
      }
   }


   /**
    * The cast to WavetableData throws ClassCastException for any other non-null type. A null
    * passes the cast and clears the field.
    */
   protected void applyObjectState( final WavetableDisplay instance,  final int property, final Object value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11347:
            instance.wavetable = (WavetableData) value;
            break;
         default:
            super.setObjectProperty( instance, property, value );
            break;
      }
   }


   /**
    * Answers 11347 through getWavetableData(), and every other id through the superclass.
    */
   public Object getObjectProperty( final WavetableDisplay instance,  final int property )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11347:
            return instance.getWavetableData();
         default:
            return super.getObjectProperty( instance, property );
      }
   }


   /**
    * Same cast rule as applyObjectState, but the value is stored through setWavetable rather than
    * by direct assignment.
    */
   public void setObjectState( final WavetableDisplay instance,  final int property, final Object value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11347:
            instance.setWavetable((WavetableData)value);
            break;
         default:
            super.setObjectState( instance, property, value );
            break;
      }
   }


   /**
    * Uses applyWavetable for 11347. Unlisted ids reach the superclass's applyObjectState.
    */
   public void setObjectProperty( final WavetableDisplay instance,  final int property, final Object value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11347:
            instance.applyWavetable((WavetableData)value);
            break;
         default:
            super.applyObjectState( instance, property, value );
            break;
      }
   }


   /**
    * The wavetable id 11347 is bound on the double-binding path. The source ParameterValue is
    * passed to bindWavetable without conversion.
    */
   public void setDoubleBinding( final WavetableDisplay instance,  final int property, final ParameterValue source )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11347:
            instance.bindWavetable(source);
            break;
         default:
            super.setDoubleBinding( instance, property, source );
            break;
      }
   }


   /**
    * Mirror of setDoubleBinding. It hands the target ParameterValue to targetWavetable for 11347.
    */
   public void setDoubleTarget( final WavetableDisplay instance,  final int property, final ParameterValue target )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11347:
            instance.targetWavetable(target);
            break;
         default:
            super.setDoubleTarget( instance, property, target );
            break;
      }
   }


   /**
    * Casts and stores directly: 11344 must be a ValueGrid and 11352 a ClipItemRef, or the cast
    * throws ClassCastException. Null passes both casts.
    */
   protected void applyReferenceState( final WavetableDisplay instance,  final int property, final ModelObject value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11344:
            instance.tableIndex = (ValueGrid) value;
            break;
         case 11352:
            instance.wavetableColor = (ClipItemRef) value;
            break;
         default:
            super.setReferenceProperty( instance, property, value );
            break;
      }
   }


   /**
    * The two lower ids return the display's track and clip. 11344 and 11352 return the table index
    * and the wavetable colour.
    */
   public ModelObject getReferenceProperty( final WavetableDisplay instance,  final int property )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7598:
            return instance.getTrack();
         case 7605:
            return instance.getClip();
         case 11344:
            // getTableIndex() is cast to ModelObject, so a non-ModelObject result would throw
            // here.
            return (ModelObject) instance.getTableIndex();
         case 11352:
            return instance.getWavetableColor();
         default:
            return super.getReferenceProperty( instance, property );
      }
   }


   /**
    * 11344 has no case here, so writing the table index through this path reaches the superclass's
    * setReferenceState.
    */
   public void setReferenceState( final WavetableDisplay instance,  final int property, final ModelObject value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7598:
            instance.setTrack((Target)value);
            break;
         case 7605:
            // Both casts must succeed: the value has to be a ClipItemRef and also a TrackItemRef.
            instance.setClip((TrackItemRef)(ClipItemRef)value);
            break;
         case 11352:
            instance.setWavetableColor((TrackItemRef)(ClipItemRef)value);
            break;
         default:
            super.setReferenceState( instance, property, value );
            break;
      }
   }


   /**
    * Only the colour reference is applied here. Every other reference id, including 11344, goes to
    * the superclass's applyReferenceState.
    */
   public void setReferenceProperty( final WavetableDisplay instance,  final int property, final ModelObject value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 11352:
            instance.applyWavetableColor((ClipItemRef)value);
            break;
         default:
            super.applyReferenceState( instance, property, value );
            break;
      }
   }


   /**
    * Binds the track, clip or wavetable colour to the given ParameterValue. Unlisted ids go to the
    * superclass's setReferenceBinding.
    */
   protected void applyTargetBinding( final WavetableDisplay instance, final int property,  final ParameterValue target )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7598:
            instance.bindTrack(target);
            break;
         case 7605:
            instance.bindClip(target);
            break;
         case 11352:
            instance.bindWavetableColor(target);
            break;
         default:
            super.setReferenceBinding( instance, property, target );
            break;
      }
   }


   /**
    * Target counterpart of applyTargetBinding. Unlisted ids go to the superclass's
    * applyReferenceBinding.
    */
   protected void applyTargetState( final WavetableDisplay instance,  final int property, final ParameterValue value )
   {
      assert Assertions.check( instance != null );
      assert Assertions.check( property != 0 );
      switch ( property )
      {
         case 7598:
            instance.targetTrack(value);
            break;
         case 7605:
            instance.targetClip(value);
            break;
         case 11352:
            instance.targetWavetableColor(value);
            break;
         default:
            super.applyReferenceBinding( instance, property, value );
            break;
      }
   }


   /**
    * Entry for framework calls made with a plain Target. For example,
    * applyReferenceBinding(target, 7598, v) becomes applyTargetState(display, 7598, v), which
    * calls display.targetTrack(v). An instance that is not a WavetableDisplay throws
    * ClassCastException at the cast.
    */
   @Override
   protected void applyReferenceBinding( final Target instance,  final int property, final ParameterValue target )
   {
      this.applyTargetState((WavetableDisplay)instance, property, target);
   }


   @Override
   protected void setReferenceBinding( final Target instance,  final int property, final ParameterValue source )
   {
      // A framework call to setReferenceBinding lands in applyTargetBinding, which calls the
      // display's bind methods.
      this.applyTargetBinding((WavetableDisplay)instance, property, source);
   }


   @Override
   public void applyReferenceState( final Target instance,  final int property, final ModelObject value )
   {
      // An apply-style call from the framework is routed to the typed setReferenceProperty, which
      // uses the display's apply methods.
      this.setReferenceProperty((WavetableDisplay)instance, property, value);
   }


   @Override
   public void setReferenceState( final Target instance,  final int property, final ModelObject value )
   {
      // The cast makes overload resolution pick the WavetableDisplay version. Without the cast the
      // argument stays a Target, so this method would call itself until the stack overflows.
      this.setReferenceState((WavetableDisplay)instance, property, value);
   }


   @Override
   public ModelObject getReferenceProperty( final Target instance,  final int property )
   {
      // Forwards so that reference reads for a Target go through the same switch as typed calls.
      return this.getReferenceProperty((WavetableDisplay)instance, property);
   }


   @Override
   protected void setReferenceProperty( final Target instance,  final int property, final ModelObject value )
   {
      // Routes to the typed applyReferenceState, which assigns the display's fields directly.
      this.applyReferenceState((WavetableDisplay)instance, property, value);
   }


   @Override
   public void setStringTarget( final Target instance,  final int property, final ParameterValue target )
   {
      // String target calls for a Target reach setStringTargetValue, which handles ids 7607 and
      // 11402.
      this.setStringTargetValue((WavetableDisplay)instance, property, target);
   }


   @Override
   public void setStringBinding( final Target instance,  final int property, final ParameterValue source )
   {
      // String binding calls for a Target reach setStringBindingValue.
      this.setStringBindingValue((WavetableDisplay)instance, property, source);
   }


   @Override
   public void applyStringState( final Target instance,  final int property, final String value )
   {
      // Routes the apply call to the typed setStringProperty, which calls applyLocation for id
      // 11402.
      this.setStringProperty((WavetableDisplay)instance, property, value);
   }


   @Override
   public void setStringState( final Target instance,  final int property, final String value )
   {
      // The cast selects the typed overload, the same way as in setReferenceState(Target).
      this.setStringState((WavetableDisplay)instance, property, value);
   }


   @Override
   public String getStringProperty( final Target instance,  final int property )
   {
      // Reads go to the typed getter, so id 11402 is answered by getWavetableLocation().
      return this.getStringProperty((WavetableDisplay)instance, property);
   }


   @Override
   protected void setStringProperty( final Target instance,  final int property, final String value )
   {
      // Routes to the typed applyStringState, which writes the location field directly.
      this.applyStringState((WavetableDisplay)instance, property, value);
   }


   @Override
   public void setBindingTarget( final Target instance,  final int property, final ParameterValue target )
   {
      // Forwards to setTargetBinding, whose default calls the superclass's setBindingTarget.
      this.setTargetBinding((WavetableDisplay)instance, property, target);
   }


   @Override
   public void setBindingValue( final Target instance,  final int property, final ParameterValue source )
   {
      // The cast is needed to reach the typed overload; without it this method would call itself.
      this.setBindingValue((WavetableDisplay)instance, property, source);
   }


   @Override
   public void applyBooleanState( final Target instance,  final int property, final boolean value )
   {
      // An apply call for a Target uses the display's apply methods through the typed
      // setBooleanProperty.
      this.setBooleanProperty((WavetableDisplay)instance, property, value);
   }


   @Override
   public void setBooleanState( final Target instance,  final int property, final boolean value )
   {
      // The cast selects the typed overload, whose cases call the display's setters.
      this.setBooleanState((WavetableDisplay)instance, property, value);
   }


   @Override
   public boolean getBooleanProperty( final Target instance,  final int property )
   {
      // Forwards to the typed getter so that all six boolean ids are answered from the display.
      return this.getBooleanProperty((WavetableDisplay)instance, property);
   }


   @Override
   protected void setBooleanProperty( final Target instance,  final int property, final boolean value )
   {
      // Routes to the typed applyBooleanState, so a Target call with id 11355 assigns use3dView
      // directly.
      this.applyBooleanState((WavetableDisplay)instance, property, value);
   }


   /**
    * Adapters for the framework's Res-typed calls start here. Each one casts to WavetableDisplay
    * and forwards to a typed method.
    */
   @Override
   protected void applyTargetState( final Res instance,  final int property, final ParameterValue value )
   {
      this.applyTargetState((WavetableDisplay)instance, property, value);
   }


   @Override
   protected void applyTargetBinding( final Res instance,  final int property, final ParameterValue target )
   {
      // Forwards to the typed applyTargetBinding, which calls the display's bind methods.
      this.applyTargetBinding((WavetableDisplay)instance, property, target);
   }


   @Override
   public void setReferenceState( final Res instance,  final int property, final ModelObject value )
   {
      // Unlike the Target overload of the same name, this Res version forwards to
      // setReferenceProperty and so uses the display's apply methods.
      this.setReferenceProperty((WavetableDisplay)instance, property, value);
   }


   @Override
   public void applyReferenceProperty( final Res instance,  final int property, final ModelObject value )
   {
      // Forwards to the typed setReferenceState, so the display's setters store the value.
      this.setReferenceState((WavetableDisplay)instance, property, value);
   }


   @Override
   protected void applyReferenceState( final Res instance,  final int property, final ModelObject value )
   {
      // The cast makes this call the typed applyReferenceState rather than this Res overload
      // itself.
      this.applyReferenceState((WavetableDisplay)instance, property, value);
   }


   @Override
   public ModelObject getReferenceProperty( final Res instance,  final int property )
   {
      // Forwards reads to the typed switch, so both Res and Target callers see the same reference
      // values.
      return this.getReferenceProperty((WavetableDisplay)instance, property);
   }


   @Override
   public void setDoubleTarget( final Res instance,  final int property, final ParameterValue target )
   {
      // Forwards to setDoubleTarget, which handles only the wavetable id 11347.
      this.setDoubleTarget((WavetableDisplay)instance, property, target);
   }


   @Override
   public void setDoubleBinding( final Res instance,  final int property, final ParameterValue source )
   {
      // Forwards to setDoubleBinding, which calls bindWavetable for 11347.
      this.setDoubleBinding((WavetableDisplay)instance, property, source);
   }


   @Override
   public void applyObjectState( final Res instance,  final int property, final Object value )
   {
      // An apply-style object write becomes setObjectProperty, which calls applyWavetable.
      this.setObjectProperty((WavetableDisplay)instance, property, value);
   }


   @Override
   public void setObjectState( final Res instance,  final int property, final Object value )
   {
      // The cast selects the typed overload, which calls setWavetable.
      this.setObjectState((WavetableDisplay)instance, property, value);
   }


   @Override
   protected void setObjectProperty( final Res instance,  final int property, final Object value )
   {
      // Forwards to the typed applyObjectState, which assigns the wavetable field directly.
      this.applyObjectState((WavetableDisplay)instance, property, value);
   }


   @Override
   public Object getObjectProperty( final Res instance, final int property )
   {
      // Forwards reads to the typed switch, so id 11347 returns getWavetableData().
      return this.getObjectProperty((WavetableDisplay)instance, property);
   }


   @Override
   public void setStringTargetValue( final Res instance,  final int property, final ParameterValue target )
   {
      // Forwards to setStringTargetValue, which handles the label and location ids.
      this.setStringTargetValue((WavetableDisplay)instance, property, target);
   }


   @Override
   public void setStringBindingValue( final Res instance,  final int property, final ParameterValue source )
   {
      // Forwards to setStringBindingValue, which handles the label and location ids.
      this.setStringBindingValue((WavetableDisplay)instance, property, source);
   }


   @Override
   public void applyStringState( final Res instance,  final int property, final String value )
   {
      // Goes to setStringProperty, so id 11402 is applied through applyLocation.
      this.setStringProperty((WavetableDisplay)instance, property, value);
   }


   @Override
   public void setStringState( final Res instance,  final int property, final String value )
   {
      // The cast selects the typed overload, which uses the display's setters.
      this.setStringState((WavetableDisplay)instance, property, value);
   }


   @Override
   protected void setStringProperty( final Res instance,  final int property, final String value )
   {
      // Goes to the typed applyStringState, which assigns the location field directly.
      this.applyStringState((WavetableDisplay)instance, property, value);
   }


   @Override
   public String getStringProperty( final Res instance,  final int property )
   {
      // Forwards reads to the typed switch, so id 11402 returns getWavetableLocation().
      return this.getStringProperty((WavetableDisplay)instance, property);
   }


   @Override
   public void setTargetBinding( final Res instance,  final int property, final ParameterValue target )
   {
      // Forwards to the typed setTargetBinding, which calls the display's target methods.
      this.setTargetBinding((WavetableDisplay)instance, property, target);
   }


   @Override
   public void setBindingValue( final Res instance,  final int property, final ParameterValue source )
   {
      // Forwards to the typed setBindingValue, which calls the display's bind methods.
      this.setBindingValue((WavetableDisplay)instance, property, source);
   }


   @Override
   public void applyBooleanState( final Res instance,  final int property, final boolean value )
   {
      // Goes to setBooleanProperty, which calls the display's apply methods.
      this.setBooleanProperty((WavetableDisplay)instance, property, value);
   }


   @Override
   protected void applyBooleanProperty( final Res instance,  final int property, final boolean value )
   {
      // Forwards to the typed applyBooleanState. This overload is named applyBooleanProperty, and
      // a call to it ends in a direct field write.
      this.applyBooleanState((WavetableDisplay)instance, property, value);
   }


   @Override
   public void setBooleanState( final Res instance,  final int property, final boolean value )
   {
      // The cast selects the typed overload, which uses the display's setters.
      this.setBooleanState((WavetableDisplay)instance, property, value);
   }


   @Override
   public boolean getBooleanProperty( final Res instance,  final int property )
   {
      // Forwards reads to the typed switch, so all six boolean ids are answered from the display.
      return this.getBooleanProperty((WavetableDisplay)instance, property);
   }


   @Override
   protected ModelObject createInstance()
   {
      // Delegates to createDisplay, so overriding createDisplay alone changes the object the
      // framework receives.
      return this.createDisplay();
   }


   static 
   {
      // Static assignments run in textual order, so the constructor runs before any of the setting
      // fields are set below. A getter called during construction would pass a null INSTANCE as
      // owner, and the null assignments that follow would then replace that setting with a new one
      // on the next getter call.
      INSTANCE = new WavetableDisplayPanel();
      wavetableSetting = null;
      wavetableLocationSetting = null;
      tableIndexParameter = null;
      wavetableColorParameter = null;
      use3dViewSetting = null;
      disableIndexInterpolationSetting = null;
      enableDiscontinuitySetting = null;
   }
}
