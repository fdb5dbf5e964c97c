/*
 * Holds the data binding field id constant used by generated binding code.
 */
package com.drarelor.pdfreader;

public class BR {
  public static final int _all = 0;
}
