/*
 * Exposes a composition local's value as non-null, throwing instead of handing back null.
 */
package alakazam.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

val <T> ProvidableCompositionLocal<T>.currentOrThrow: T
    @Composable
    @ReadOnlyComposable
    get() = checkNotNull(current) { "CompositionLocal $this is null" }
