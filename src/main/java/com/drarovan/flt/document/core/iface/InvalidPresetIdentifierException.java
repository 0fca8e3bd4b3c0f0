/*
 * Reports a preset identifier that could not be used. It carries the identifier and a reason,
 * which getDetailArgs hands to ParameterizedException as detail arguments.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ErrorFormatter;
import unnamed.ParameterizedException;

public class InvalidPresetIdentifierException extends ParameterizedException
{
   private final String presetId;
   private final String reason;

   public InvalidPresetIdentifierException(final String presetId, final String reason)
   {
      this.presetId = presetId;
      this.reason = reason;
   }

   public InvalidPresetIdentifierException(final String presetId)
   {
      // Delegates with an empty reason, so on this path the reason is an empty string rather than
      // null.
      this(presetId, "");
   }

   public InvalidPresetIdentifierException(final String presetId, final Throwable cause)
   {
      super(cause);

      this.presetId = presetId;
      // The reason text is derived from the cause by ErrorFormatter, so callers passing a cause
      // supply no separate message.
      this.reason = ErrorFormatter.format(cause);
   }

   public String getReason()
   {
      return this.reason;
   }

   @Override
   protected Object[] getDetailArgs()
   {
      return new Object[] { this.presetId, this.reason };
   }
}
