/*
 * Describes named filter references. It declares their name and color index properties and maps
 * numeric property ids to the fields, setters and listener methods of a NamedFilterRef. Each typed
 * accessor handles 5867 (name) or 14453 (color index) itself and passes any other id to the base
 * class; getIntField also answers id 14 with the numeric id. The overloads taking Res or ResObject
 * cast the target to NamedFilterRef, so a target of another class fails with a class cast. The
 * settings are built lazily and kept in static fields that all instances share.
 */
package unnamed;

import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResObject;

import java.util.List;

public class NamedFilterKind extends ItemDescriptor
{

   public static final NamedFilterKind INSTANCE = new NamedFilterKind();

   /**
    * The same instance, as the kind of the items of the library's named filter list.
    */
   public static final NamedFilterKind NAMED_FILTER = INSTANCE;


   /**
    * This private constructor backs INSTANCE; the protected one below lets a subclass give its own
    * name and id.
    */
   private NamedFilterKind()
   {
      super( "named_filter", 1631 );
   }


   protected NamedFilterKind( String name, int id )
   {
      super( name, id );

   }

   @Override
   public void populate()
   {
      // Reads the property list from the factory's definition and fills it through the overload
      // below.
      populate( getFactory().getDefinition().getProperties() );
   }


   @Override
   protected  void populate( List container )
   {
      super.populate( container );
      // The name is added before the color index, so the list keeps that order.
      addProperty( getNameSetting(), container );
      addProperty( getColorIndexSetting(), container );
   }

   @Override
   public  void  complete()
    {
       super.complete();

    }

   @Override
   public Class getObjectClass()
   {
      return NamedFilterRef.class;
   }


   //
   // Name
   //

   private static StringSetting nameSetting = null;

   public StringSetting getNameSetting()
   {
      // Built on the first call and kept for later calls; its owner is INSTANCE whichever instance
      // asks, and its id 5867 is the one the string accessors switch on.
      if (nameSetting == null)
      {
         nameSetting = new StringSetting( "name", 5867,
            INSTANCE, null, null, 0, Integer.MAX_VALUE, 394 );

      }
      assert AssertCheck.isTrue( nameSetting != null );
      return nameSetting;
   }

   //
   // colorIndex
   //

   private static IntParameter colorIndexSetting = null;

   public IntParameter getColorIndexSetting()
   {
      // Built once on the first call and owned by INSTANCE; it passes the full int range as
      // bounds, and its id 14453 is the one the int accessors switch on.
      if (colorIndexSetting == null)
      {
         colorIndexSetting = new IntParameter( "color_index", 14453,
            INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE );

      }
      assert AssertCheck.isTrue( colorIndexSetting != null );
      return colorIndexSetting;
   }


   //
   //   getters for integer  and long fields
   //

   protected void setIntField( NamedFilterRef target, int parameterId, int value )
   {
      assert AssertCheck.isTrue( target != null );
      // An id of 0 is excluded by assert here and in every accessor below.
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         case 14453:
           {
            // Assigns the field directly, where setIntValue goes through setColorIndex and
            // setIntRaw through setColorIndexRaw.
            target.colorIndex = value;
            return;
           }
         default:
           {
             // Any id other than 14453 is passed unchanged to the base class.
             super.setIntField( target, parameterId, value  );
             break;
           }
      }
   }

   public int getIntField( NamedFilterRef target,  int parameterId  )
   {
      assert AssertCheck.isTrue( target != null );
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         // Id 14 has no case in the setters, so writes to it go to the base class while reads come
         // from getNumericId.
         case 14:
           {
             return target.getNumericId();
           }
         case 14453:
           {
             return target.getColorIndex();
           }
         default:
           {
             return super.getIntField( target, parameterId );
           }
      }
   }

   //
   //   setters  for  standard int  properties
   //

   public void setIntValue( NamedFilterRef target, int parameterId, int value )
   {
      assert AssertCheck.isTrue( target != null );
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         case 14453:
           {
          target.setColorIndex(value);
            return;
           }
         default:
           {
             super.setIntValue( target, parameterId, value  );
             break;
           }
      }
   }

   public void setIntRaw( NamedFilterRef target, int parameterId, int value )
   {
      assert AssertCheck.isTrue( target != null );
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         case 14453:
           {
         target.setColorIndexRaw(value);
            return;
           }
         default:
           {
             super.setIntRaw( target, parameterId, value );
             break;
           }
      }
   }
   //
   //   setters for listenerProperties for int, long and double listeners
   //

   public void setParameterListener( NamedFilterRef target, int parameterId, ParameterValue parameter )
   {
      assert AssertCheck.isTrue( target != null );
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         case 14453:
           {
                // Adds the given parameter as a listener on the target's color index.
                target.addColorIndexListener(parameter);
            return;
           }
         default:
           {
             super.setParameterListener( target, parameterId, parameter );
             break;
           }
      }
   }

   public void setParameterValue( NamedFilterRef target, int parameterId, ParameterValue parameter )
   {
      assert AssertCheck.isTrue( target != null );
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         case 14453:
           {
            // For the color index, this detaches the given parameter as a listener from the
            // target.
            target.removeColorIndexListener(parameter);
            return;
           }
         default:
           {
             super.setParameterValue( target, parameterId, parameter );
             break;
           }
      }
   }
   //
   //   setters for standard string properties
   //


   protected void setStringField( NamedFilterRef target, int parameterId, String value )
   {
      assert AssertCheck.isTrue( target != null );
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         case 5867:
           {
             // Assigns the name field directly, where setStringValue and setStringRaw go through
             // setName and setNameRaw.
             target.name = value;
             return;
           }
         default:
           {
           super.setStringField( target, parameterId, value );
           break;
           }
      }
   }

   public String getStringField( NamedFilterRef target, int parameterId  )
   {
      assert AssertCheck.isTrue( target != null );
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         case 5867:
           {
             // Reads through getName, while setStringField writes the field itself.
             return target.getName();
           }
         default:
           {
             return super.getStringField( target, parameterId );
           }
      }
   }


   public void setStringValue( NamedFilterRef target, int parameterId, String value )
   {
      assert AssertCheck.isTrue( target != null );
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         case 5867:
           {
            target.setName(value);
            return;
           }
         default:
           {
             super.setStringValue( target, parameterId, value );
             break;
           }
      }
   }

   public void setStringRaw( NamedFilterRef target, int parameterId, String value )
   {
      assert AssertCheck.isTrue( target != null );
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         case 5867:
           {
              target.setNameRaw(value);
            return;
           }
         default:
           {
             super.setStringRaw( target, parameterId, value );
             break;
           }
      }
   }

   public void setStringListener( NamedFilterRef target, int parameterId, ParameterValue parameter )
   {
      assert AssertCheck.isTrue( target != null );
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         case 5867:
           {
             // Name listeners are added here and removed in removeStringListener; both pass any
             // other id to the base class.
             target.addNameListener( parameter );
             return;
           }
         default:
           {

             super.setStringListener( target, parameterId, parameter );
             break;
           }
      }
   }
   public void removeStringListener( NamedFilterRef target, int parameterId, ParameterValue parameter )
   {
      assert AssertCheck.isTrue( target != null );
      assert AssertCheck.isTrue( parameterId != 0 );

      switch ( parameterId )
      {
         case 5867:
           {
              target.removeNameListener(parameter);
             return;
           }
         default:
           {

             super.removeStringListener( target, parameterId, parameter );
             break;
           }
      }
   }
	/**
	 * The overrides below take the generic target types, cast to NamedFilterRef and call the typed
	 * overloads above. Java picks those overloads because the cast gives the more specific type,
	 * so the overrides do not call themselves.
	 */
	@Override
	protected void setIntField(ResObject target, int parameterId, int value) 
	{
		setIntField(( NamedFilterRef) target, parameterId, value);
	}

	@Override
	public int getIntField(ResObject target, int parameterId) 
	{
		return getIntField(( NamedFilterRef) target, parameterId);
	}

	@Override
	public void removeStringListener(Res target, int parameterId, ParameterValue parameter) 
	{
		removeStringListener(( NamedFilterRef) target, parameterId, parameter);
	}

	@Override
	public void setStringListener(Res target, int parameterId,
			ParameterValue parameter) 
	{
		setStringListener(( NamedFilterRef) target, parameterId, parameter);
	}

	@Override
	public void setStringRaw(Res target, int parameterId, String value) 
	{
		setStringRaw(( NamedFilterRef) target, parameterId, value);
	}

	@Override
	public void setStringValue(Res target,
			int parameterId, String value) 
	{
		setStringValue(( NamedFilterRef) target, parameterId, value);
	}

	@Override
	protected void setStringField(Res target, int parameterId, String value) 
	{
		setStringField(( NamedFilterRef) target, parameterId, value);
	}

	@Override
	public String getStringField(Res target, int parameterId) 
	{
		return getStringField(( NamedFilterRef) target, parameterId);
	}

	@Override
	public void setParameterValue(Res target, int parameterId,
			ParameterValue value) 
	{
		setParameterValue(( NamedFilterRef) target, parameterId, value);
	}

	@Override
	public void setParameterListener(Res target, int parameterId, ParameterValue parameter) 
	{
		setParameterListener(( NamedFilterRef) target, parameterId, parameter);
	}

	@Override
	public void setIntRaw(Res target, int parameterId, int value) 
	{
		setIntRaw(( NamedFilterRef) target, parameterId, value);
	}

	@Override
	public void setIntValue(Res target, int parameterId,
			int parameter) 
	{
		setIntValue(( NamedFilterRef) target, parameterId, parameter);
	}

	@Override
	protected void writeIntField(Res target, int parameterId, int parameter)
	{
		// writeIntField and readIntField behave as setIntField and getIntField on the cast target.
		setIntField(( NamedFilterRef) target, parameterId,  parameter);
	}

	@Override
	public int readIntField(Res target, int parameterId)
	{
		return getIntField(( NamedFilterRef) target, parameterId);
	}
}
