/*
 * Package-private subclass that only forwards its schema to the SchemaObject constructor.
 */
package unnamed;

class SchemaObjectAdapter extends com.drarovan.ramona.core.SchemaObject {

  public SchemaObjectAdapter(Schema schema) {
    super(schema);
  }
}
