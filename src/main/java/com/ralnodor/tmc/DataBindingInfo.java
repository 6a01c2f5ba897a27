/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralnodor.tmc;

public class DataBindingInfo {

}
