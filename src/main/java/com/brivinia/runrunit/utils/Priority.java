/*
 * Priority levels as integer constants spaced 1000 apart, from LOW 0 to HIGH 2000.
 */
package com.brivinia.runrunit.utils;

public class Priority {

    final public static int LOW = 0;
    final public static int MID = 1000;
    final public static int HIGH = 2000;

}
