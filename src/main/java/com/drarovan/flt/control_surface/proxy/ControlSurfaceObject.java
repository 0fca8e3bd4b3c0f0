package com.drarovan.flt.control_surface.proxy;

import com.drarovan.controlsurface.prefs.ControlSurfacePreferences;
import com.drarovan.flt.app.Application;

import java.util.TimerTask;

import unnamed.BankStateException;
import unnamed.Checks;
import unnamed.InputGrabber2;
import unnamed.StreamWorker;

/**
 * Base of the objects a controller script is handed: each has the object that made it as its
 * parent. Script calls arrive on the control surface thread; work on the document runs on the
 * document thread through exec, and what is told back to the script is queued to the control
 * surface thread. Which thread is which, the API version the script asked for, the surface's
 * preferences and the script's host object are answered by the object at the root of the tree (the controller's host object), which overrides those
 * methods; every other object asks its parent. The argument checks refuse a script's bad arguments
 * with a BankStateException naming the argument; the assertion helpers return their condition for
 * use in assert statements.
 */
public class ControlSurfaceObject
{
   public ControlSurfaceObject( final ControlSurfaceObject parent )
   {
      mParent = parent;
   }

   public ControlSurfaceObject getParent()
   {
      return mParent;
   }

   /** The nearest object above this one in the proxy tree that is of the given type, or null. */
   @SuppressWarnings( "unchecked" )
   public <T> T getAncestorOfType( final Class<T> type )
   {
      for ( ControlSurfaceObject object = mParent; object != null; object = object.getParent() )
         if ( type.isInstance( object ) )
            return (T) object;
      return null;
   }

   /** This object's target when it is a proxy whose target is of the given type, or null. */
   public <T> T getTargetOfType( final Class<T> type )
   {
      final Object target = this instanceof ControlSurfaceProxy ? ( (ControlSurfaceProxy<?>) this ).getTarget() : null;
      return type.isInstance( target ) ? type.cast( target ) : null;
   }

   // ----- Threads and API version, answered by the root

   public boolean isControlSurfaceThread()
   {
      return mParent.isControlSurfaceThread();
   }

   public boolean isDocumentThread()
   {
      return mParent.isDocumentThread();
   }

   /** Runs the work on the document thread. */
   public void exec( final Runnable work )
   {
      mParent.exec( work );
   }

   /** Runs the task on the document thread once the delay has passed, unless it is cancelled first. */
   public TimerTask scheduleTimerTaskOnDocumentThread( final Runnable task, final long delayMillis )
   {
      return Application.getInstance().schedule( () -> exec( task ), delayMillis );
   }

   /** Runs the work on the document thread when the event being handled there ends. */
   public void runAtEndOfEvent( final Runnable work )
   {
      mParent.runAtEndOfEvent( work );
   }

   /** Runs the callback on the control surface thread; source is the object it tells about. */
   public void queueCallback( final Object source, final Runnable callback )
   {
      mParent.queueCallback( source, callback );
   }

   /** Runs the callback, which tells about this object, on the control surface thread. */
   public void queueCallback( final Runnable callback )
   {
      queueCallback( this, callback );
   }

   /** The API version the controller script asked for. */
   public int getRequiredApiVersion()
   {
      return mParent.getRequiredApiVersion();
   }

   /** Whether the driver is still in its init, the only time it may define its hardware. */
   public boolean isInitializingDriver()
   {
      return mParent.isInitializingDriver();
   }

   /** The preferences of the control surface the script drives. */
   public ControlSurfacePreferences getPreferences()
   {
      return mParent.getPreferences();
   }

   /** The host object of the controller script. */
   public ControllerHostContext getHost()
   {
      return mParent.getHost();
   }

   /** The name the object is shown by to the user (a binding's source in a menu). */
   public String getHumanFriendlyName()
   {
      return computeHumanFriendlyName();
   }

   /** The name the object is shown by to the user; an object that knows no better is named after its kind. */
   protected String computeHumanFriendlyName()
   {
      return getClass().getSimpleName();
   }

   /** Refuses a call made by a script that asked for an API version older than the given one. */
   protected void newSince( final int apiVersion )
   {
      if ( getRequiredApiVersion() < apiVersion )
         throw new BankStateException( "This call needs API version " + apiVersion + " or later, but the script uses version " + getRequiredApiVersion() );
   }

   /**
    * Warns, naming the call, when a script of API version deprecatedSince or later makes a call that
    * was there since API version since and is deprecated.
    */
   protected void deprecated( final int since, final int deprecatedSince )
   {
      deprecated( since, deprecatedSince, null );
   }

   protected void deprecated( final int since, final int deprecatedSince, final String hint )
   {
      if ( getRequiredApiVersion() < deprecatedSince )
         return;
      final StackTraceElement caller = new Throwable().getStackTrace()[hint == null ? 2 : 1];
      final String call = caller.getClassName() + "." + caller.getMethodName();
      LOG.warn( "Controller script calls " + call + ", deprecated since API version " + deprecatedSince
         + ( hint != null ? ": " + hint : "" ) );
   }

   /**
    * Refuses, naming the call, a call that was there since API version since and that scripts of
    * API version deprecatedSince or later may no longer make.
    */
   protected void deprecatedFail( final int since, final int deprecatedSince, final String hint )
   {
      if ( getRequiredApiVersion() < deprecatedSince )
         return;
      final StackTraceElement caller = new Throwable().getStackTrace()[1];
      throw new BankStateException( caller.getClassName() + "." + caller.getMethodName()
         + " is no longer available since API version " + deprecatedSince + ( hint != null ? ": " + hint : "" ) );
   }

   // ----- Argument checks

   /** Refuses a call that only the driver's init may make. */
   protected void checkIsInitializingDriver()
   {
      if ( !isInitializingDriver() )
         throw new BankStateException( "This can only be called during driver initialization" );
   }

   protected static void notNull( final Object value, final String name )
   {
      if ( value == null )
         throw new BankStateException( name + " cannot be null" );
   }

   protected static void notEmpty( final String value, final String name )
   {
      notNull( value, name );
      if ( value.isEmpty() )
         throw new BankStateException( name + " cannot be empty" );
   }

   /** min and max are both allowed. */
   protected static void inRange( final int value, final int min, final int max, final String name )
   {
      if ( value < min || value > max )
         throw new BankStateException( name + " must be between " + min + " and " + max + ", but is " + value );
   }

   /** min and max are both allowed. */
   protected static void inRange( final double value, final double min, final double max, final String name )
   {
      if ( !( value >= min && value <= max ) )
         throw new BankStateException( name + " must be between " + min + " and " + max + ", but is " + value );
   }

   protected static void atLeast( final int value, final int min, final String name )
   {
      if ( value < min )
         throw new BankStateException( name + " must be at least " + min + ", but is " + value );
   }

   protected static void atLeast( final double value, final double min, final String name )
   {
      if ( !( value >= min ) )
         throw new BankStateException( name + " must be at least " + min + ", but is " + value );
   }

   protected static void greaterThan( final double value, final double min, final String name )
   {
      if ( !( value > min ) )
         throw new BankStateException( name + " must be greater than " + min + ", but is " + value );
   }

   // ----- Assertion helpers

   public boolean check( final boolean condition )
   {
      return Checks.check( condition );
   }

   public boolean verify( final boolean condition )
   {
      return Checks.verify( condition );
   }

   public boolean verifyCondition( final boolean condition )
   {
      return Checks.verify( condition );
   }

   public boolean verifyState( final boolean condition )
   {
      return Checks.verify( condition );
   }

   public boolean verifyPresent( final boolean condition )
   {
      return Checks.verify( condition );
   }

   public boolean require( final boolean condition )
   {
      return Checks.check( condition );
   }

   public boolean ensure( final boolean condition )
   {
      return Checks.ensure( condition );
   }

   public boolean checkState( final boolean condition )
   {
      return Checks.check( condition );
   }

   public boolean checkCondition( final boolean condition )
   {
      return Checks.check( condition );
   }

   public boolean checkConsistency( final boolean condition )
   {
      return Checks.check( condition );
   }

   public boolean checkWithMessage( final boolean condition, final String message )
   {
      return Checks.checkWithMessage( condition, message );
   }

   /** Logs the message and fails the assertion that calls it. */
   public boolean failAssertion( final String message )
   {
      return Checks.checkWithMessage( false, message );
   }

   /**
    * The grabber that takes the input of the scripts' hardware controls while the user assigns a
    * control, or null while no grab is active.
    */
   public static InputGrabber2 getControlSurfaceScriptInputGrabber()
   {
      return sScriptInputGrabber;
   }

   public static void setControlSurfaceScriptInputGrabber( final InputGrabber2 grabber )
   {
      sScriptInputGrabber = grabber;
   }

   private static InputGrabber2 sScriptInputGrabber;

   private static final StreamWorker LOG = StreamWorker.get( "controller" );

   private final ControlSurfaceObject mParent;
}
