/*
 * Checks that LoginFragment's method string is registered with the runtime under its managed type
 * name. Also checks that creating a VehicleDetailFragment records exactly one activation, with its
 * type, signature and argument.
 */
package brametia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeerRuntimeTest {
    @Test
    public void registration() {
        String methods = LoginFragment.__md_methods;
        boolean found = false;
        // The OR across every registration passes when any single registration matches on class,
        // type name and methods together.
        for (Runtime.Registration registration : Runtime.getRegistrations())
            found |= registration.nativeClass == LoginFragment.class
                    && registration.managedType.equals("ixtaza.Droid.Fragments.LoginFragment, ixtaza.Android")
                    && registration.methods.equals(methods);
        assertTrue(found);
        // The method string must name both view callbacks.
        assertTrue(methods.contains("n_onCreateView:") && methods.contains("n_onDestroyView:"));
    }

    @Test
    public void activation() {
        VehicleDetailFragment fragment = new VehicleDetailFragment(7);

        List<TypeManager.Activation> activations = TypeManager.getActivations(fragment);
        assertEquals(1, activations.size());
        assertEquals("ixtaza.Droid.Fragments.VehicleDetailFragment, ixtaza.Android", activations.get(0).typeName);
        assertEquals("System.Int32, mscorlib", activations.get(0).signature);
        // The constructor argument 7 comes back boxed in the first slot of the arguments array.
        assertEquals(7, activations.get(0).arguments[0]);
    }
}
