package com.drarovan.ramona.core;

/**
 * Thrown by operations that have no implementation.
 */
public class UnimplementedException extends RuntimeException
{
   /**
    * Constructor. Transfers information about the exception to the super class.
    */
   public UnimplementedException (final String text)
   {
      super (text);
   }
   
   /**
    * Uses a default message.
    */
   public UnimplementedException ()
   {
      this ("Not implemented yet");
   }
}
