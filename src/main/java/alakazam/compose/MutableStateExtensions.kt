/*
 * Adds infix assignment to MutableState, so `state set x` writes its value.
 */
package alakazam.compose

import androidx.compose.runtime.MutableState

infix fun <T> MutableState<T>.set(value: T) {
    this.value = value
}
