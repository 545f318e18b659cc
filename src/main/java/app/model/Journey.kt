/*
 * Journey models one journey section built from a JSON object, with the departure and arrival
 * stops, times, duration, price, mode and line. The JSON constructor first runs the no-argument
 * constructor so every non-null field has a default. It then reads each key on its own, so a
 * missing or malformed key leaves only that field at its default. The source JSON is kept in json,
 * and per-key parse errors are collected in errors. writeToParcel flattens part of this state into
 * a Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2
import app.model.ApiModel
import java.util.Date
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class Journey : ApiModel, Parcelable {
    /**
     * Stays -1 when the JSON has no usable "id".
     */
    @JvmField var id = -1
    override var json: JSONObject
    override val errors: HashMap<String, String>
    @JvmField
    var departureStop: Location2
    var departureTime: Date
    @JvmField
    var arrivalStop: Location2
    var arrivalTime: Date
    @JvmField
    var durationMinutes: Int = -1
    @JvmField
    var price: Double = -1.0
    @JvmField
    var drtPropositionId: Int = -1;
    @JvmField
    var mode: LineType
    @JvmField
    var line: ActionButton
    @JvmField
    var extras: JSONObject? = null;
    @JvmField
    var type: Booking? = null;

    /** Java readers of the section's line and mode (the fields above are read directly too). */
    fun getLine(): ActionButton = line
    fun getMode(): LineType = mode
    fun getDepartureStop(): Location2 = departureStop
    fun getArrivalStop(): Location2 = arrivalStop
    fun getDurationMinutes(): Int = durationMinutes

    /**
     * Gives every non-null property a value, so the JSON constructor, which delegates here, never
     * leaves one unset even if parsing stops early.
     */
    constructor() {
        this.json = JSONObject();
        this.errors = hashMapOf<String, String>();
        this.departureStop = Location2();
        this.departureTime = Date();
        this.arrivalStop = Location2();
        this.arrivalTime = Date();
        this.mode = LineType.walking;
        this.line = ActionButton();
    }

    fun getId(): Int {
        return id
    }

    constructor(json: JSONObject) : this() {

        try {
            this.json = json;

            // reads a key only when it is present and not null; a JSONException is recorded in errors
            fun <T> read(key: String, getter: (String) -> T): T? =
                try {
                    if (!json.isNull(key)) getter(key) else null
                } catch (err: JSONException) {
                    errors.put(key, err.toString())
                    null
                }

            val id = read("id") { json.getInt(it) };
            val departureStop = read("departure_stop") { json.getJSONObject(it) }
            val departureTime = read("departure_datetime") { json.getString(it) }
            val arrivalStop = read("arrival_stop") { json.getJSONObject(it) }
            val arrivalTime = read("arrival_datetime") { json.getString(it) }
            // a malformed duration is not recorded in errors
            val duration = try {
                if (!json.isNull("duration")) json.getInt("duration") else null
            } catch (err: JSONException) {
                null
            }
            val drtPropositionId = read("drt_proposition_id") { json.getInt(it) }
            val price = read("price") { json.getDouble(it) };
            val mode = read("mode") { json.getString(it) };
            val line = read("line") { json.getJSONObject(it) }
            // Each nullable result falls back to the same defaults the no-argument constructor
            // uses, for example -1 for id and an empty JSONObject for the stops and line.
            this.id = id?.toInt() ?: -1;
            this.departureStop = Location2(departureStop ?: JSONObject());
            this.departureTime = b_2.S(departureTime ?: "");
            this.arrivalStop = Location2(arrivalStop ?: JSONObject());
            this.arrivalTime = b_2.S(arrivalTime ?: "");

            // Integer division truncates: a duration of 150 gives 2, and 59 gives 0.
            duration?.let { this.durationMinutes = it.toInt() / 60 };
            this.drtPropositionId = drtPropositionId?.toInt() ?: -1;

            this.price = price?.toDouble() ?: -1.0;
            // A missing mode resolves to walking, matching the no-argument default; a present
            // string must equal a LineType constant name.
            this.mode = LineType.valueOf(mode ?: "walking");
            this.line = ActionButton(line ?: JSONObject());

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, the JSON text, both stops, duration, proposition id, extras, price and line in
     * this order, so any reader must consume them in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id);
        parcel.writeString(json.toString());
        parcel.writeParcelable(departureStop,flags);
        parcel.writeParcelable(arrivalStop,flags);
        parcel.writeInt(durationMinutes);
        parcel.writeInt(drtPropositionId);
        // A null extras is written as a null string, which the creator leaves null.
        parcel.writeString(extras?.toString());
        parcel.writeDouble(price);
        parcel.writeParcelable(line, flags);
    }

    companion object {
        @JvmField
        val CREATOR = OrderCreator() as Parcelable.Creator<Journey>
    }
}
