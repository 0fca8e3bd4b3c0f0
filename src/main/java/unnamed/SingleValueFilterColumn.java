package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * Widget for {@link SingleValueFilterColumnElement}.
 *
 */
public class SingleValueFilterColumn
    extends FilterColumnDescriptor
{

        /**
         * The list the filter column kinds collect their entries into in their set-up pass.
         */
        public static final List DEFAULT_ENTRIES = new ArrayList();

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

        /**
         * The set-up pass under the name the filter column kinds override (FileTypeFilterColumn2).
         */
        public void configure()
        {
                initialize();
        }

        /**
         * A new element of this kind of column.
         */
        protected ModelObject newItem()
        {
                return new SingleValueFilterColumnElement();
        }

        /**
         * Whether this kind is the default filter column: the plain single value column is.
         */
        public boolean isDefault()
        {
                return this == INSTANCE;
        }

}
