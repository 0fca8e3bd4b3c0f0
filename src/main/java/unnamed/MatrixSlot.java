/*
 * Defines one scene type whose instances are DeviceSlot2 slots. It declares the parameters and
 * actions a slot exposes and routes reads, writes and calls by numeric id onto slot fields and
 * methods. Each definition is built lazily by its getter, cached in a static field, and listed by
 * collectParameters after the base class's own entries. The overrides taking a Res cast it to
 * DeviceSlot2 and forward to a typed handler, which switches on the id and sends any other id to
 * the base class through super. The id given to each definition, such as 5927 or 576, is the one
 * the switches match, so the two must change together.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResourceLock;
import java.util.List;

public class MatrixSlot extends SceneBase
{

   /**
    * Private, so INSTANCE is the only object of this type; the getters pass it to every definition
    * as the owning type.
    */
   private MatrixSlot() {
      super( "matrix_slot", 227 );
   }

   /**
    * Static initializers run in textual order, so INSTANCE is built before the cached fields below
    * are set to null; a definition made while INSTANCE is still being constructed would be
    * overwritten with null by those later initializers.
    */
   public final static MatrixSlot INSTANCE = new MatrixSlot();

   @Override
   public void collectDefaultParameters()
   {
      // Fills defaultParameters with the same entries collectParameters builds, so the defaults
      // list the base class's parameters followed by this type's.
      collectParameters( defaultParameters );
   }

   @Override
   protected void collectParameters( final List parameters )
   {
      // The base entries go first. Each addParameter argument calls a lazy getter, so this is
      // where all thirteen definitions get built if nothing has called them earlier.
      super.collectParameters( parameters );
      addParameter( getClip(), parameters );
      addParameter( getPreviewClip(), parameters );
      addParameter( getIsPreviewingClipDeletion(), parameters );
      addParameter( getIsRecordingQueued(), parameters );
      addParameter( getHasStopButton(), parameters );
      addParameter( getTrack(), parameters );
      addParameter( getTrackSlots(), parameters );
      addParameter( getCreateClip(), parameters );
      addParameter( getCreateClipWithDuration(), parameters );
      addParameter( getRecordClip(), parameters );
      addParameter( getDeleteClip(), parameters );
      addParameter( getDuplicateClipContent(), parameters );
      addParameter( getContentsLock(), parameters );
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getResourceClass()
   {
      return DeviceSlot2.class;
   }

   protected DeviceSlot2 createResource()
   {
      // Built with the plain constructor and reached through createResourceValue, whereas
      // getDefaultResource, newInstance and getDefaultResourceValue use the DeviceSlot2.createSlot
      // factory.
      return new DeviceSlot2();
   }

   @Override
   public boolean isSupported()
   {
      return true;
   }

   public DeviceSlot2 getDefaultResource()
   {
      return DeviceSlot2.createSlot();
   }

   /** The slots of the type are its resources, so it is no abstract type. */
   @Override
   public Class getInstanceClass()
   {
      return getResourceClass();
   }

   /** A slot read back is made as {@link #getDefaultResource} makes it. */
   @Override
   public com.drarovan.ramona.core.ModelObject newInstance()
   {
      return getDefaultResource();
   }

   @Override
   public boolean isSendable()
   {
      return false;
   }

   @Override
   public String getSlotName() {
      return "matrix";
   }

   private static ObjectParameter clip = null;
   public ObjectParameter getClip() {
      // Built on the first call and kept in a static field, so every later call returns the same
      // object; id 576 is the one the reference handlers such as getResourceValue and resetValue
      // match for the clip.
      if ( clip == null )
         clip = new ObjectParameterDef( "clip", 576, INSTANCE, ClipCursorType.CLIP, "clip", true, 410 );
      // The condition is evaluated only when assertions are enabled, and it asserts whatever the
      // registry call returns for the null test; with assertions off the getter just returns the
      // field.
      assert FloatCoreEnumRegistry.isCodeGenEnabled( clip != null );
      return clip;
   }

   private static ObjectParameter previewClip = null;
   public ObjectParameter getPreviewClip() {
      if ( previewClip == null ) {
         // Id 2406 is matched alongside 576 in each reference handler, so the preview clip is read
         // and written the same way as the clip.
         previewClip = new ObjectParameterDef( "preview_clip", 2406, INSTANCE, ClipCursorType.CLIP, "preview_clip", true, 419 );
         // The attributes are set only when the definition is created, so they are not reapplied
         // on later calls.
         previewClip.setAttribute( "not_engine", Boolean.TRUE );
         previewClip.setAttribute( "dont_send_to_slave", Boolean.TRUE );
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled( previewClip != null );
      return previewClip;
   }

   private static BooleanParameter2 isPreviewingClipDeletion = null;
   public BooleanParameter2 getIsPreviewingClipDeletion() {
      if ( isPreviewingClipDeletion == null ) {
         // Id 5927 is one of the three ids the boolean and ParameterValue handlers match.
         isPreviewingClipDeletion = new BooleanParameter2( "is_previewing_clip_deletion", 5927, INSTANCE, false, 389 );
         isPreviewingClipDeletion.setAttribute( "not_engine", Boolean.TRUE );
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled( isPreviewingClipDeletion != null );
      return isPreviewingClipDeletion;
   }

   private static BooleanParameter2 isRecordingQueued = null;
   public BooleanParameter2 getIsRecordingQueued() {
      if ( isRecordingQueued == null ) {
         isRecordingQueued = new BooleanParameter2( "is_recording_queued", 1106, INSTANCE, false, 387 );
         isRecordingQueued.setAttribute( "not_engine", Boolean.TRUE );
         // Together with recordClip, this is one of only two definitions given per_engine as well
         // as not_engine.
         isRecordingQueued.setAttribute( "per_engine", Boolean.TRUE );
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled( isRecordingQueued != null );
      return isRecordingQueued;
   }

   private static BooleanParameter2 hasStopButton = null;
   public BooleanParameter2 getHasStopButton() {
      if ( hasStopButton == null ) {
         // Passes true where the other two boolean definitions pass false.
         hasStopButton = new BooleanParameter2( "has_stop_button", 3021, INSTANCE, true, 410 );
         hasStopButton.setAttribute( "not_engine", Boolean.TRUE );
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled( hasStopButton != null );
      return hasStopButton;
   }

   private static ActionParameter track = null;
   public ActionParameter getTrack() {
      if ( track == null ) {
         // Takes no arguments; invokeMethod answers id 1303 with resource.getTrack(), returned to
         // the caller.
         track = new ActionParameter( "get_track", 1303, INSTANCE, TrackCursorType2.TRACK.type(), new ActionArgument[]{  }, false );
         track.setAttribute( "not_engine", Boolean.TRUE );
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled( track != null );
      return track;
   }

   private static ActionParameter trackSlots = null;
   public ActionParameter getTrackSlots() {
      if ( trackSlots == null ) {
         // Id 1304 is answered in invokeMethod by resource.getChain(), and its declared result
         // type is MatrixTrackSlots.INSTANCE.type().
         trackSlots = new ActionParameter( "get_track_slots", 1304, INSTANCE, MatrixTrackSlots.INSTANCE.type(), new ActionArgument[]{  }, false );
         trackSlots.setAttribute( "not_engine", Boolean.TRUE );
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled( trackSlots != null );
      return trackSlots;
   }

   private static ActionParameter createClip = null;
   public ActionParameter getCreateClip() {
      if ( createClip == null ) {
         // Declared with VoidType, so invokeMethod breaks after createClip() and returns null for
         // id 580.
         createClip = new ActionParameter( "create_clip", 580, INSTANCE, VoidType.get(), new ActionArgument[]{  }, false );
         createClip.setAttribute( "not_engine", Boolean.TRUE );
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled( createClip != null );
      return createClip;
   }

   private static ActionParameter createClipWithDuration = null;
   public ActionParameter getCreateClipWithDuration() {
      if ( createClipWithDuration == null ) {
         // The one declared argument is a double named duration. invokeMethod casts args.get(0) to
         // Double for id 10874, so a list holding 4.0 leads to setDuration(4.0).
         createClipWithDuration = new ActionParameter( "create_clip_with_duration", 10874, INSTANCE, VoidType.get(), new ActionArgument[]{ new ActionArgument( "duration", DoubleType.create() ) }, false );
         createClipWithDuration.setAttribute( "not_engine", Boolean.TRUE );
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled( createClipWithDuration != null );
      return createClipWithDuration;
   }

   private static ActionParameter recordClip = null;
   public ActionParameter getRecordClip() {
      if ( recordClip == null ) {
         // Id 1107 maps to recordClip() in invokeMethod; it sits next to 1106, the id of
         // is_recording_queued.
         recordClip = new ActionParameter( "record_clip", 1107, INSTANCE, VoidType.get(), new ActionArgument[]{  }, false );
         recordClip.setAttribute( "not_engine", Boolean.TRUE );
         recordClip.setAttribute( "per_engine", Boolean.TRUE );
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled( recordClip != null );
      return recordClip;
   }

   private static ActionParameter deleteClip = null;
   public ActionParameter getDeleteClip() {
      if ( deleteClip == null ) {
         // Id 6029 maps to deleteClip() in invokeMethod, and the call returns null.
         deleteClip = new ActionParameter( "delete_clip", 6029, INSTANCE, VoidType.get(), new ActionArgument[]{  }, false );
         deleteClip.setAttribute( "not_engine", Boolean.TRUE );
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled( deleteClip != null );
      return deleteClip;
   }

   private static ActionParameter duplicateClipContent = null;
   public ActionParameter getDuplicateClipContent() {
      if ( duplicateClipContent == null ) {
         // Id 6998 maps to duplicateClipContent() in invokeMethod, and the call returns null.
         duplicateClipContent = new ActionParameter( "duplicate_clip_content", 6998, INSTANCE, VoidType.get(), new ActionArgument[]{  }, false );
         duplicateClipContent.setAttribute( "not_engine", Boolean.TRUE );
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled( duplicateClipContent != null );
      return duplicateClipContent;
   }

   private static LockDef contentsLock = null;
   public LockDef getContentsLock() {
      if ( contentsLock == null )
         contentsLock = new LockDef( "contents_lock", 2404, INSTANCE );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( contentsLock != null );
      return contentsLock;
   }

   // Typed handlers; ids not handled here fall through to the base class.

   protected void setBooleanValue( final DeviceSlot2 slot, final int id, final boolean value ) {
      // Writes the slot's fields directly instead of calling a slot method, which is what sets it
      // apart from setBooleanProperty and applyBooleanValue.
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      // For example, id 1106 with true sets slot.recordingQueued to true. An id like 576 goes to
      // the base setResourceBooleanProperty, and because super reaches the base implementation and
      // not the override here, it does not loop back.
      switch( id ) {
         case 5927: slot.previewingClipDeletion = value; break;
         case 1106: slot.recordingQueued = value; break;
         case 3021: slot.hasStopButton = value; break;
         default: super.setResourceBooleanProperty( slot, id, value );
      }
   }

   public boolean getBooleanValue( final DeviceSlot2 slot, final int id ) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         // Reads through slot getters rather than the fields that setBooleanValue writes.
         case 5927: return slot.isPreviewingClipDeletion();
         case 1106: return slot.getRecordingQueued();
         case 3021: return slot.getHasStopButton();
         default: return super.getResourceBoolean( slot, id );
      }
   }

   public void applyBooleanValue( final DeviceSlot2 slot, final int id, final boolean value ) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      // Only ids 5927, 1106 and 3021 have cases here. Any other id is passed to the base class.
      switch( id ) {
         case 5927: slot.setPreviewingClipDeletionProperty( value ); break;
         case 1106: slot.applyRecordingQueued( value ); break;
         case 3021: slot.applyHasStopButton( value ); break;
         default: super.applyResourceBoolean( slot, id, value );
      }
   }

   public void setBooleanProperty( final DeviceSlot2 slot, final int id, final boolean value ) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         case 5927: slot.setPreviewingClipDeletionProperty( value );break;
         case 1106: slot.setRecordingQueuedProperty( value );break;
         case 3021: slot.setHasStopButtonProperty( value );break;
         default: super.setResourceBoolean( slot, id, value );
      }
   }

   public void setObjectValue( final DeviceSlot2 slot, final int id, final ParameterValue value ) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         // The same three ids as the boolean handlers, but the value arrives as a ParameterValue
         // and is given unconverted to the slot's setter.
         case 5927: slot.setPreviewingClipDeletion( value );break;
         case 1106: slot.setRecordingQueued( value );break;
         case 3021: slot.setHasStopButton( value );break;
         default: super.setResourceObjectProperty( slot, id, value );
      }
   }

   public void applyObjectValue( final DeviceSlot2 slot, final int id, final ParameterValue value ) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         case 5927: slot.applyPreviewingClipDeletion( value ); break;
         case 1106: slot.applyRecordingQueuedValue( value ); break;
         case 3021: slot.applyHasStopButtonValue( value ); break;
         default: super.applyResourceObjectProperty( slot, id, value );
      }
   }

   protected void setResourceValue( final DeviceSlot2 slot, final int id, final ModelObject value )
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         // The cast throws ClassCastException for a ModelObject that is not a NoteClip2; null
         // passes the cast and is stored as is.
         case 2406: slot.previewClip = ( NoteClip2 ) value; break;
         case 576: slot.clip = ( NoteClip2 ) value; break;
         default: super.setResourceRefField( slot, id, value );
      }
   }

   public ModelObject getResourceValue( final DeviceSlot2 slot, final int id )
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         // Id 2406 returns the preview clip and 576 the clip; any other id is answered by the base
         // getResourceRef.
         case 2406: return slot.getPreviewClip();
         case 576: return slot.getClip();
         default: return super.getResourceRef( slot, id );
      }
   }

   public void applyResourceValue( final DeviceSlot2 slot, final int id, final ModelObject value )
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         // Goes through the slot's setters, unlike setResourceValue, which assigns the fields.
         case 2406: slot.setPreviewClip( (NoteClip2) value ); break;
         case 576: slot.setClip( (NoteClip2) value ); break;
         default: super.setResourceRef( slot, id, value );
      }
   }

   public void setResourceProperty( final DeviceSlot2 slot, final int id, final ModelObject value )
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         // Uses the slot's target setters; applyResourceRef on a Res lands here.
         case 2406: slot.setPreviewClipTarget( (NoteClip2) value ); break;
         case 576: slot.setClipTarget( (NoteClip2) value ); break;
         default: super.applyResourceRef( slot, id, value );
      }
   }

   protected void resetValue( final DeviceSlot2 slot, final int id )
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         // Only the two clip references have a reset here; booleans and the lock fall to the base
         // resetResourceValue.
         case 2406: slot.resetPreviewClip(); break;
         case 576: slot.resetClip(); break;
         default: super.resetResourceValue( slot, id );
      }
   }

   protected void setObjectProperty( final DeviceSlot2 slot, final int id, final ParameterValue value )
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         // Reached from applyResourceObject and calls the slot's set*Object methods.
         case 2406: slot.setPreviewClipObject( value );break;
         case 576: slot.setClipObject( value );break;
         default: super.applyResourceObject( slot, id, value );
      }
   }

   protected void setObjectField( final DeviceSlot2 slot, final int id, final ParameterValue value )
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         // Reached from setResourceObject and calls the slot's apply*Object methods, the reverse
         // of the handler above, so follow the call chain and not the names.
         case 2406: slot.applyPreviewClipObject( value );break;
         case 576: slot.applyClipObject( value );break;
         default: super.setResourceObject( slot, id, value );
      }
   }

   public Object invokeMethod( final DeviceSlot2 resource, final int id, final List args )
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( resource != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      // Only ids 1304, 1303 and 2572 return a value; every other id with a case here runs its
      // call, breaks and returns null. Arguments are taken by position and cast, so a wrong type
      // throws ClassCastException and a list that is too short throws IndexOutOfBoundsException;
      // id 579 needs two Booleans and id 13380 a Boolean and then an AutomationResolver.
      switch( id ) {
         case 1304: return resource.getChain();
         case 1303: return resource.getTrack();
         case 14053:
            resource.applyEnabled( ( Boolean ) args.get( 0 ) );
            break;
         case 2584:
            resource.streamChildren();
            break;
         case 2572:
            return resource.computeEffectiveLength();
         case 579:
            resource.setPlaybackFlags( ( Boolean ) args.get( 0 ), ( Boolean ) args.get( 1 ) );
            break;
         case 580:
            resource.createClip();
            break;
         case 10874:
            resource.setDuration( ( Double ) args.get( 0 ) );
            break;
         case 1107:
            resource.recordClip();
            break;
         case 6029:
            resource.deleteClip();
            break;
         case 6998:
            resource.duplicateClipContent();
            break;
         case 14100:
            resource.applyPlaybackOptions( ( AutomationResolver ) args.get( 0 ) );
            break;
         case 13380:
            resource.triggerAction( ( Boolean ) args.get( 0 ), ( AutomationResolver ) args.get( 1 ) );
            break;
         case 5705:
            resource.clearContents();
            break;
         // Casts the slot to Binding2 and calls the base invokeResourceMethod through super, which
         // skips the override below that would route straight back into this method.
         default: return super.invokeResourceMethod( (Binding2) resource, id, args );
      }
      return null;
   }

   protected ResourceLock getContentsLockValue( final DeviceSlot2 slot, final int id )
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( slot != null );
      assert FloatCoreEnumRegistry.isCodeGenEnabled( id != 0 );
      switch( id ) {
         // Only the contents lock is served here; every other id goes to the base
         // getResourceObject.
         case 2404: return slot.getContentsLock();
         default: return super.getResourceObject( slot, id );
      }
   }

   @Override
   public Object invokeResourceMethod( final Binding2 internal, final int methodId, final List args )
   {
      // One of three entry points, with invoke and invokeResourceCall, that all end in
      // invokeMethod, so a call by id acts the same whichever one is used.
      return invokeMethod( (DeviceSlot2) internal, methodId, args );
   }

   @Override
   public ModelObject getDefaultResourceValue()
   {
      return getDefaultResource();
   }

   @Override
   protected ResourceLock getResourceObject( final Res res, final int id )
   {
      // Every Res-based override below casts to DeviceSlot2, so passing any other resource throws
      // ClassCastException before a handler runs.
      return getContentsLockValue( (DeviceSlot2)res, id );
   }

   /** A slot's action, run by the typed handler as its calls are. */
   @Override
   public Object invoke( final Res res, final int id, final List args )
   {
      return invokeMethod( ( DeviceSlot2 ) res, id, args );
   }

   @Override
   public Object invokeResourceCall( final Res res, final int id, final List args )
   {
      return this.invokeMethod( ( DeviceSlot2 ) res, id ,args );
   }

   @Override
   protected void setResourceObject( final Res res, final int id, final ParameterValue value )
   {
      // setResourceObject leads to setObjectField, the handler that calls the slot's apply*Object
      // methods.
      setObjectField( ( DeviceSlot2 ) res, id, value );
   }

   @Override
   protected void applyResourceObject( final Res res, final int id, final ParameterValue value )
   {
      setObjectProperty( ( DeviceSlot2 ) res, id, value  );
   }

   @Override
   protected void resetResourceValue( final Res res, final int id )
   {
      resetValue( ( DeviceSlot2 ) res, id );
   }

   @Override
   public void applyResourceRef( final Res res, final int id, final ModelObject value )
   {
      // applyResourceRef leads to setResourceProperty, which calls setClipTarget or
      // setPreviewClipTarget.
      setResourceProperty( ( DeviceSlot2 ) res, id, value );
   }

   @Override
   public void setResourceRef( final Res res, final int id, final ModelObject value )
   {
      // setResourceRef leads to applyResourceValue, which calls setClip or setPreviewClip.
      applyResourceValue( ( DeviceSlot2 ) res, id, value );
   }

   @Override
   protected void setResourceRefField( final Res res, final int id, final ModelObject value )
   {
      // Leads to setResourceValue, the handler that assigns the clip fields without going through
      // a setter.
      setResourceValue( ( DeviceSlot2 ) res, id, value );
   }

   @Override
   public ModelObject getResourceRef( final Res res, final int id )
   {
      return getResourceValue( ( DeviceSlot2 ) res, id );
   }

   @Override
   public void applyResourceObjectProperty( final Res res, final int id, final ParameterValue value )
   {
      // applyResourceObjectProperty leads to applyObjectValue and the slot's apply*Value methods
      // for the three boolean ids.
      applyObjectValue( ( DeviceSlot2 ) res, id, value );
   }

   @Override
   public void setResourceObjectProperty( final Res res, final int id, final ParameterValue value )
   {
      setObjectValue( ( DeviceSlot2 ) res, id, value );
   }

   @Override
   public void setResourceBoolean( final Res res, final int id, final boolean value )
   {
      // For example, id 3021 with false ends in slot.setHasStopButtonProperty(false), while an
      // unhandled id goes to the base setResourceBoolean.
      setBooleanProperty( ( DeviceSlot2 ) res, id, value );
   }

   @Override
   public void applyResourceBoolean( final Res res, final int id, final boolean value )
   {
      applyBooleanValue( ( DeviceSlot2 ) res, id, value );
   }

   @Override
   protected void setResourceBooleanProperty( final Res res, final int id, final boolean value )
   {
      // Reached by base code through setResourceBooleanProperty and ends in setBooleanValue's
      // direct field writes.
      setBooleanValue( ( DeviceSlot2 ) res, id, value );
   }

   @Override
   public boolean getResourceBoolean( final Res res, final int id )
   {
      return getBooleanValue( ( DeviceSlot2 ) res, id );
   }

   @Override
   protected ModelObject createResourceValue()
   {
      // Uses createResource and so the plain constructor, not the createSlot factory behind
      // getDefaultResourceValue.
      return createResource();
   }
}
