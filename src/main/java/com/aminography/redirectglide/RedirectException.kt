/*
 * An IOException subclass, visible only inside this module, that carries a message.
 */
package com.aminography.redirectglide

import java.io.IOException

internal class RedirectException(statusCode: Int, message: String?) : IOException(message)
