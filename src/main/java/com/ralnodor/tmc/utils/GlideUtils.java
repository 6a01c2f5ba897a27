/*
 * Declares one instance method, setImage, whose body is empty.
 */
package com.ralnodor.tmc.utils;

public class GlideUtils {


    public void setImage() {
    }

}
