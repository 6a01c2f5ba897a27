/*
 * Declares an empty class with no fields, methods or base class.
 */
package com.ralnodor.tmc.widget;

public class SingleWeekDialog {
}
