@file:JvmName("Enums")

package app.util

import app.core.ValuedEnum

/** The constant whose value is [value]; throws IllegalArgumentException when none has it. */
fun <T : ValuedEnum> findByValue(values: Array<T>, value: String): T =
    values.firstOrNull { it.value == value } ?: throw IllegalArgumentException("No constant with value $value")

/** A new ArrayList of this list's elements, in order. */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
