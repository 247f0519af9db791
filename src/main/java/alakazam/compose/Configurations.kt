/*
 * Reports whether the current configuration is landscape by reading it from the composition.
 */
package alakazam.compose

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
@ReadOnlyComposable
fun isLandscape(): Boolean {
    val configuration = LocalConfiguration.current
    // Square or undefined orientations count as not landscape.
    return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
