/*
 * Empty class with only a public no-argument constructor and no state.
 */
package com.google.android.apps.tvremote;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
