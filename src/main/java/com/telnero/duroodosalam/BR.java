/*
 * Declares the only binding-variable id, zero, named _all.
 */
package com.telnero.duroodosalam;

public class BR {
  public static final int _all = 0;
}
