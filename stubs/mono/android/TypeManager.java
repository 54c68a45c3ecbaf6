// Stand-in for the Xamarin.Android runtime's TypeManager: Activate creates an instance's managed peer,
// here the class that registered the managed type.
package mono.android;

public final class TypeManager {
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        // Creates no managed object, unlike Xamarin's TypeManager. It only checks registration.
        if (!Runtime.registered.containsKey(typeName)) {
            throw new IllegalStateException("No class registered " + typeName);
        }
    }

    // An instance's peer is its nearest registered class, its own for an activated instance.
    static Class<?> peer(Object instance) {
        Class<?> type = instance.getClass();
        while (!Runtime.registered.containsValue(type)) {
            type = type.getSuperclass();
        }
        return type;
    }
}
