/*
 * An unchecked exception whose message getter always returns "No content available".
 */
package com.brivinia.runrunit.core.data.error

class ContentNotFoundError : RuntimeException() {

    override val message: String?
        get() = "No content available"
}
