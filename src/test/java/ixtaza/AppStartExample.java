/*
 * Builds one instance of each listed peer class by reflection, grouped by the constructor each
 * needs, plus two built directly and two services run through create and destroy. Afterwards it
 * prints what the runtime recorded: each registration's managed type, native class and callback
 * names, then each activation. Any class that fails to load or lacks the public constructor its
 * list assumes makes the test throw.
 */
package ixtaza;

import android.app.Service;
import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part at the app's start: Android (Robolectric here) loads and constructs each peer
 * that can be constructed, and the Mono runtime (its stand-in) registers them and activates their
 * managed peers. Prints each registration with its callbacks and each activation with its
 * signature. Run with {@code mvn -q test -Dtest=AppStartExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartExample {
    /**
     * Peers built with a public no-argument constructor.
     */
    private static final List<String> NO_ARGUMENTS = Arrays.asList(
            "brametia.Analog_Instruments_Fragment", "brametia.BaseVehiclesFragment_1",
            "brametia.BluetoothBoxConnectFragment", "brametia.DFUFragment", "brametia.DiagramFragment",
            "brametia.ItemPickerFragment", "brametia.LoginFragment", "brametia.SensorInitialSettingsFragment",
            "brametia.SignUp_Fragment", "brametia.VehicleDetailFragment", "brametia.VehiclesInSettingsFragment",
            "brametia.VehiclesSelectFragment", "fenravia.BluetoothBoxStartView",
            "fenravia.OnboardingLoginDecisionFragment", "fenravia.SuccessfullyOnboardingFragment",
            "fenravia.VehicleRequiredSetupFragment", "velvivia.BluetoothBoxConnectAdapter", "velvivia.DiagramAdapter",
            "velvivia.DiagramBarChartAdapter", "velvivia.Digital_Instruments_Adapter", "velvivia.SensorSettings_Adapter",
            "velvivia.TextFilteringAdapter", "velvivia.VehiclesAdapter", "velvivia.WarningSoundsAdapter",
            "dorvanix.AnalogInstrumentsSnapHelper1Recycler", "dorvanix.CustomAdapterDataObserver",
            "dorvanix.IxtazaWebViewClient", "dorvanix.CustomGestureModifier", "dorvanix.DiagramCurveLegend", "oblavia.BondStatusBroadcastReceiver", "oblavia.BroadCastReceiverPin");
    /**
     * Peers whose constructor takes a View; each gets a fresh View on the application context.
     */
    private static final List<String> WITH_VIEW = Arrays.asList(
            "dradevo.AddVehicleViewHolder", "dradevo.BluetoothBoxConnectViewHolder", "dradevo.DiagramBarChartViewHolder",
            "dradevo.DiagramCurveViewHolder", "dradevo.InstrumentsDigital_ViewHolder", "dradevo.SensorSettingsViewHolder",
            "dradevo.VehicleViewHolder");
    /**
     * Peers built from the application context alone.
     */
    private static final List<String> WITH_CONTEXT = Arrays.asList(
            "dorvanix.CarouselHorizontalLayoutManager", "dorvanix.CautionArea",
            "ixtaza.Droid.Helpers.CustomFilledRecyclerView");
    /**
     * Service subclasses, which Robolectric builds so their lifecycle runs.
     */
    private static final List<String> SERVICES = Arrays.asList(
            "syvotec.IxtazaFirebaseMessagingService", "syvotec.InAppIxtazaFirebaseMessagingService");

    @Test
    public void startApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // One-argument Class.forName also initializes the class, running its static initializers
        // before the constructor.
        for (String name : NO_ARGUMENTS)
            Class.forName(name).getConstructor().newInstance();
        for (String name : WITH_VIEW)
            Class.forName(name).getConstructor(View.class).newInstance(new View(context));
        for (String name : WITH_CONTEXT)
            Class.forName(name).getConstructor(Context.class).newInstance(context);
        // These two take argument lists the loops do not cover: a context with an int, and a
        // context with an attribute set Robolectric builds.
        new dorvanix.Custom_Gridlayout(context, 2);
        new dorvanix.BindableWebView(context, Robolectric.buildAttributeSet().build());
        for (String name : SERVICES)
            Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create().destroy();

        // Printed only after all construction, so the output reflects everything the start
        // recorded.
        for (Runtime.Registration registration : Runtime.getRegistrations()) {
            System.out.println("registered " + registration.managedType + " as " + registration.nativeClass.getName());
            // methods holds one entry per line; blank lines are skipped and only the text before
            // the first colon, the callback name, is printed.
            for (String method : registration.methods.split("\n"))
                if (!method.isEmpty())
                    System.out.println("    callback " + method.substring(0, method.indexOf(':')));
        }
        // Each activation is printed with the Java class of the instance that made it.
        for (TypeManager.Activation activation : TypeManager.getActivations())
            System.out.println("activated " + activation.typeName + " (" + activation.signature + ") on "
                    + activation.instance.getClass().getName());
    }
}
