/*
 * Holds binding variable ids; _all with value 0 stands for every property.
 */
package com.tornevio.modulecomponent;

public class BR {
  public static final int _all = 0;
}
