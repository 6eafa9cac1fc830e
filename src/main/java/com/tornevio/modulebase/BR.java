/*
 * Declares the data-binding variable ids; the only one is the catch-all _all, with id 0.
 */
package com.tornevio.modulebase;

public class BR {
  public static final int _all = 0;
}
