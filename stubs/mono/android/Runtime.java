// Stand-in for the Xamarin.Android (Mono) runtime. register binds a wrapper's natives, through the JNI
// library built from stubs/runtime.c, to handlers that stand for managed overrides adding nothing to
// their base: each runs the Java base method that the wrapper's override replaces.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime {
    // In the order of the trampolines in stubs/runtime.c.
    private static final List<String> HANDLERS = List.of("GetOnCreate_Landroid_os_Bundle_Handler",
            "GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler",
            "GetOnDestroyViewHandler", "GetOnResumeHandler", "GetOnPauseHandler");
    static final Map<String, Class<?>> registered = new ConcurrentHashMap<>();

    static {
        System.load(System.getProperty("mono.runtime.library"));
    }

    public static void register(String managedType, Class<?> type, String methods) {
        for (String entry : methods.split("\n")) {
            String[] parts = entry.split(":");
            int handler = HANDLERS.indexOf(parts[2]);
            // Only the five handlers above can be bound. Any other name throws, unlike the Xamarin
            // runtime, which resolves any managed connector.
            if (handler < 0) {
                throw new IllegalArgumentException("No handler " + parts[2] + " for " + type.getName());
            }
            bind(type, parts[0], parts[1], handler);
        }
        registered.put(managedType, type);
    }

    private static native void bind(Class<?> type, String name, String signature, int handler);

    // Called by the trampolines: runs the base method non-virtually on the instance's peer class.
    static Object base(Object instance, String name, String descriptor, Object[] args) throws Throwable {
        Class<?> peer = TypeManager.peer(instance);
        MethodType type = MethodType.fromMethodDescriptorString(descriptor, peer.getClassLoader());
        return MethodHandles.privateLookupIn(peer, MethodHandles.lookup())
                .findSpecial(peer.getSuperclass(), name, type, peer).bindTo(instance).invokeWithArguments(args);
    }
}
