/*
 * Describes a job by type, subtype, uuid and model class, and carries mutable outcome fields:
 * payload, error, HTTP code, response headers and state. The secondary constructor builds a copy
 * of another event, field by field.
 */
package app

import com.brivinia.runrunit.model.helper.JobState
import java.io.Serializable
import okhttp3.Headers

class JobEvent(val type: String?, val subType: String?, val uuid: String?, val modelClass: String?) : Serializable {

    var payload: Any? = null
    var error: Any? = null
    /**
     * Stays 0 until the code is assigned, so 0 means no code was set.
     */
    var code = 0
    var headers: Headers? = null
    var state: JobState? = null

    /**
     * Only references are copied, so the copy shares its payload, error, headers and state objects
     * with the source event.
     */
    constructor(event: JobEvent) : this(event.type, event.subType, event.uuid, event.modelClass) {
        code = event.code
        error = event.error
        payload = event.payload
        headers = event.headers
        state = event.state
    }

    override fun toString(): String {
        // Payload and headers are left out of this text.
        return "event=[" + "type: " + type + ", subType: " + subType + ", uuid: " + uuid + ", modelClass: " + modelClass + ", state: " + state + ", code: " + code + ", error: " + error + "]"
    }

}
