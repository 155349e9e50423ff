package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.core.observable.ObservableCollection;

/**
 * The observable labels of a line annotation.
 */
public class AnnotationLabelCollection extends ObservableCollection<AnnotationLabel> {
}
