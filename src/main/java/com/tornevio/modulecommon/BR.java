/*
 * Binding-variable ID table holding only the constant _all, fixed at 0.
 */
package com.tornevio.modulecommon;

public class BR {
  public static final int _all = 0;
}
