package com.drarovan.ramona.core;

import unnamed.Schema;

/**
 * An object made after a schema, which it keeps.
 */
public class SchemaObject {
   private final Schema schema;

   public SchemaObject(final Schema schema) {
      this.schema = schema;
   }

   /** The schema this object was made after. */
   public Schema getSchema() {
      return this.schema;
   }
}
