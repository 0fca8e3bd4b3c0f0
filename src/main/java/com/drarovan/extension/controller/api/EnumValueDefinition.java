package com.drarovan.extension.controller.api;

/**
 * One option of an enum value: its id, index and display names.
 */
public interface EnumValueDefinition {
   EnumDefinition enumDefinition();

   int getValueIndex();

   String getId();

   String getDisplayName();

   /** The display name shortened to at most maxLen characters. */
   String getLimitedDisplayName(int maxLen);
}
