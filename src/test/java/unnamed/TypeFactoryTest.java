/*
 * Drives type lookup and formatter inheritance through a minimal ObjectType2 subclass in one
 * shared module. The first test checks that the type factory finds a type only when both the
 * number and the module-qualified name of the identifier match, with a distinct exception for each
 * mismatch. The second checks that a subtype with no formatter of its own gets the one registered
 * for its parent.
 */
package unnamed;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TypeFactoryTest {

    /**
     * Maps to Object and adds no members, so only the name, number, module and parent given to the
     * constructor matter; a null parent leaves the type without one.
     */
    private static final class TestType extends ObjectType2 {
        TestType(final String name, final int version, final ModuleBase module, final ObjectType2 parent) {
            super(name, version);
            setModule(module);
            if (parent != null) {
                setParent(parent);
            }
        }

        @Override
        public Class getJavaClass() {
            return Object.class;
        }

        @Override
        protected void collectMembers(final List<Property> members) {
        }
    }

    /**
     * Its name is the prefix of the qualified names looked up below: type clip in this module is
     * found as typefactorytest.clip.
     */
    private static final ModuleBase MODULE = new ModuleBase("typefactorytest") {
    };

    @Test
    void findsTheTypeADocumentNamesOnceItsModuleIsSet() throws Exception {
        final TestType type = new TestType("clip", 12, MODULE, null);
        assertSame(type, type.getTypeFactory().findType(new ClassIdentifier(12, "typefactorytest.clip")));
        // The name matches but the number is 13 instead of 12, which gives
        // UnknownClassIDException.
        assertThrows(UnknownClassIDException.class,
            () -> type.getTypeFactory().findType(new ClassIdentifier(13, "typefactorytest.clip")));
        // The number is right but the name none is unknown, which gives UnknownClassNameException.
        assertThrows(UnknownClassNameException.class,
            () -> type.getTypeFactory().findType(new ClassIdentifier(12, "typefactorytest.none")));
    }

    @Test
    void aTypeWithoutItsOwnFormatterUsesItsSupertypes() {
        final TestType base = new TestType("event", 0, MODULE, null);
        final TestType note = new TestType("note", 0, MODULE, base);
        final Formatter formatter = Formatter.of("event", true);
        FormatterRegistry.getInstance().register(base, formatter);
        // Nothing is registered for note itself, so the lookup goes to its parent base and returns
        // that formatter.
        assertSame(formatter, note.getFormatter());
    }
}
