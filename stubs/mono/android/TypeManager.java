// Stand-in for the Xamarin.Android runtime's TypeManager: Activate creates an instance's managed peer,
// here the class that registered the managed type.
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager {
    private static final Map<Object, Class<?>> peers = Collections.synchronizedMap(new WeakHashMap<>());

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        Class<?> type = Runtime.registered.get(typeName);
        if (type == null) {
            throw new IllegalStateException("No class registered " + typeName);
        }
        peers.put(instance, type);
    }

    // An instance never activated gets its peer on first use from its nearest registered superclass.
    static Class<?> peer(Object instance) {
        return peers.computeIfAbsent(instance, o -> {
            Class<?> type = o.getClass();
            while (!Runtime.registered.containsValue(type)) {
                type = type.getSuperclass();
            }
            return type;
        });
    }
}
