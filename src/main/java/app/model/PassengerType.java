package app.model;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A passenger type of the territory as the API lists it: id, type number, the text shown for it,
 * its age range and whether it is offered; read errors are kept per JSON key (errors) and for the
 * whole object (parseErrors).
 */
public final class PassengerType {
    public JSONObject json = new JSONObject();
    public final HashMap<String, String> errors = new HashMap<>();
    public final HashMap<String, String> parseErrors = new HashMap<>();
    public int id = -1;
    public int type = -1;
    public String typeDisplay = "";
    public int ageMin;
    public int ageMax;
    public boolean isEnabled;
}
