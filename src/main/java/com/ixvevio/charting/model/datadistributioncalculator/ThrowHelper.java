package com.ixvevio.charting.model.datadistributioncalculator;

/**
 * Throws the errors of the data distribution calculators.
 */
public final class ThrowHelper
{
    private ThrowHelper()
    {
    }

    /**
     * Throws because data that must be sorted ascending is not.
     */
    public static void throwNotSorted()
    {
        throw new UnsupportedOperationException("Data must be sorted ascending unless unsorted data is accepted");
    }
}
