/*
 * Looks up an enum constant by exact name, returning default on failure.
 */
@file:JvmName("EnumKt")

package com.brivinia.runrunit.model.helper

inline fun <reified T : Enum<T>> valueOf(type: String, default: T) = try {
  java.lang.Enum.valueOf(T::class.java, type)
} catch (e: Exception) {
  default
}
