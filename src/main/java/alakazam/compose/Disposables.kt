/*
 * Runs a callback once, when the calling composable leaves the composition.
 */
package alakazam.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun OnDispose(onDisposeEffect: () -> Unit) {
    // The constant Unit key keeps the effect from restarting on recomposition.
    DisposableEffect(Unit) {
        onDispose { onDisposeEffect() }
    }
}
