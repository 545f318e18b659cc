package Dc;

import java.io.IOException;

/**
 * The callback of an HTTP call (Hc.i_2.e): d when the server could not be reached, f with the
 * server's answer.
 */
public interface j {
    void d(Hc.i_2 call, IOException error);

    void f(Hc.i_2 call, C_2 response) throws IOException;
}
