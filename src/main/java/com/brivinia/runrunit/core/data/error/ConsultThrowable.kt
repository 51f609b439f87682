/*
 * A checked exception whose message getter always returns "Consult error".
 */
package com.brivinia.runrunit.core.data.error

class ConsultThrowable : Exception() {

    override val message: String?
        get() = "Consult error"
}
