/*
 * An unchecked marker exception with no message or cause of its own.
 */
package com.brivinia.runrunit.core.data.error

class NetworkingError : RuntimeException()
