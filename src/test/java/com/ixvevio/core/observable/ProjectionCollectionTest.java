package com.ixvevio.core.observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class ProjectionCollectionTest {
    @Test
    public void followsTheSourceInOrderAndKeepsEachItemsResult() {
        ObservableCollection<String> source = new ObservableCollection<>(Arrays.asList("a", "b"));
        ProjectionCollection<String, StringBuilder> projection = new ProjectionCollection<>(StringBuilder::new);

        projection.setSourceCollection(source);
        StringBuilder b = projection.get(1);
        source.add(0, "c");
        source.remove("a");
        assertEquals("[c, b]", projection.toString());
        assertSame(b, projection.get(1));

        source.set(1, "d");
        source.add("c");
        assertEquals("[c, d, c]", projection.toString());

        projection.setSourceCollection(null);
        source.add("e");
        assertTrue(projection.isEmpty());
    }
}
