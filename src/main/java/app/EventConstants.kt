/*
 * Declares a class with no members, so it can only be instantiated or used as a type.
 */
package app

class EventConstants
