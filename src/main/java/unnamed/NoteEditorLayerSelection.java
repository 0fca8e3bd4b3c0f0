/*
 * Maps integer parameter and method ids onto calls against an AbstractSelectionTool, and describes
 * that tool's parameters and actions through one shared descriptor object. The descriptor getters
 * build their ObjectParameter, ListSetting, BooleanParameter2 and ActionParameter objects lazily
 * into static fields. The ids passed to those constructors are the same ids the dispatch switches
 * test; for example, 4441 is has_visible_layers in getHasVisibleLayers and in every boolean
 * switch. Callers holding an AbstractTool, a ToolObject or a Res reach the switches through
 * overloads that cast to AbstractSelectionTool and forward. Booleans, single objects, lists and
 * invocations each have their own family of store, get, set, update and observer entry points, and
 * every switch passes an id it does not list to the same method of NoteEditorLayerBase.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Dispatch table for AbstractSelectionTool: each method handles its own ids and falls back to the
 * base class for the rest. A subclass created through the protected constructor inherits every
 * switch unchanged.
 */
public class NoteEditorLayerSelection
   extends NoteEditorLayerBase
{
   /**
    * Assigned during class initialisation, before the static fields below get their explicit
    * values. While this constructor runs, INSTANCE itself is still null, so any descriptor getter
    * called from inside construction would pass null as the owner argument.
    */
   public static final NoteEditorLayerSelection INSTANCE = new NoteEditorLayerSelection();
   /**
    * These descriptor fields are static, so one set of descriptors is shared by INSTANCE and by
    * any subclass instance; each field is filled by the first call to its getter. Their explicit
    * null initialisers run after INSTANCE is constructed, in textual order. A field filled during
    * that construction would therefore be reset to null, and a fresh descriptor would be built on
    * the next getter call.
    */
   private static ObjectParameter editorSelection = null;
   private static ObjectParameter cursor = null;
   private static ListSetting selectedItems = null;
   private static ObjectParameter insertionLayer = null;
   private static ListSetting visibleLayers = null;
   private static ListSetting editableLayers = null;
   /**
    * Its id 4441 is the one boolean id that the switches route to a named member,
    * hasVisibleLayers, rather than to a numbered flag.
    */
   private static BooleanParameter2 hasVisibleLayers = null;
   /**
    * The three action descriptors carry ids 4446, 4447 and 4448. The invoke method maps these ids
    * to unlockAllLayers, toggleLockingOfCursorLayer and toggleVisibilityOfCursorLayer on the tool.
    */
   private static ActionParameter unlockAllLayers = null;
   private static ActionParameter toggleLockingOfCursorLayer = null;
   private static ActionParameter toggleVisibilityOfCursorLayer = null;
   
	/**
	 * Private, so INSTANCE is the only object of this exact class; the name and the engine id 895
	 * go to NoteEditorLayerBase unchanged.
	 */
	private NoteEditorLayerSelection()
	{
		super( "note_editor_layer_selection", 895 ); //$NON-NLS-1$
	}
	/**
	 * Lets a subclass supply its own name and engine id while reusing every dispatch switch. The
	 * descriptor getters still register INSTANCE as owner, not the subclass object that called
	 * them.
	 */
	protected NoteEditorLayerSelection( String name, int engineId )
	{
		super( name, engineId );
	}

	/**
	 * Appends to the caller's list: first whatever the base class contributes, then the eight
	 * descriptors declared here in a fixed order. Each descriptor is obtained through its getter,
	 * so it is created on demand. The closing setProperty gives this descriptor object itself the
	 * not_engine flag, the same flag set on the editor-selection descriptor and on the three
	 * action descriptors.
	 */
	@Override
	public void addDefaultProperties( List list )
	{
		super.addDefaultProperties( list );
		// The getters are called here instead of reading the static fields. On a first call a
		// field can still be null, and only the getter guarantees a built descriptor.
		addProperty( this.getEditorSelection(), list );
		addProperty( this.getInsertionLayer(), list );
		addProperty( this.getVisibleLayers(), list );
		addProperty( this.getEditableLayers(), list );
		addProperty( this.getHasVisibleLayers(), list );
		addProperty( this.getUnlockAllLayers(), list );
		addProperty( this.getToggleLockingOfCursorLayer(), list );
		addProperty( this.getToggleVisibilityOfCursorLayer(), list );
		setProperty( "not_engine", Boolean.TRUE );
	}

   /**
    * Names the model class this descriptor serves; every forwarder at the end of the class casts
    * its argument to this type before dispatching.
    */
   @Override
   public Class getTargetClass()
   {
      return AbstractSelectionTool.class;
   }

   /**
    * Adds nothing to the base reset. The descriptors survive it, because they live in private
    * static fields of this class that the base class cannot reach.
    */
   @Override
   public void reset()
   {
      super.reset();
   }

   /**
    * Short type name reported for this descriptor, independent of the name passed to the
    * constructor.
    */
   @Override
   public String getTypeName()
   {
      return "selection";
   }

   /**
    * Fills NoteEditorLayerBase.PROPERTIES, a static list on the base class, so the entries land in
    * a list that is not owned by this instance alone.
    */
   @Override
   public void populateDefaults()
   {
      addDefaultProperties( NoteEditorLayerBase.PROPERTIES );
   }
   
   /**
    * Builds the editor_selection descriptor once, with id 4439 and EditorSelectionType.INSTANCE as
    * its type, and returns the same object on every later call. It passes ReferenceStrength.WEAK,
    * where the cursor and layer descriptors pass SHARED. In the object switches, id 4439 maps to
    * the tool's editorSelection, cast to AbstractCompingTrack.
    */
   public ObjectParameter getEditorSelection()
   {
      if( editorSelection == null )
      {
         editorSelection = new ObjectParameter(
            "editor_selection", 
            4439, 
            INSTANCE,
            EditorSelectionType.INSTANCE,
            ReferenceStrength.WEAK,
            "editor_selection",
            true,
            387);
         // Runs only inside the null check, so the flag is applied once, when the descriptor is
         // first created.
         editorSelection.setProperty( "not_engine", Boolean.TRUE);
      }
      // Evaluated only when the JVM runs with assertions enabled. Without that switch, the getter
      // performs no check at all and simply returns the field.
      assert Assertions.isCodeGenEnabled( editorSelection != null );
      return editorSelection;
   }
   
   /**
    * Overrides the base getter so the cursor descriptor, id 602, has INSTANCE as its owner. Unlike
    * editor_selection, it passes a null type and ReferenceStrength.SHARED and is not flagged
    * not_engine. In the object switches, id 602 maps to the tool's cursor; setObject casts the
    * value to Res on the way in.
    */
   @Override
   public ObjectParameter getCursor()
   {
      if( cursor == null )
      {
         cursor = new ObjectParameter(
            "cursor", 
            602, 
            INSTANCE,
            null,
            ReferenceStrength.SHARED,
            "cursor",
            true,
            391);
      }
      assert Assertions.isCodeGenEnabled( cursor != null );
      return cursor;
   }
   
   /**
    * Overrides the base getter with list descriptor 603, whose element name is selected_item. The
    * visible-layer and editable-layer descriptors below are built with the same arguments apart
    * from their name, id and element name.
    */
   @Override
   public ListSetting getSelectedItems()
   {
      if( selectedItems == null )
      {
         selectedItems = new ListSetting(
            "selected_items", 
            603, 
            INSTANCE,
            null,
            ReferenceStrength.SHARED,
            "selected_item",
            0,
            null,
            389);
      }
      assert Assertions.isCodeGenEnabled( selectedItems != null );
      return selectedItems;
   }
   
   /**
    * Descriptor for id 5505. The object switches hand its value to the tool uncast, so any
    * ModelObject is accepted at this level.
    */
   public ObjectParameter getInsertionLayer()
   {
      if( insertionLayer == null )
      {
         insertionLayer = new ObjectParameter(
            "insertion_layer", 
            5505, 
            INSTANCE,
            null,
            ReferenceStrength.SHARED,
            "insertion_layer",
            true,
            387);
      }
      assert Assertions.isCodeGenEnabled( insertionLayer != null );
      return insertionLayer;
   }
   
   /**
    * List descriptor 4376. The list switches route this id to the tool's visible-layer methods;
    * for example, getListSize(tool, 4376) returns tool.getVisibleLayerCount().
    */
   public ListSetting getVisibleLayers()
   {
      if( visibleLayers == null )
      {
         visibleLayers = new ListSetting(
            "visible_layers", 
            4376, 
            INSTANCE,
            null,
            ReferenceStrength.SHARED,
            "visible_layer",
            0,
            null,
            389);
      }
      assert Assertions.isCodeGenEnabled( visibleLayers != null );
      return visibleLayers;
   }
   
   /**
    * List descriptor 4377, built like the visible-layer one. The list switches route it to the
    * tool's editable-layer methods; for example, clearList(tool, 4377) calls
    * tool.clearEditableLayers().
    */
   public ListSetting getEditableLayers()
   {
      if( editableLayers == null )
      {
         editableLayers = new ListSetting(
            "editable_layers", 
            4377, 
            INSTANCE,
            null,
            ReferenceStrength.SHARED,
            "editable_layer",
            0,
            null,
            389);
      }
      assert Assertions.isCodeGenEnabled( editableLayers != null );
      return editableLayers;
   }
   
   /**
    * Boolean descriptor 4441, created with false as its constructor argument. All five boolean
    * switches route this id to the tool's hasVisibleLayers field, accessor, setter or observer
    * methods.
    */
   public BooleanParameter2 getHasVisibleLayers()
   {
      if( hasVisibleLayers == null )
      {
         hasVisibleLayers = new BooleanParameter2(
            "has_visible_layers", 
            4441, 
            INSTANCE,
            false,
            389);
      }
      assert Assertions.isCodeGenEnabled( hasVisibleLayers != null );
      return hasVisibleLayers;
   }
   
   /**
    * Action descriptor 4446, with a void result type and an empty ActionArgument array. For this
    * id, invoke reads nothing from args, calls unlockAllLayers and returns null.
    */
   public ActionParameter getUnlockAllLayers()
   {
      if( unlockAllLayers == null )
      {
         unlockAllLayers = new ActionParameter(
            "unlock_all_layers", 
            4446, 
            INSTANCE,
            VoidType.getInstance(),
            new ActionArgument[0],
            false);
         unlockAllLayers.setProperty( "not_engine", Boolean.TRUE);
      }
      assert Assertions.isCodeGenEnabled( unlockAllLayers != null );
      return unlockAllLayers;
   }
   
   /**
    * Action descriptor 4447, built the same way as the unlock action. For this id, invoke calls
    * toggleLockingOfCursorLayer without arguments and returns null.
    */
   public ActionParameter getToggleLockingOfCursorLayer()
   {
      if( toggleLockingOfCursorLayer == null )
      {
         toggleLockingOfCursorLayer = new ActionParameter(
            "toggle_locking_of_cursor_layer", 
            4447, 
            INSTANCE,
            VoidType.getInstance(),
            new ActionArgument[0],
            false);
         toggleLockingOfCursorLayer.setProperty( "not_engine", Boolean.TRUE);
      }
      assert Assertions.isCodeGenEnabled( toggleLockingOfCursorLayer != null );
      return toggleLockingOfCursorLayer;
   }
   
   /**
    * Action descriptor 4448. For this id, invoke calls toggleVisibilityOfCursorLayer; as with the
    * other two actions, not_engine is set once, when the descriptor is created.
    */
   public ActionParameter getToggleVisibilityOfCursorLayer()
   {
      if( toggleVisibilityOfCursorLayer == null )
      {
         toggleVisibilityOfCursorLayer = new ActionParameter(
            "toggle_visibility_of_cursor_layer", 
            4448, 
            INSTANCE,
            VoidType.getInstance(),
            new ActionArgument[0],
            false);
         toggleVisibilityOfCursorLayer.setProperty( "not_engine", Boolean.TRUE);
      }
      assert Assertions.isCodeGenEnabled( toggleVisibilityOfCursorLayer != null );
      return toggleVisibilityOfCursorLayer;
   }

   // Each dispatcher maps a parameter id to the matching member of AbstractSelectionTool
   // and hands unknown ids on to the base class.
   protected void storeBoolean( AbstractSelectionTool selection, int parameter, boolean value )
   {
      // Writes the tool's fields directly instead of calling its setters, so anything a setter
      // does beyond the assignment is skipped here. setBoolean is the path that goes through the
      // setters. The asserts apply only with assertions enabled. In a normal run, a null tool
      // throws NullPointerException on any id listed here, and id 0 falls to the default branch.
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      switch( parameter )
      {
         case 3815:
            selection.flag3815 = value;
            break;
         case 3816:
            selection.flag3816 = value;
            break;
         case 3817:
            selection.flag3817 = value;
            break;
         case 3818:
            selection.flag3818 = value;
            break;
         case 3819:
            selection.flag3819 = value;
            break;
         case 3820:
            selection.flag3820 = value;
            break;
         case 3821:
            selection.flag3821 = value;
            break;
         case 3975:
            selection.flag3975 = value;
            break;
         case 4034:
            selection.flag4034 = value;
            break;
         case 4144:
            selection.flag4144 = value;
            break;
         case 4163:
            selection.flag4163 = value;
            break;
         case 4276:
            selection.flag4276 = value;
            break;
         case 4383:
            selection.flag4383 = value;
            break;
         // The only named boolean member in this switch; 4441 matches the descriptor built by
         // getHasVisibleLayers.
         case 4441:
            selection.hasVisibleLayers = value;
            break;
         case 4546:
            selection.flag4546 = value;
            break;
         case 4550:
            selection.flag4550 = value;
            break;
         case 4590:
            selection.flag4590 = value;
            break;
         case 4591:
            selection.flag4591 = value;
            break;
         case 4592:
            selection.flag4592 = value;
            break;
         case 4593:
            selection.flag4593 = value;
            break;
         case 4595:
            selection.flag4595 = value;
            break;
         case 4994:
            selection.flag4994 = value;
            break;
         case 4995:
            selection.flag4995 = value;
            break;
         case 5356:
            selection.flag5356 = value;
            break;
         case 6832:
            selection.flag6832 = value;
            break;
         case 6833:
            selection.flag6833 = value;
            break;
         case 6882:
            selection.flag6882 = value;
            break;
         case 6915:
            selection.flag6915 = value;
            break;
         case 6929:
            selection.flag6929 = value;
            break;
         case 6931:
            selection.flag6931 = value;
            break;
         case 6932:
            selection.flag6932 = value;
            break;
         case 6933:
            selection.flag6933 = value;
            break;
         case 6934:
            selection.flag6934 = value;
            break;
         case 10717:
            selection.flag10717 = value;
            break;
         case 11404:
            selection.flag11404 = value;
            break;
         case 11747:
            selection.flag11747 = value;
            break;
         case 11748:
            selection.flag11748 = value;
            break;
         case 11749:
            selection.flag11749 = value;
            break;
         case 11750:
            selection.flag11750 = value;
            break;
         case 11818:
            selection.flag11818 = value;
            break;
         case 12002:
            selection.flag12002 = value;
            break;
         case 12006:
            selection.flag12006 = value;
            break;
         // Any id not listed goes to the base class's storeBoolean with the same tool and value.
         default:
            super.storeBoolean( selection, parameter, value );
            break;
      }
   }

   /**
    * Reads through the tool's is and has accessors rather than its fields, so an overriding
    * accessor in a subclass of AbstractSelectionTool takes effect here, though storeBoolean
    * bypasses it. Example: getBoolean(tool, 4441) returns tool.hasVisibleLayers().
    */
   public boolean getBoolean( AbstractSelectionTool selection, int parameter )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      // A placeholder only: every case and the default assign value before the return.
      boolean value = false;
      switch( parameter )
      {
         case 3815:
            value = selection.isFlag3815();
            break;
         case 3816:
            value = selection.isFlag3816();
            break;
         case 3817:
            value = selection.isFlag3817();
            break;
         case 3818:
            value = selection.isFlag3818();
            break;
         case 3819:
            value = selection.isFlag3819();
            break;
         case 3820:
            value = selection.isFlag3820();
            break;
         case 3821:
            value = selection.isFlag3821();
            break;
         case 3975:
            value = selection.isFlag3975();
            break;
         case 4034:
            value = selection.isFlag4034();
            break;
         case 4144:
            value = selection.isFlag4144();
            break;
         case 4163:
            value = selection.isFlag4163();
            break;
         case 4276:
            value = selection.isFlag4276();
            break;
         case 4383:
            value = selection.isFlag4383();
            break;
         case 4441:
            value = selection.hasVisibleLayers();
            break;
         case 4546:
            value = selection.isFlag4546();
            break;
         case 4550:
            value = selection.isFlag4550();
            break;
         case 4590:
            value = selection.isFlag4590();
            break;
         case 4591:
            value = selection.isFlag4591();
            break;
         case 4592:
            value = selection.isFlag4592();
            break;
         case 4593:
            value = selection.isFlag4593();
            break;
         case 4595:
            value = selection.isFlag4595();
            break;
         case 4994:
            value = selection.isFlag4994();
            break;
         case 4995:
            value = selection.isFlag4995();
            break;
         case 5356:
            value = selection.isFlag5356();
            break;
         case 6832:
            value = selection.isFlag6832();
            break;
         case 6833:
            value = selection.isFlag6833();
            break;
         case 6882:
            value = selection.isFlag6882();
            break;
         case 6915:
            value = selection.isFlag6915();
            break;
         case 6929:
            value = selection.isFlag6929();
            break;
         case 6931:
            value = selection.isFlag6931();
            break;
         case 6932:
            value = selection.isFlag6932();
            break;
         case 6933:
            value = selection.isFlag6933();
            break;
         case 6934:
            value = selection.isFlag6934();
            break;
         case 10717:
            value = selection.isFlag10717();
            break;
         case 11404:
            value = selection.isFlag11404();
            break;
         case 11747:
            value = selection.isFlag11747();
            break;
         case 11748:
            value = selection.isFlag11748();
            break;
         case 11749:
            value = selection.isFlag11749();
            break;
         case 11750:
            value = selection.isFlag11750();
            break;
         case 11818:
            value = selection.isFlag11818();
            break;
         case 12002:
            value = selection.isFlag12002();
            break;
         case 12006:
            value = selection.isFlag12006();
            break;
         default:
            value = super.getBoolean( selection, parameter );
            break;
      }
      return value;
   }

   /**
    * Goes through the tool's setters, unlike storeBoolean's direct field writes. The five boolean
    * switches list the same ids case for case, so a new boolean parameter needs its id added to
    * all five, or some operations on it will reach the base class instead.
    */
   public void setBoolean( AbstractSelectionTool selection, int parameter, boolean value )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      switch( parameter )
      {
         case 3815:
            selection.setFlag3815( value );
            break;
         case 3816:
            selection.setFlag3816( value );
            break;
         case 3817:
            selection.setFlag3817( value );
            break;
         case 3818:
            selection.setFlag3818( value );
            break;
         case 3819:
            selection.setFlag3819( value );
            break;
         case 3820:
            selection.setFlag3820( value );
            break;
         case 3821:
            selection.setFlag3821( value );
            break;
         case 3975:
            selection.setFlag3975( value );
            break;
         case 4034:
            selection.setFlag4034( value );
            break;
         case 4144:
            selection.setFlag4144( value );
            break;
         case 4163:
            selection.setFlag4163( value );
            break;
         case 4276:
            selection.setFlag4276( value );
            break;
         case 4383:
            selection.setFlag4383( value );
            break;
         // Example: setBoolean(tool, 4441, true) becomes tool.setHasVisibleLayers(true).
         case 4441:
            selection.setHasVisibleLayers( value );
            break;
         case 4546:
            selection.setFlag4546( value );
            break;
         case 4550:
            selection.setFlag4550( value );
            break;
         case 4590:
            selection.setFlag4590( value );
            break;
         case 4591:
            selection.setFlag4591( value );
            break;
         case 4592:
            selection.setFlag4592( value );
            break;
         case 4593:
            selection.setFlag4593( value );
            break;
         case 4595:
            selection.setFlag4595( value );
            break;
         case 4994:
            selection.setFlag4994( value );
            break;
         case 4995:
            selection.setFlag4995( value );
            break;
         case 5356:
            selection.setFlag5356( value );
            break;
         case 6832:
            selection.setFlag6832( value );
            break;
         case 6833:
            selection.setFlag6833( value );
            break;
         case 6882:
            selection.setFlag6882( value );
            break;
         case 6915:
            selection.setFlag6915( value );
            break;
         case 6929:
            selection.setFlag6929( value );
            break;
         case 6931:
            selection.setFlag6931( value );
            break;
         case 6932:
            selection.setFlag6932( value );
            break;
         case 6933:
            selection.setFlag6933( value );
            break;
         case 6934:
            selection.setFlag6934( value );
            break;
         case 10717:
            selection.setFlag10717( value );
            break;
         case 11404:
            selection.setFlag11404( value );
            break;
         case 11747:
            selection.setFlag11747( value );
            break;
         case 11748:
            selection.setFlag11748( value );
            break;
         case 11749:
            selection.setFlag11749( value );
            break;
         case 11750:
            selection.setFlag11750( value );
            break;
         case 11818:
            selection.setFlag11818( value );
            break;
         case 12002:
            selection.setFlag12002( value );
            break;
         case 12006:
            selection.setFlag12006( value );
            break;
         default:
            super.setBoolean( selection, parameter, value );
            break;
      }
   }

   /**
    * Registers the ParameterValue with the tool's observer list for the given flag, with no null
    * check on the value at this level. The id-to-method mapping matches removeBooleanObserver
    * exactly, so removing with the same id reaches the same flag.
    */
   public void addBooleanObserver( AbstractSelectionTool selection, int parameter, ParameterValue value )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      switch( parameter )
      {
         case 3815:
            selection.addFlag3815Observer( value );
            break;
         case 3816:
            selection.addFlag3816Observer( value );
            break;
         case 3817:
            selection.addFlag3817Observer( value );
            break;
         case 3818:
            selection.addFlag3818Observer( value );
            break;
         case 3819:
            selection.addFlag3819Observer( value );
            break;
         case 3820:
            selection.addFlag3820Observer( value );
            break;
         case 3821:
            selection.addFlag3821Observer( value );
            break;
         case 3975:
            selection.addFlag3975Observer( value );
            break;
         case 4034:
            selection.addFlag4034Observer( value );
            break;
         case 4144:
            selection.addFlag4144Observer( value );
            break;
         case 4163:
            selection.addFlag4163Observer( value );
            break;
         case 4276:
            selection.addFlag4276Observer( value );
            break;
         case 4383:
            selection.addFlag4383Observer( value );
            break;
         case 4441:
            selection.addHasVisibleLayersObserver( value );
            break;
         case 4546:
            selection.addFlag4546Observer( value );
            break;
         case 4550:
            selection.addFlag4550Observer( value );
            break;
         case 4590:
            selection.addFlag4590Observer( value );
            break;
         case 4591:
            selection.addFlag4591Observer( value );
            break;
         case 4592:
            selection.addFlag4592Observer( value );
            break;
         case 4593:
            selection.addFlag4593Observer( value );
            break;
         case 4595:
            selection.addFlag4595Observer( value );
            break;
         case 4994:
            selection.addFlag4994Observer( value );
            break;
         case 4995:
            selection.addFlag4995Observer( value );
            break;
         case 5356:
            selection.addFlag5356Observer( value );
            break;
         case 6832:
            selection.addFlag6832Observer( value );
            break;
         case 6833:
            selection.addFlag6833Observer( value );
            break;
         case 6882:
            selection.addFlag6882Observer( value );
            break;
         case 6915:
            selection.addFlag6915Observer( value );
            break;
         case 6929:
            selection.addFlag6929Observer( value );
            break;
         case 6931:
            selection.addFlag6931Observer( value );
            break;
         case 6932:
            selection.addFlag6932Observer( value );
            break;
         case 6933:
            selection.addFlag6933Observer( value );
            break;
         case 6934:
            selection.addFlag6934Observer( value );
            break;
         case 10717:
            selection.addFlag10717Observer( value );
            break;
         case 11404:
            selection.addFlag11404Observer( value );
            break;
         case 11747:
            selection.addFlag11747Observer( value );
            break;
         case 11748:
            selection.addFlag11748Observer( value );
            break;
         case 11749:
            selection.addFlag11749Observer( value );
            break;
         case 11750:
            selection.addFlag11750Observer( value );
            break;
         case 11818:
            selection.addFlag11818Observer( value );
            break;
         case 12002:
            selection.addFlag12002Observer( value );
            break;
         case 12006:
            selection.addFlag12006Observer( value );
            break;
         default:
            super.addBooleanObserver( selection, parameter, value );
            break;
      }
   }

   /**
    * Mirror of addBooleanObserver. The same ids reach the matching remove methods, and an unlisted
    * id goes to the base class.
    */
   public void removeBooleanObserver( AbstractSelectionTool selection, int parameter, ParameterValue value )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      switch( parameter )
      {
         case 3815:
            selection.removeFlag3815Observer( value );
            break;
         case 3816:
            selection.removeFlag3816Observer( value );
            break;
         case 3817:
            selection.removeFlag3817Observer( value );
            break;
         case 3818:
            selection.removeFlag3818Observer( value );
            break;
         case 3819:
            selection.removeFlag3819Observer( value );
            break;
         case 3820:
            selection.removeFlag3820Observer( value );
            break;
         case 3821:
            selection.removeFlag3821Observer( value );
            break;
         case 3975:
            selection.removeFlag3975Observer( value );
            break;
         case 4034:
            selection.removeFlag4034Observer( value );
            break;
         case 4144:
            selection.removeFlag4144Observer( value );
            break;
         case 4163:
            selection.removeFlag4163Observer( value );
            break;
         case 4276:
            selection.removeFlag4276Observer( value );
            break;
         case 4383:
            selection.removeFlag4383Observer( value );
            break;
         case 4441:
            selection.removeHasVisibleLayersObserver( value );
            break;
         case 4546:
            selection.removeFlag4546Observer( value );
            break;
         case 4550:
            selection.removeFlag4550Observer( value );
            break;
         case 4590:
            selection.removeFlag4590Observer( value );
            break;
         case 4591:
            selection.removeFlag4591Observer( value );
            break;
         case 4592:
            selection.removeFlag4592Observer( value );
            break;
         case 4593:
            selection.removeFlag4593Observer( value );
            break;
         case 4595:
            selection.removeFlag4595Observer( value );
            break;
         case 4994:
            selection.removeFlag4994Observer( value );
            break;
         case 4995:
            selection.removeFlag4995Observer( value );
            break;
         case 5356:
            selection.removeFlag5356Observer( value );
            break;
         case 6832:
            selection.removeFlag6832Observer( value );
            break;
         case 6833:
            selection.removeFlag6833Observer( value );
            break;
         case 6882:
            selection.removeFlag6882Observer( value );
            break;
         case 6915:
            selection.removeFlag6915Observer( value );
            break;
         case 6929:
            selection.removeFlag6929Observer( value );
            break;
         case 6931:
            selection.removeFlag6931Observer( value );
            break;
         case 6932:
            selection.removeFlag6932Observer( value );
            break;
         case 6933:
            selection.removeFlag6933Observer( value );
            break;
         case 6934:
            selection.removeFlag6934Observer( value );
            break;
         case 10717:
            selection.removeFlag10717Observer( value );
            break;
         case 11404:
            selection.removeFlag11404Observer( value );
            break;
         case 11747:
            selection.removeFlag11747Observer( value );
            break;
         case 11748:
            selection.removeFlag11748Observer( value );
            break;
         case 11749:
            selection.removeFlag11749Observer( value );
            break;
         case 11750:
            selection.removeFlag11750Observer( value );
            break;
         case 11818:
            selection.removeFlag11818Observer( value );
            break;
         case 12002:
            selection.removeFlag12002Observer( value );
            break;
         case 12006:
            selection.removeFlag12006Observer( value );
            break;
         default:
            super.removeBooleanObserver( selection, parameter, value );
            break;
      }
   }

   /**
    * Direct field writes for the eight object parameters, each casting the ModelObject to the
    * field's type. A value of the wrong type throws ClassCastException before the field changes,
    * while null passes every cast and is stored. The cursor (602) and the insertion layer (5505)
    * take the value uncast.
    */
   protected void storeObject( AbstractSelectionTool selection, int parameter, ModelObject value )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      switch( parameter )
      {
         case 602:
            selection.cursor = value;
            break;
         case 2910:
            // Ids 2910 and 4039 both carry a PositionValue but are stored in separate members.
            selection.position2910 = (PositionValue)value;
            break;
         case 3831:
            selection.clipTemplate = (ClipTemplate)value;
            break;
         case 3850:
            selection.noteClip = (NoteClip2)value;
            break;
         case 3851:
            selection.channelTrack = (ChannelTrack)value;
            break;
         case 4039:
            selection.position4039 = (PositionValue)value;
            break;
         // Same id as the editor_selection descriptor from getEditorSelection.
         case 4439:
            selection.editorSelection = (AbstractCompingTrack)value;
            break;
         case 5505:
            selection.insertionLayer = value;
            break;
         default:
            super.storeObject( selection, parameter, value );
            break;
      }
   }

   /**
    * Returns the tool's getter result for each listed id. The null starting value is replaced on
    * every path, either by a getter or by the base class. Example: getObject(tool, 5505) returns
    * tool.getInsertionLayer().
    */
   public ModelObject getObject( AbstractSelectionTool selection, int parameter )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      ModelObject value = null;
      switch( parameter )
      {
         case 602:
            value=selection.getCursor();
            break;
         case 2910:
            value=selection.getPosition2910();
            break;
         case 3831:
            value=selection.getClipTemplate();
            break;
         case 3850:
            value=selection.getNoteClip();
            break;
         case 3851:
            value=selection.getChannelTrack();
            break;
         case 4039:
            value=selection.getPosition4039();
            break;
         case 4439:
            value=selection.getEditorSelection();
            break;
         case 5505:
            value=selection.getInsertionLayer();
            break;
         default:
            value = super.getObject( selection, parameter );
            break;
      }
      return value;
   }

   /**
    * Goes through the tool's setters. Several values pass two casts, first to the parameter's type
    * and then to the setter's argument type. A value must pass both casts to avoid a
    * ClassCastException.
    */
   public void setObject( AbstractSelectionTool selection, int parameter, ModelObject value )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      switch( parameter )
      {
         case 602:
            // Casts to Res here, while storeObject and updateObject pass the cursor value on as a
            // plain ModelObject.
            selection.setCursor( (Res)value );
            break;
         case 2910:
            // Example: for id 2910, the value must be a PositionValue that is also a
            // PositionValueImpl, or the second cast throws.
            selection.setPosition2910( (PositionValueImpl)(PositionValue)value );
            break;
         case 3850:
            // The value must be both a NoteClip2 and a PathConnector; in the next case, both a
            // ChannelTrack and a Cursor2.
            selection.setNoteClip( (PathConnector)(NoteClip2)value );
            break;
         case 3851:
            selection.setChannelTrack( (Cursor2)(ChannelTrack)value );
            break;
         case 4039:
            selection.setPosition4039( (PositionValueImpl)(PositionValue)value );
            break;
         case 4439:
            selection.setEditorSelection( (AbstractCompingTrack)value );
            break;
         case 5505:
            selection.setInsertionLayer( value );
            break;
         default:
            super.setObject( selection, parameter, value );
            break;
      }
   }

   /**
    * A third write path beside storeObject and setObject; it calls the tool's update methods with
    * single casts and covers the same eight ids as storeObject. The tool decides how an update
    * differs from a set.
    */
   public void updateObject( AbstractSelectionTool selection, int parameter, ModelObject value )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      switch( parameter )
      {
         case 602:
            selection.updateCursor( value );
            break;
         case 2910:
            selection.updatePosition2910( (PositionValue)value );
            break;
         case 3831:
            selection.updateClipTemplate( (ClipTemplate)value );
            break;
         case 3850:
            selection.updateNoteClip( (NoteClip2)value );
            break;
         case 3851:
            selection.updateChannelTrack( (ChannelTrack)value );
            break;
         case 4039:
            selection.updatePosition4039( (PositionValue)value );
            break;
         case 4439:
            selection.updateEditorSelection( (AbstractCompingTrack)value );
            break;
         case 5505:
            selection.updateInsertionLayer( value );
            break;
         default:
            super.updateObject( selection, parameter, value );
            break;
      }
   }

   /**
    * Attaches a ParameterValue observer to one of the eight object parameters. The ids match the
    * other object switches, so an observer added under an id is detached by removeObjectObserver
    * with that same id.
    */
   protected void addObjectObserver( AbstractSelectionTool selection, int parameter, ParameterValue value )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      switch( parameter )
      {
         case 602:
            selection.addCursorObserver( value );
            break;
         case 2910:
            selection.addPosition2910Observer( value );
            break;
         case 3831:
            selection.addClipTemplateObserver( value );
            break;
         case 3850:
            selection.addNoteClipObserver( value );
            break;
         case 3851:
            selection.addChannelTrackObserver( value );
            break;
         case 4039:
            selection.addPosition4039Observer( value );
            break;
         case 4439:
            selection.addEditorSelectionObserver( value );
            break;
         case 5505:
            selection.addInsertionLayerObserver( value );
            break;
         default:
            super.addObjectObserver( selection, parameter, value );
            break;
      }
   }

   /**
    * Mirror of addObjectObserver over the same eight ids; any other id goes to the base class.
    */
   protected void removeObjectObserver( AbstractSelectionTool selection, int parameter, ParameterValue value )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      switch( parameter )
      {
         case 602:
            selection.removeCursorObserver( value );
            break;
         case 2910:
            selection.removePosition2910Observer( value );
            break;
         case 3831:
            selection.removeClipTemplateObserver( value );
            break;
         case 3850:
            selection.removeNoteClipObserver( value );
            break;
         case 3851:
            selection.removeChannelTrackObserver( value );
            break;
         case 4039:
            selection.removePosition4039Observer( value );
            break;
         case 4439:
            selection.removeEditorSelectionObserver( value );
            break;
         case 5505:
            selection.removeInsertionLayerObserver( value );
            break;
         default:
            super.removeObjectObserver( selection, parameter, value );
            break;
      }
   }

   /**
    * Assigns the given List object itself to the tool's field, with no copy made here. Later
    * changes made through the caller's reference are therefore seen by the tool, and a null list
    * is stored as null.
    */
   protected void storeList( AbstractSelectionTool selection, int parameter, List value )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      switch( parameter )
      {
         case 603:
            selection.selectedItems = value;
            break;
         case 4376:
            selection.visibleLayers = value;
            break;
         case 4377:
            selection.editableLayers = value;
            break;
         default:
            super.storeList( selection, parameter, value );
            break;
      }
   }

   /**
    * Returns the tool's list getter result for ids 603, 4376 and 4377, and the base result
    * otherwise. The null default is replaced on every path.
    */
   public List getList( AbstractSelectionTool selection, int parameter )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      List value = null;
      switch( parameter )
      {
         case 603:
            value=selection.getSelectedItems();
            break;
         case 4376:
            value=selection.getVisibleLayers();
            break;
         case 4377:
            value=selection.getEditableLayers();
            break;
         default:
            value = super.getList( selection, parameter );
            break;
      }
      return value;
   }

   /**
    * Reads the tool's count methods instead of building the list and taking its size. Example:
    * getListSize(tool, 4377) returns tool.getEditableLayerCount().
    */
   public int getListSize( AbstractSelectionTool selection, int parameter )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      int value = 0;
      switch( parameter )
      {
         case 603:
            value=selection.getSelectedItemCount();
            break;
         case 4376:
            value=selection.getVisibleLayerCount();
            break;
         case 4377:
            value=selection.getEditableLayerCount();
            break;
         default:
            value = super.getListSize( selection, parameter );
            break;
      }
      return value;
   }

   /**
    * Only a negative index is rejected, and only with assertions enabled; an index past the end
    * reaches the tool's getter unchanged. Example: getListItem(tool, 603, 2) returns
    * tool.getSelectedItem(2).
    */
   public ModelObject getListItem( AbstractSelectionTool selection, int parameter, int index )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );
      assert Assertions.isCodeGenEnabled( index>=0 );

      ModelObject value = null;
      switch( parameter )
      {
         case 603:
            value = selection.getSelectedItem( index );
            break;
         case 4376:
            value = selection.getVisibleLayer( index );
            break;
         case 4377:
            value = selection.getEditableLayer( index );
            break;
         default:
            value = super.getListItem( selection, parameter, index );
            break;
      }
      return value;
   }

   /**
    * Casts the item to Res before the lookup, so for the three listed ids a ModelObject that is
    * not a Res throws ClassCastException. A null item is caught only by the assert, and the zero
    * default is replaced on every path.
    */
   public int indexOfListItem( AbstractSelectionTool selection, int parameter, ModelObject item )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );
      assert Assertions.isCodeGenEnabled( item != null );

      int value = 0;
      switch( parameter )
      {
         case 603:
            value = selection.indexOfSelectedItem( (Res)item );
            break;
         case 4376:
            value = selection.indexOfVisibleLayer( (Res)item );
            break;
         case 4377:
            value = selection.indexOfEditableLayer( (Res)item );
            break;
         default:
            value = super.indexOfListItem( selection, parameter, item );
            break;
      }
      return value;
   }

   /**
    * Passes item and index to the tool's insert method without any cast, unlike indexOfListItem.
    * The non-negative index check applies only under assertions, and the upper bound is left to
    * the tool.
    */
   protected void insertListItem( AbstractSelectionTool selection, int parameter, ModelObject item, int index )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );
      assert Assertions.isCodeGenEnabled( item != null );
      assert Assertions.isCodeGenEnabled( index>=0 );

      switch( parameter )
      {
         case 603:
            selection.insertSelectedItem( item, index );
            break;
         case 4376:
            selection.insertVisibleLayer( item, index );
            break;
         case 4377:
            selection.insertEditableLayer( item, index );
            break;
         default:
            super.insertListItem( selection, parameter, item, index );
            break;
      }
   }

   /**
    * isHot is forwarded only in the default branch; the three listed cases call the tool's move
    * methods with item and index alone.
    */
   protected void moveListItem( AbstractSelectionTool selection, int parameter, ModelObject item, int index, boolean isHot )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );
      assert Assertions.isCodeGenEnabled( item != null );
      assert Assertions.isCodeGenEnabled( index>=0 );

      switch( parameter )
      {
         case 603:
            selection.moveSelectedItem( item, index );
            break;
         case 4376:
            selection.moveVisibleLayer( item, index );
            break;
         case 4377:
            selection.moveEditableLayer( item, index );
            break;
         default:
            super.moveListItem( selection, parameter, item, index, isHot );
            break;
      }
   }

   /**
    * Empties list 603, 4376 or 4377 through the tool's clear method; other ids go to the base
    * class.
    */
   protected void clearList( AbstractSelectionTool selection, int parameter )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );

      switch( parameter )
      {
         case 603:
            selection.clearSelectedItems(  );
            break;
         case 4376:
            selection.clearVisibleLayers(  );
            break;
         case 4377:
            selection.clearEditableLayers(  );
            break;
         default:
            super.clearList( selection, parameter );
            break;
      }
   }

   /**
    * List observers are ActionRef objects, unlike the ParameterValue observers of the boolean and
    * object families. A null action is rejected only under assertions.
    */
   protected void addListObserver( AbstractSelectionTool selection, int parameter, ActionRef action )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );
      assert Assertions.isCodeGenEnabled( action != null );

      switch( parameter )
      {
         case 603:
            selection.addSelectedItemsObserver( action );
            break;
         case 4376:
            selection.addVisibleLayersObserver( action );
            break;
         case 4377:
            selection.addEditableLayersObserver( action );
            break;
         default:
            super.addListObserver( selection, parameter, action );
            break;
      }
   }

   /**
    * Mirror of addListObserver over the same three ids, so an action is detached from the list it
    * was attached to.
    */
   protected void removeListObserver( AbstractSelectionTool selection, int parameter, ActionRef action )
   {
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( parameter != 0 );
      assert Assertions.isCodeGenEnabled( action != null );

      switch( parameter )
      {
         case 603:
            selection.removeSelectedItemsObserver( action );
            break;
         case 4376:
            selection.removeVisibleLayersObserver( action );
            break;
         case 4377:
            selection.removeEditableLayersObserver( action );
            break;
         default:
            super.removeListObserver( selection, parameter, action );
            break;
      }
   }

   /**
    * Calls the tool method for a method id, unpacking positional arguments from args by casting
    * each element. A missing argument throws IndexOutOfBoundsException from List.get, a wrong type
    * throws ClassCastException, and a null Boolean or Double throws NullPointerException when
    * unboxed. The no-argument cases never touch args, so an empty or even null list is accepted
    * for them.
    */
   public Object invoke( AbstractSelectionTool selection, int method, List args )
   {
      // Stays null for every void method. Only value-returning cases such as 3849, 4035, 4190 and
      // 4302 assign it.
      Object value = null;
      assert Assertions.isCodeGenEnabled( selection != null );
      assert Assertions.isCodeGenEnabled( method != 0 );

      switch( method )
      {
         case 604:
            selection.action604( (ModelObject)args.get(0) );
            break;
         case 605:
            selection.action605( (ModelObject)args.get(0) );
            break;
         case 606:
            selection.action606(  );
            break;
         case 948:
            selection.action948( (ModelObject)args.get(0) );
            break;
         case 2615:
            selection.action2615(  );
            break;
         case 2616:
            selection.action2616(  );
            break;
         case 2617:
            selection.action2617(  );
            break;
         case 2618:
            selection.action2618(  );
            break;
         case 2619:
            selection.action2619(  );
            break;
         case 2903:
            selection.action2903(  );
            break;
         case 2904:
            selection.action2904(  );
            break;
         case 2913:
            selection.action2913( (PositionValue)args.get(0) );
            break;
         case 3833:
            selection.action3833(  );
            break;
         case 3849:
            value = selection.action3849( (ModelObject)args.get(0) );
            break;
         case 4035:
            // Primitive arguments arrive boxed: here args.get(0) must be a Boolean. An Integer in
            // a Double slot, as in 4164 or 10132, throws ClassCastException rather than being
            // widened.
            value = selection.action4035( ((Boolean)args.get(0)).booleanValue() );
            break;
         case 4036:
            value = selection.action4036( ((Boolean)args.get(0)).booleanValue() );
            break;
         case 4037:
            value = selection.action4037(  );
            break;
         case 4038:
            value = selection.action4038(  );
            break;
         case 4040:
            // Multi-argument methods read args in order, so args.get(0) becomes the first
            // parameter and args.get(1) the second.
            selection.action4040( (PositionValue)args.get(0),(PositionValue)args.get(1) );
            break;
         case 4041:
            value = selection.action4041(  );
            break;
         case 4042:
            value = selection.action4042(  );
            break;
         case 4043:
            value = selection.action4043(  );
            break;
         case 4044:
            value = selection.action4044(  );
            break;
         case 4164:
            // Example: args = [0.5, Boolean.TRUE] calls action4164(0.5, true).
            selection.action4164( ((Double)args.get(0)).doubleValue(),((Boolean)args.get(1)).booleanValue() );
            break;
         case 4187:
            selection.action4187(  );
            break;
         case 4188:
            selection.action4188(  );
            break;
         case 4189:
            selection.action4189(  );
            break;
         case 4190:
            value = selection.action4190(  );
            break;
         case 4191:
            value = selection.action4191(  );
            break;
         case 4302:
            value = selection.action4302( (PositionValue)args.get(0),(PositionValue)args.get(1) );
            break;
         case 4303:
            value = selection.action4303(  );
            break;
         case 4389:
            selection.action4389(  );
            break;
         // Ids 4446 to 4448 are those of the three action descriptors built above; all three are
         // void and take no arguments.
         case 4446:
            selection.unlockAllLayers(  );
            break;
         case 4447:
            selection.toggleLockingOfCursorLayer(  );
            break;
         case 4448:
            selection.toggleVisibilityOfCursorLayer(  );
            break;
         case 4547:
            selection.action4547(  );
            break;
         case 4551:
            selection.action4551(  );
            break;
         case 4585:
            selection.action4585(  );
            break;
         case 4586:
            selection.action4586(  );
            break;
         case 4587:
            selection.action4587(  );
            break;
         case 4588:
            selection.action4588(  );
            break;
         case 4589:
            selection.action4589(  );
            break;
         case 4673:
            selection.action4673(  );
            break;
         case 4674:
            selection.action4674(  );
            break;
         case 4784:
            selection.action4784(  );
            break;
         case 4788:
            selection.action4788(  );
            break;
         case 4996:
            selection.action4996(  );
            break;
         case 4997:
            selection.action4997(  );
            break;
         case 5357:
            selection.action5357(  );
            break;
         case 6012:
            selection.action6012(  );
            break;
         case 6013:
            selection.action6013(  );
            break;
         case 6321:
            selection.action6321(  );
            break;
         case 6322:
            selection.action6322(  );
            break;
         case 6323:
            selection.action6323(  );
            break;
         case 6324:
            selection.action6324(  );
            break;
         case 6325:
            selection.action6325(  );
            break;
         case 6326:
            selection.action6326(  );
            break;
         case 6327:
            selection.action6327(  );
            break;
         case 6328:
            selection.action6328(  );
            break;
         case 6331:
            selection.action6331(  );
            break;
         case 6332:
            selection.action6332(  );
            break;
         case 6333:
            selection.action6333(  );
            break;
         case 6334:
            selection.action6334(  );
            break;
         case 6817:
            selection.action6817(  );
            break;
         case 6819:
            selection.action6819(  );
            break;
         case 6824:
            selection.action6824( ((Boolean)args.get(0)).booleanValue(),((Boolean)args.get(1)).booleanValue() );
            break;
         case 6828:
            // Three Boolean arguments, read from positions 0, 1 and 2.
            selection.action6828( ((Boolean)args.get(0)).booleanValue(),((Boolean)args.get(1)).booleanValue(),
               ((Boolean)args.get(2)).booleanValue() );
            break;
         case 6847:
            selection.action6847( ((Boolean)args.get(0)).booleanValue(),((Boolean)args.get(1)).booleanValue() );
            break;
         case 6884:
            selection.action6884(  );
            break;
         case 6885:
            selection.action6885(  );
            break;
         case 6916:
            selection.action6916(  );
            break;
         case 6930:
            selection.action6930(  );
            break;
         case 6935:
            selection.action6935(  );
            break;
         case 6936:
            selection.action6936(  );
            break;
         case 6937:
            selection.action6937(  );
            break;
         case 6938:
            selection.action6938(  );
            break;
         case 10132:
            selection.action10132( ((Double)args.get(0)).doubleValue() );
            break;
         case 10133:
            selection.action10133( ((Double)args.get(0)).doubleValue() );
            break;
         case 10422:
            selection.action10422(  );
            break;
         case 10423:
            selection.action10423(  );
            break;
         case 10424:
            selection.action10424(  );
            break;
         case 10711:
            selection.action10711(  );
            break;
         case 11378:
            selection.action11378(  );
            break;
         case 11379:
            // Positions 0 and 1 must hold Doubles and position 2 a StretchAnchorMode2; the next
            // case unpacks the same three arguments.
            selection.action11379( ((Double)args.get(0)).doubleValue(),((Double)args.get(1)).doubleValue(),(StretchAnchorMode2)args.get(2) );
            break;
         case 11380:
            selection.action11380( ((Double)args.get(0)).doubleValue(),((Double)args.get(1)).doubleValue(),(StretchAnchorMode2)args.get(2) );
            break;
         case 11396:
            selection.action11396( (ActionTarget)args.get(0) );
            break;
         case 11751:
            selection.action11751(  );
            break;
         case 11752:
            selection.action11752(  );
            break;
         case 11753:
            selection.action11753(  );
            break;
         case 11754:
            selection.action11754(  );
            break;
         case 11755:
            selection.action11755(  );
            break;
         case 11756:
            selection.action11756(  );
            break;
         case 11819:
            selection.action11819(  );
            break;
         case 12003:
            selection.action12003(  );
            break;
         case 12007:
            selection.action12007(  );
            break;
         case 13982:
            selection.action13982(  );
            break;
         // Unlisted method ids go to the base class with the untouched args list, and its result
         // is returned as is.
         default:
            value = super.invoke( selection, method, args );
            break;
      }
      
      return value;
   }

   // Typed entry points of the base classes, forwarded to the AbstractSelectionTool dispatchers above.
   @Override
   public Object invoke( AbstractTool tool, int method, List args )
   {
      // The cast makes this call resolve to the AbstractSelectionTool overload, the most specific
      // one, rather than to this method itself; without it the call would recurse until the stack
      // overflows. A tool that is not an AbstractSelectionTool throws ClassCastException before
      // any switch runs.
      return invoke( (AbstractSelectionTool)tool, method, args );
   }

   @Override
   protected void removeObjectObserver( AbstractTool tool, int parameter, ParameterValue value )
   {
      removeObjectObserver( (AbstractSelectionTool)tool, parameter, value );
   }

   @Override
   protected void addObjectObserver( AbstractTool tool, int parameter, ParameterValue value )
   {
      addObjectObserver( (AbstractSelectionTool)tool, parameter, value );
   }

   @Override
   public void updateObject( AbstractTool tool, int parameter, ModelObject value )
   {
      updateObject( (AbstractSelectionTool)tool, parameter, value );
   }

   @Override
   public void setObject( AbstractTool tool, int parameter, ModelObject value )
   {
      setObject( (AbstractSelectionTool)tool, parameter, value );
   }

   @Override
   public ModelObject getObject( AbstractTool tool, int parameter )
   {
      return getObject( (AbstractSelectionTool)tool, parameter );
   }

   @Override
   protected void storeObject( AbstractTool tool, int parameter, ModelObject value )
   {
      // Forwards to the store path, not the set path, so the direct-field behaviour is kept for
      // callers typed by AbstractTool.
      storeObject( (AbstractSelectionTool)tool, parameter, value );
   }

   @Override
   public void removeBooleanObserver( AbstractTool tool, int parameter, ParameterValue value )
   {
      removeBooleanObserver( (AbstractSelectionTool)tool, parameter, value );
   }

   @Override
   public void addBooleanObserver( AbstractTool tool, int parameter, ParameterValue value )
   {
      addBooleanObserver( (AbstractSelectionTool)tool, parameter, value );
   }

   @Override
   public void setBoolean( AbstractTool tool, int parameter, boolean value )
   {
      // Example: setBoolean(abstractTool, 4441, true) casts and ends in
      // tool.setHasVisibleLayers(true).
      setBoolean( (AbstractSelectionTool)tool, parameter, value );
   }

   @Override
   public boolean getBoolean( AbstractTool tool, int parameter )
   {
      return getBoolean( (AbstractSelectionTool)tool, parameter );
   }

   @Override
   protected void storeBoolean( AbstractTool tool, int parameter, boolean value )
   {
      storeBoolean( (AbstractSelectionTool)tool, parameter, value );
   }

   @Override
   public Object invoke( ToolObject object, int method, List args )
   {
      // First of the forwarders for callers holding a ToolObject; like the AbstractTool family,
      // each one casts and reaches the same AbstractSelectionTool switches.
      return invoke( (AbstractSelectionTool)object, method, args );
   }

   @Override
   protected void removeListObserver( ToolObject object, int parameter, ActionRef action )
   {
      removeListObserver( (AbstractSelectionTool)object, parameter, action );
   }

   @Override
   protected void addListObserver( ToolObject object, int parameter, ActionRef action )
   {
      addListObserver( (AbstractSelectionTool)object, parameter, action );
   }

   @Override
   protected void clearList( ToolObject object, int parameter )
   {
      clearList( (AbstractSelectionTool)object, parameter );
   }

   @Override
   protected void moveListItem( ToolObject object, int parameter, ModelObject item, int index, boolean isHot )
   {
      moveListItem( (AbstractSelectionTool)object, parameter, item, index, isHot );
   }

   @Override
   protected void insertListItem( ToolObject object, int parameter, ModelObject item, int index )
   {
      insertListItem( (AbstractSelectionTool)object, parameter, item, index );
   }

   @Override
   public int indexOfListItem( ToolObject object, int parameter, ModelObject item )
   {
      return indexOfListItem( (AbstractSelectionTool)object, parameter, item );
   }

   @Override
   public ModelObject getListItem( ToolObject object, int parameter, int index )
   {
      return getListItem( (AbstractSelectionTool)object, parameter, index );
   }

   @Override
   public int getListSize( ToolObject object, int parameter )
   {
      return getListSize( (AbstractSelectionTool)object, parameter );
   }

   @Override
   public List getList( ToolObject object, int parameter )
   {
      return getList( (AbstractSelectionTool)object, parameter );
   }

   @Override
   protected void storeList( ToolObject object, int parameter, List value )
   {
      // As with storeList on the tool type, the list reference itself is handed on.
      storeList( (AbstractSelectionTool)object, parameter, value );
   }

   @Override
   protected void removeObjectObserver( ToolObject object, int parameter, ParameterValue value )
   {
      removeObjectObserver( (AbstractSelectionTool)object, parameter, value );
   }

   @Override
   protected void addObjectObserver( ToolObject object, int parameter, ParameterValue value )
   {
      addObjectObserver( (AbstractSelectionTool)object, parameter, value );
   }

   @Override
   public void updateObject( ToolObject object, int parameter, ModelObject value )
   {
      updateObject( (AbstractSelectionTool)object, parameter, value );
   }

   @Override
   public void setObject( ToolObject object, int parameter, ModelObject value )
   {
      setObject( (AbstractSelectionTool)object, parameter, value );
   }

   @Override
   public ModelObject getObject( ToolObject object, int parameter )
   {
      return getObject( (AbstractSelectionTool)object, parameter );
   }

   @Override
   protected void storeObject( ToolObject object, int parameter, ModelObject value )
   {
      storeObject( (AbstractSelectionTool)object, parameter, value );
   }

   @Override
   public void removeBooleanObserver( ToolObject object, int parameter, ParameterValue value )
   {
      removeBooleanObserver( (AbstractSelectionTool)object, parameter, value );
   }

   @Override
   public void addBooleanObserver( ToolObject object, int parameter, ParameterValue value )
   {
      addBooleanObserver( (AbstractSelectionTool)object, parameter, value );
   }

   @Override
   public void setBoolean( ToolObject object, int parameter, boolean value )
   {
      setBoolean( (AbstractSelectionTool)object, parameter, value );
   }

   @Override
   public boolean getBoolean( ToolObject object, int parameter )
   {
      return getBoolean( (AbstractSelectionTool)object, parameter );
   }

   @Override
   protected void storeBoolean( ToolObject object, int parameter, boolean value )
   {
      storeBoolean( (AbstractSelectionTool)object, parameter, value );
   }

   @Override
   public Object invoke( Res res, int method, List args )
   {
      // First of the forwarders for callers holding a Res. A Res that is not an
      // AbstractSelectionTool fails at the cast before any id is examined.
      return invoke( (AbstractSelectionTool)res, method, args );
   }

   @Override
   protected void removeListObserver( Res res, int parameter, ActionRef action )
   {
      removeListObserver( (AbstractSelectionTool)res, parameter, action );
   }

   @Override
   protected void addListObserver( Res res, int parameter, ActionRef action )
   {
      addListObserver( (AbstractSelectionTool)res, parameter, action );
   }

   @Override
   protected void clearList( Res res, int parameter )
   {
      clearList( (AbstractSelectionTool)res, parameter );
   }

   @Override
   protected void moveListItem( Res res, int parameter, ModelObject item, int index, boolean isHot )
   {
      moveListItem( (AbstractSelectionTool)res, parameter, item, index, isHot );
   }

   @Override
   protected void insertListItem( Res res, int parameter, ModelObject item, int index )
   {
      insertListItem( (AbstractSelectionTool)res, parameter, item, index );
   }

   @Override
   public int indexOfListItem( Res res, int parameter, ModelObject item )
   {
      return indexOfListItem( (AbstractSelectionTool)res, parameter, item );
   }

   @Override
   public ModelObject getListItem( Res res, int parameter, int index )
   {
      return getListItem( (AbstractSelectionTool)res, parameter, index );
   }

   @Override
   public int getListSize( Res res, int parameter )
   {
      return getListSize( (AbstractSelectionTool)res, parameter );
   }

   @Override
   public List getList( Res res, int parameter )
   {
      return getList( (AbstractSelectionTool)res, parameter );
   }

   @Override
   protected void storeList( Res res, int parameter, List value )
   {
      storeList( (AbstractSelectionTool)res, parameter, value );
   }

   @Override
   protected void removeObjectObserver( Res res, int parameter, ParameterValue value )
   {
      removeObjectObserver( (AbstractSelectionTool)res, parameter, value );
   }

   @Override
   protected void addObjectObserver( Res res, int parameter, ParameterValue value )
   {
      addObjectObserver( (AbstractSelectionTool)res, parameter, value );
   }

   @Override
   public void updateObject( Res res, int parameter, ModelObject value )
   {
      updateObject( (AbstractSelectionTool)res, parameter, value );
   }

   @Override
   public void setObject( Res res, int parameter, ModelObject value )
   {
      setObject( (AbstractSelectionTool)res, parameter, value );
   }

   @Override
   protected void storeObject( Res res, int parameter, ModelObject value )
   {
      // Keeps the direct-field store path for Res-typed callers, separate from setObject above.
      storeObject( (AbstractSelectionTool)res, parameter, value );
   }

   @Override
   public ModelObject getObject( Res res, int parameter )
   {
      return getObject( (AbstractSelectionTool)res, parameter );
   }

   @Override
   public void removeBooleanObserver( Res res, int parameter, ParameterValue value )
   {
      removeBooleanObserver( (AbstractSelectionTool)res, parameter, value );
   }

   @Override
   public void addBooleanObserver( Res res, int parameter, ParameterValue value )
   {
      addBooleanObserver( (AbstractSelectionTool)res, parameter, value );
   }

   @Override
   public void setBoolean( Res res, int parameter, boolean value )
   {
      setBoolean( (AbstractSelectionTool)res, parameter, value );
   }

   @Override
   protected void storeBoolean( Res res, int parameter, boolean value )
   {
      storeBoolean( (AbstractSelectionTool)res, parameter, value );
   }

   @Override
   public boolean getBoolean( Res res, int parameter )
   {
      // Last forwarder. With the three families, callers typed by AbstractTool, ToolObject or Res
      // all reach the same dispatch switches.
      return getBoolean( (AbstractSelectionTool)res, parameter );
   }
   
}
