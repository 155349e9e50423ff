// Stand-in for the Mono runtime's Java side (mono.android.TypeManager). In the real runtime
// Activate creates the managed peer through a native call; here it only keeps which managed
// type each object was activated as, and never calls back into the object.
package mono.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps each activation with its managed type, signature and arguments. */
public final class TypeManager {
    /** One Activate call. */
    public static final class Activation {
        public final String typeName;
        public final String signature;
        public final Object instance;
        public final Object[] arguments;

        Activation(String typeName, String signature, Object instance, Object[] arguments) {
            this.typeName = typeName;
            this.signature = signature;
            this.instance = instance;
            this.arguments = arguments;
        }
    }

    private static final List<Activation> activations = new ArrayList<>();

    private TypeManager() {
    }

    /** Called from each peer's constructors; accepts generic names, nulls and repeated calls. */
    public static synchronized void Activate(String typeName, String sig, Object instance, Object[] parameterList) {
        activations.add(new Activation(typeName, sig, instance, parameterList));
    }

    /** The activations so far, in order. */
    public static synchronized List<Activation> getActivations() {
        return Collections.unmodifiableList(new ArrayList<>(activations));
    }

    /** The activations of one object, in order. */
    public static synchronized List<Activation> getActivations(Object instance) {
        List<Activation> found = new ArrayList<>();
        for (Activation activation : activations) {
            if (activation.instance == instance)
                found.add(activation);
        }
        return found;
    }
}
