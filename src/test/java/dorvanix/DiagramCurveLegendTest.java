package dorvanix;

import static org.junit.Assert.assertEquals;

import mono.android.TypeManager;

import org.junit.Test;

public class DiagramCurveLegendTest {
    @Test
    public void constructsAndActivatesItsOwnManagedType() {
        DiagramCurveLegend legend = new DiagramCurveLegend();

        assertEquals(1, TypeManager.getActivations(legend).size());
        assertEquals("ixtaza.Droid.Helpers.DiagramCurveLegend, ixtaza.Android", TypeManager.getActivations(legend).get(0).typeName);
        assertEquals("", TypeManager.getActivations(legend).get(0).signature);
    }
}
