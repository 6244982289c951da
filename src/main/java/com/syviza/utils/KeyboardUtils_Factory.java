/*
 * Supplies KeyboardUtils objects through the Factory interface: create always returns one shared
 * factory, and each get or newInstance call builds a new KeyboardUtils.
 */
package com.syviza.utils;

import dagger.internal.Factory;

public final class KeyboardUtils_Factory implements Factory<KeyboardUtils> {
  @Override
  public KeyboardUtils get() {
    return newInstance();
  }

  public static KeyboardUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }
  
  public static KeyboardUtils newInstance() {
    return new KeyboardUtils();
  }

  private static final class InstanceHolder {
    private static final KeyboardUtils_Factory INSTANCE = new KeyboardUtils_Factory();
  }
}
