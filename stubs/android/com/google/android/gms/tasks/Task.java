// Stand-in for Play services' Task: the eventual result of an asynchronous operation (no member is called yet).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
}
