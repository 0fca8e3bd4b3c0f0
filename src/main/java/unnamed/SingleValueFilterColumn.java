package unnamed;

import java.util.List;

/**
 * Widget for {@link SingleValueFilterColumnElement}.
 *
 */
public class SingleValueFilterColumn
    extends FilterColumnDescriptor
{

        public static final SingleValueFilterColumn INSTANCE = new SingleValueFilterColumn();

        private SingleValueFilterColumn()
        {
                // The singleton registers under the name and id 1463.
                super( "single_value_filter_column", 1463 );
        }

        /**
         * Lets subclasses register their own name and id while reusing this type's behavior.
         */
        protected SingleValueFilterColumn( String name, int id )
        {
                super( name, id );
        }

        @Override
        public void initialize()
        {
                setSuperType( FilterColumnDescriptor.INSTANCE );
        }

        @Override
        protected void collectParameters( List parameters )
        {
                // Adds no parameters, so elements get only those inherited from the filter column
                // descriptor.
                super.collectParameters( parameters );
        }

        @Override
        public void complete()
        {
                super.complete();
        }

        @Override
        public Class getElementClass()
        {
                return SingleValueFilterColumnElement.class;
        }

}
