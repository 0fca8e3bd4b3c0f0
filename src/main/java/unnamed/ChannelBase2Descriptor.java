package unnamed;

/**
 * The descriptor of the channel nodes that {@link ChannelBase2} bases: every descriptor view of
 * such a node (item descriptor, filter column, type info, factory) answers with this one
 * instance. Its name follows the class name
 * as its siblings' do, and 31901 is an id no other class uses.
 */
public class ChannelBase2Descriptor
    extends SingleValueFilterColumn
{

        public static final ChannelBase2Descriptor INSTANCE = new ChannelBase2Descriptor();

        private ChannelBase2Descriptor()
        {
                super( "channel_base2", 31901 );
        }

        @Override
        public Class getElementClass()
        {
                return ChannelBase2.class;
        }

}
