/*
 * Bundles a named Compose preview rendered in night mode with a background.
 */
package alakazam.compose

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Dark",
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES,
)
annotation class PreviewDark
