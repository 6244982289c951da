/*
 * Common contract for loading, saving and clearing one cached object.
 */
package com.syviza.data.cache;

public interface Cache<T> {
    boolean isExists();

    T get();

    void put(T bigObject);

    void clearTables();

    void clearLocalData();

    void setChanged(boolean changed);
}
