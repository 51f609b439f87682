/*
 * Records a job event's identity with a code, a count and a state but no payload, error or
 * headers. Its identity strings are non-null, and only subType can be reassigned.
 */
package app

import com.brivinia.runrunit.model.helper.JobState
import java.io.Serializable

class JobEventRecord(val type: String, var subType: String, val uuid: String, val modelClass: String) :
    Serializable {

    var code: Int = 0
    /**
     * Starts at 0, like code, until the holder sets it.
     */
    var count: Int = 0

    var state: JobState? = null

    override fun toString(): String {
        return "event=[" +
                "type: " + type +
                ", subType: " + subType +
                ", uuid: " + uuid +
                ", modelClass: " + modelClass +
                ", state: " + state +
                ", code: " + code + "]"
    }

}
