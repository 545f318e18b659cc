package io.sentry;

import java.io.BufferedInputStream;
import java.io.IOException;

import cards.MeasureRequest;

/** Generic interface for parsing input streams. */
public interface C_2 {
  /**
   * Declares IOException, so every caller must catch or propagate it.
   */
  MeasureRequest q(BufferedInputStream stream) throws IOException;
}
