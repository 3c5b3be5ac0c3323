package com.github.mikephil.charting.charts;

/**
 * Stand-in for the chart library's pie chart, which no registry reached here serves. The
 * calculators only declare a field of this type and never use it.
 */
public class PieChart {
}
