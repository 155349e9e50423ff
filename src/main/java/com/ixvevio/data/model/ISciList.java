package com.ixvevio.data.model;

import java.util.List;

/**
 * A list of the values of a data series.
 */
public interface ISciList<T> extends List<T> {
}
