/*
 * Bundles a named Compose preview rendered in day mode with a background.
 */
package alakazam.compose

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Light",
    showBackground = true,
    uiMode = UI_MODE_NIGHT_NO,
)
annotation class PreviewLight
