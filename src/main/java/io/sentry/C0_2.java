/*
 * Declares one method, b, which takes an f1 value and returns nothing.
 */
package io.sentry;

public interface C0_2 {

  void b(f1 value);
}
