/*
 * Runs LiveSetXmlHandler over a small XML project text and checks which calls it makes on Factory
 * and Project. Both are built as dynamic proxies that log each call as text. Any object returned
 * from a call is logged the same way, so the call log is what the assertions inspect.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LiveSetXmlHandlerTest {

    /** Every call made on the project objects, as "Type.method(args)". */
    private final List<String> calls = new ArrayList<>();

    /** One object per type and name, so that the same track or clip is returned each time. */
    private final Map<String, Object> objects = new HashMap<>();

    /** An object of the interface that records each call and returns recording objects. */
    private Object recorder(final Class<?> type, final String name) {
        // Proxies are cached by name alone, so a later request with the same name returns the
        // first proxy whatever type is asked for. Nested results are named by appending the method
        // name, such as project.getTrackGroup.
        return objects.computeIfAbsent(name, key -> Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {type}, (proxy, method, args) -> {
                // Object methods are not logged. toString returns the name, so a proxy passed as
                // an argument prints readably in the log; other Object methods are forwarded to
                // the test instance.
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("toString") ? key : method.invoke(this, args);
                }
                calls.add(key + "." + method.getName() + (args == null ? "()" : Arrays.toString(args)));
                final Class<?> result = method.getReturnType();
                // An interface return type gets a further recording proxy, so chained calls keep
                // logging; any other return type gets null.
                return result.isInterface() ? recorder(result, key + "." + method.getName()) : null;
            }));
    }

    private void parse(final String set) throws IOException {
        final Factory factory = (Factory) recorder(Factory.class, "factory");
        final Project project = (Project) recorder(Project.class, "project");
        new LiveSetXmlHandler(factory, project, new File("missing-dir/song.als"))
            .parse(new ByteArrayInputStream(set.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void anInputOfTheAudioInterfaceLeavesTheTrackInputAsItIs() throws IOException {
        parse("<Ableton MajorVersion=\"5\" MinorVersion=\"11.0_433\"><LiveSet><Tracks>"
            + "<AudioTrack Id=\"2\"><DeviceChain><AudioInputRouting>"
            + "<Target Value=\"AudioIn/External/S0\"/></AudioInputRouting></DeviceChain></AudioTrack>"
            + "</Tracks></LiveSet></Ableton>");

        // An input routed to the external audio interface must produce no setSource call. If it
        // does, the assertion message shows the whole call log.
        assertTrue(calls.stream().noneMatch(call -> call.contains("setSource")), calls::toString);
        // The track is still created and added. The factory proxy's toString gives its name, so
        // the argument prints as factory.createAudioTrack.
        assertTrue(calls.contains("project.getTrackGroup.addMainTrack[factory.createAudioTrack]"));
    }
}
