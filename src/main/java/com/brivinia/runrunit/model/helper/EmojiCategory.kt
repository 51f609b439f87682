/*
 * Emoji groups; Emoji sorting follows this declaration order through ordinal.
 */
package com.brivinia.runrunit.model.helper

enum class EmojiCategory {
    PEOPLE,
    NATURE,
    FOODS,
    ACTIVITY,
    PLACES,
    OBJECTS,
    SYMBOLS,
    FLAGS
}
