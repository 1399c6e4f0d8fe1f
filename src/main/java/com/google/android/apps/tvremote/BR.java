/*
 * Integer ids for bindable properties: 0 stands for all properties, 1 for listener.
 */
package com.google.android.apps.tvremote;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;
}
