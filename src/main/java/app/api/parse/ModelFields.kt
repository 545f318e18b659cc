package app.api.parse

import app.model.Memo
import app.model.RideRequest
import app.model.ZoneType
import org.json.JSONObject

// The names ResponseParser reads and writes on the API models, over the models' own fields.

/** The JSON the model was read from. */
fun model.ApiModel.rawJson(): JSONObject = json

/** The model's read errors, under their JSON keys. */
fun model.ApiModel.errors(): HashMap<String, String> = errors

/** A memo's JSON (Memo.json). */
var Memo.metadata: JSONObject
    get() = json
    set(value) { json = value }

/** A memo's id (Memo.id). */
var Memo.index: Int
    get() = id
    set(value) { id = value }

/** Whether the memo was read (Memo.isDone). */
var Memo.done: Boolean
    get() = isDone
    set(value) { isDone = value }

/** A memo's errors (Memo.errors). */
@Suppress("UNCHECKED_CAST")
val Memo.errorLog: HashMap<String, String>
    get() = errors as HashMap<String, String>

/** A zone's name (RideRequest.label). */
var RideRequest.name: String
    get() = label
    set(value) { label = value }

/** A zone's type (RideRequest.type). */
var RideRequest.zoneType: ZoneType
    get() = type
    set(value) { type = value }
