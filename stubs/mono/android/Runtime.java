// Stand-in for the Mono runtime's Java side (mono.android.Runtime). In the real runtime
// register is native and binds the peer's methods to the managed assembly; here it only keeps
// what each peer registered, so that the host's part can be seen from Java.
package mono.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps each managed type registered with its Java class and method table. */
public final class Runtime {
    /** One register call. */
    public static final class Registration {
        public final String managedType;
        public final Class<?> nativeClass;
        public final String methods;

        Registration(String managedType, Class<?> nativeClass, String methods) {
            this.managedType = managedType;
            this.nativeClass = nativeClass;
            this.methods = methods;
        }
    }

    private static final List<Registration> registrations = new ArrayList<>();

    private Runtime() {
    }

    /** Called from each peer's static initialiser; accepts any name and repeated calls. */
    public static synchronized void register(String managedType, Class nativeClass, String methods) {
        registrations.add(new Registration(managedType, nativeClass, methods));
    }

    /** The registrations so far, in order. */
    public static synchronized List<Registration> getRegistrations() {
        return Collections.unmodifiableList(new ArrayList<>(registrations));
    }
}
