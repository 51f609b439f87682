/*
 * Pairs a required type string with an optional payload, count and index. Each of the four
 * constructors sets the type plus some of these fields. Fields a constructor does not set keep
 * payload null and count and index 0.
 */
package app

class TypedPayload {

    var payload: Any? = null
    var count = 0
    /**
     * Immutable, and assigned by every constructor.
     */
    val type: String
    var index = 0

    constructor(count: Int, index: Int, type: String) {
        this.count = count
        this.index = index
        this.type = type
    }

    constructor(payload: Any?, type: String) {
        this.payload = payload
        this.type = type
    }

    constructor(payload: Any?, count: Int, type: String) {
        this.payload = payload
        this.count = count
        this.type = type
    }

    constructor(type: String) {
        this.type = type
    }

}
