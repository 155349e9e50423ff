/*
 * Checks that a fragment peer and a recycler view peer construct and record their managed
 * activation in TypeManager.
 */
package ixtaza.Droid.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import brametia.VehiclesSelectFragment;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeerConstructionTest {
    @Test
    public void fragmentSubclassConstructs() {
        VehiclesSelectFragment fragment = new VehiclesSelectFragment();

        // The no-argument constructor activates the managed type exactly once.
        assertEquals(1, TypeManager.getActivations(fragment).size());
        assertEquals("ixtaza.Droid.Fragments.VehiclesSelectFragment, ixtaza.Android",
                TypeManager.getActivations(fragment).get(0).typeName);
    }

    @Test
    public void recyclerViewConstructs() {
        Context context = RuntimeEnvironment.getApplication();
        CustomFilledRecyclerView view = new CustomFilledRecyclerView(context);

        // A freshly built view has no adapter yet.
        assertNull(view.getAdapter());
        // The signature names the managed parameter types of the constructor used, here the
        // Context one.
        assertEquals("Android.Content.Context, Mono.Android", TypeManager.getActivations(view).get(0).signature);
    }
}
