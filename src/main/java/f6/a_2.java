package f6;

/**
 * Receives a confirmation's outcome: a(error) when it failed, c(result) when it went through.
 */
public interface a_2 {
    void a(l6.e_2 error);

    void c(n6.h_2 result);
}
