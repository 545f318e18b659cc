package auth;

import java.util.ArrayList;

/**
 * The customer's rides split in two lists: the current ones and the others.
 */
public final class AuthService {
    public ArrayList currentRides = new ArrayList();
    public ArrayList otherRides = new ArrayList();
}
