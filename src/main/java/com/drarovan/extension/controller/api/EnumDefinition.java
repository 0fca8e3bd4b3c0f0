package com.drarovan.extension.controller.api;

/**
 * The options of an enum value.
 */
public interface EnumDefinition {
   int getValueCount();

   EnumValueDefinition valueDefinitionAt(int valueIndex);

   /** The option with the given id; an unknown id is refused. */
   EnumValueDefinition valueDefinitionFor(String value);
}
